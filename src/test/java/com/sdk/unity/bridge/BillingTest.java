package com.sdk.unity.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.analytics.tracking.android.EasyTracker;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import mm.sms.purchasesdk.SMSPurchase;
import mm.sms.purchasesdk.TaskThread;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** The MM SDK's init finishes once a process, so the test of billing before it comes first. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillingTest.Engine.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BillingTest {

  /** The game engine's native side of JNIApi. */
  @Implements(JNIApi.class)
  public static class Engine {
    /**
     * Thread-safe, as results arrive from billing threads while the test polls.
     */
    static final List<String> results = new CopyOnWriteArrayList<String>();

    @Implementation
    protected static void onPaymentResult(int result, int payment) {
      results.add(result + ":" + payment);
    }
  }

  @Test
  public void billingBeforeMmInitOnlyToasts() throws Exception {
    UnityHost.launch();
    // Billing right after Init, before MM init finishes, must only show a toast.
    Facade4Unity.Init();
    Facade4Unity.DoBilling(1);
    assertEquals("计费初始化中...", ShadowToast.getTextOfLatestToast());
    assertNull("nothing was authorised", TaskThread.getAuthManager());
    // Init is finished so later tests start from a ready SDK, and no Payment message may follow.
    UnityHost.init();
    assertTrue(UnityPlayer.messages.stream().noneMatch(m -> m.startsWith("Payment")));
  }

  @Test
  public void doBillingReportsUnpaidFailure() throws Exception {
    UnityHost.init();
    // Cleared so the asserted events come from this billing only.
    EasyTracker.calls.clear();
    Facade4Unity.DoBilling(1);
    assertEquals("1:鉴权失败，用户未付费", UnityHost.await("PaymentOnFailure"));
    assertNotNull("authorised on the task thread", TaskThread.getAuthManager());
    assertTrue(EasyTracker.calls.contains("sendEvent DO_BILLING 1 null 0"));
    assertTrue(EasyTracker.calls.contains("sendEvent IAP MM_FAILED null 0"));
  }

  @Test
  public void engineBillsThroughJniApi() throws Exception {
    UnityHost.init();
    JNIApi.doBilling(1);
    UnityHost.until(() -> !Engine.results.isEmpty());
    // 2 is failure, for billing index 1.
    assertEquals("[2:1]", Engine.results.toString());
  }

  @Test
  public void paidSucceedsAndUnknownIndexCancels() throws Exception {
    UnityHost.init();
    // Reset in finally so no later test sees a paid SDK.
    SMSPurchase.setPaid(true);
    try {
      Facade4Unity.DoBilling(2);
      assertEquals("2:", UnityHost.await("PaymentOnSuccess"));
      assertTrue("ordered after authorisation", TaskThread.isOrderFailed());
    } finally {
      SMSPurchase.setPaid(false);
    }
    // Index 9 has no billing point, and that ends as a cancel.
    Facade4Unity.DoBilling(9);
    assertEquals("9:", UnityHost.await("PaymentOnCancel"));
  }
}
