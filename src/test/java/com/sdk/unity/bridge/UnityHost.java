package com.sdk.unity.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.h.a.z.u.payment.mobilemm.PaymentAdaptor;
import com.unity3d.player.UnityPlayer;
import com.zalrovex.zombie.JapanZombie;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The Unity engine's part in tests: launches the game's activity, runs the main looper, and waits
 * for the messages that reach Unity.
 */
public final class UnityHost {

  /**
   * Counts the awaits for each method since launch, so that each await returns the next matching
   * message.
   */
  private static final Map<String, Integer> seen = new HashMap<String, Integer>();

  /** Launches the game on a device whose ANDROID_ID is "device-1". */
  public static ActivityController<JapanZombie> launch() {
    // device-1 is the id the free-gold tests seed coins for.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
            Settings.Secure.ANDROID_ID, "device-1");
    UnityPlayer.messages.clear();
    seen.clear();
    return Robolectric.buildActivity(JapanZombie.class).setup();
  }

  /** Launches the game, calls Unity's Init and waits for the MM SDK's init to finish. */
  public static ActivityController<JapanZombie> init() throws Exception {
    ActivityController<JapanZombie> activity = launch();
    Facade4Unity.Init();
    // hasInit is private and static, so it is read through reflection. The wait lasts at most 500
    // × 20 ms, about 10 s, and does not fail if init never finishes.
    Field hasInit = PaymentAdaptor.class.getDeclaredField("hasInit");
    hasInit.setAccessible(true);
    for (int i = 0; i < 500 && !hasInit.getBoolean(null); i++) {
      idle();
      Thread.sleep(20);
    }
    return activity;
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the main looper until done holds, for up to 10 s; says whether it came to hold. */
  public static boolean until(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      idle();
      if (done.getAsBoolean()) {
        return true;
      }
    }
    return false;
  }

  /** The parameter of the next message to method not yet awaited, waiting up to 10 s. */
  public static String await(String method) throws InterruptedException {
    // merge returns the count including this call: the first await wants match 1, the second match
    // 2.
    int want = seen.merge(method, 1, Integer::sum);
    for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      idle();
      int n = 0;
      for (String message : UnityPlayer.messages) {
        // The trailing space stops one method name from matching a longer name that starts with
        // it. "OnHLCVerified 1" gives "1".
        if (message.startsWith(method + " ") && ++n == want) {
          return message.substring(method.length() + 1);
        }
      }
    }
    throw new AssertionError("no message " + method + " #" + want + " in " + UnityPlayer.messages);
  }
}
