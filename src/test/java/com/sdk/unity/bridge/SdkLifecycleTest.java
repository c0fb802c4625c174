package com.sdk.unity.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.analytics.tracking.android.EasyTracker;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.df.PluginConfig.SETTING_IDX;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.u.CommonUtil;
import com.sdk.service.ServicePlugin;
import com.umeng.analytics.MobclickAgent;
import com.unity3d.player.UnityPlayer;
import com.zalrovex.zombie.JapanZombie;

import java.util.Arrays;
import java.util.Locale;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Init runs once a process, so its test, first by name, comes first. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SdkLifecycleTest {

  /**
   * The order by name is init, lifecycle, quit, str2Int, unity, so this runs first in the process.
   */
  @Test
  public void initTellsUnityOnceWithTheSettings() throws Exception {
    UnityHost.init();
    assertEquals(PluginConfig.getConfData(), UnityHost.await("SdkInitSuccess"));
    assertTrue(PluginConfig.getConfData().contains("\"cloud_url\":\"http://127.0.0.1:"));
    assertTrue(Facade.Instance().plugin.getCallback() instanceof PaymentUnityForwarder);
    assertTrue("the start ad", ShadowDialog.getLatestDialog().isShowing());
    assertTrue(ServicePlugin.calls.contains("aa "));

    // A second Init in the same process must not send SdkInitSuccess again.
    Facade4Unity.Init();
    UnityHost.idle();
    assertEquals(1, UnityPlayer.messages.stream().filter(m -> m.startsWith("SdkInitSuccess ")).count());
  }

  @Test
  public void lifecycleReachesAdaptorAndAnalytics() throws Exception {
    ActivityController<JapanZombie> game = UnityHost.init();
    final StringBuilder adaptor = new StringBuilder();
    // A recording adaptor replaces the plugin to capture the order of lifecycle calls.
    Facade.Instance().plugin = new AbsPaymentAdaptor() {
      @Override public void onStart() { adaptor.append("start "); }
      @Override public void onResume() { adaptor.append("resume "); }
      @Override public void onPause() { adaptor.append("pause "); }
      @Override public void onStop() { adaptor.append("stop "); }
      @Override public void onDestroy() { adaptor.append("destroy "); }
    };
    // Clears the stub logs so that only the calls made by the lifecycle below are compared.
    EasyTracker.calls.clear();
    MobclickAgent.calls.clear();
    ServicePlugin.calls.clear();
    UnityPlayer.messages.clear();

    // restart brings onStart again. Analytics follows stop/start and pause/resume, and the service
    // check happens once in this run.
    game.pause().stop().restart().resume().pause().stop().destroy();
    assertEquals("pause stop start resume pause stop destroy ", adaptor.toString());
    assertEquals(Arrays.asList("activityStop JapanZombie", "activityStart JapanZombie", "activityStop JapanZombie"),
            EasyTracker.calls);
    assertEquals(Arrays.asList("onPause JapanZombie", "onResume JapanZombie", "onPause JapanZombie"),
            MobclickAgent.calls);
    assertEquals(Arrays.asList("checkAndStartService PluginConfig com.zalrovex.zombie"), ServicePlugin.calls);
    assertEquals(Arrays.asList("ActivityCallback onPause", "ActivityCallback onStop", "ActivityCallback onStart",
            "ActivityCallback onResume", "ActivityCallback onPause", "ActivityCallback onStop",
            "ActivityCallback onDestroy"), UnityPlayer.messages);
    // Destroying the activity has to clear the static Facade.activity.
    assertNull(Facade.activity);
  }

  /**
   * Changes the default locale; the caller has to put it back.
   */
  private static AlertDialog quitDialog(Locale locale) {
    Locale.setDefault(locale);
    Facade4Unity.Quit();
    UnityHost.idle();
    return ShadowAlertDialog.getLatestAlertDialog();
  }

  @Test
  public void quitAsksInTheDeviceLanguage() throws Exception {
    // Saved here and restored in finally so that later tests keep the JVM's locale.
    Locale locale = Locale.getDefault();
    JapanZombie game = UnityHost.init().get();
    try {
      AlertDialog zh = quitDialog(Locale.CHINA);
      assertEquals("退出", shadowOf(zh).getTitle().toString());
      assertEquals("您确认退出吗?", shadowOf(zh).getMessage().toString());
      assertEquals("确定", zh.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
      zh.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
      UnityHost.idle();
      // Cancel only closes the dialog; the activity keeps running.
      assertFalse("cancel goes on with the game", game.isFinishing());

      AlertDialog en = quitDialog(Locale.US);
      assertEquals("EXIT", shadowOf(en).getTitle().toString());
      assertEquals("Are you sure?", shadowOf(en).getMessage().toString());
      assertEquals("YES", en.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
      assertEquals("CANCEL", en.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void unityCallsCommonUtilDirectly() throws Exception {
    JapanZombie activity = UnityHost.init().get();
    CommonUtil.ShowAlertDialog("提示", "金币不足", "OnAlertClick", "购买", "取消", true);
    UnityHost.idle();
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("提示", shadowOf(alert).getTitle().toString());
    assertEquals("金币不足", shadowOf(alert).getMessage().toString());
    alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals("1", UnityHost.await("OnAlertClick"));

    CommonUtil.ShowAlertDialog("", "金币不足", "OnAlertClick", "购买", "取消", true);
    UnityHost.idle();
    // An empty title shows no dialog, so the latest alert is still the earlier one.
    assertSame("an empty title shows nothing", alert, ShadowAlertDialog.getLatestAlertDialog());

    CommonUtil.Toast("已保存");
    UnityHost.idle();
    assertEquals("已保存", ShadowToast.getTextOfLatestToast());

    CommonUtil.GoToUrl("http://127.0.0.1/more");
    Intent view = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, view.getAction());
    assertEquals("http://127.0.0.1/more", view.getDataString());
    assertTrue(CommonUtil.isDeviceOnline());
  }

  @Test
  public void str2IntAndSettingRules() {
    // str2Int maps empty or non-numeric text to null. ".5" gives 0, and "-12.7" is cut toward zero
    // to -12.
    assertNull(CommonUtil.str2Int(""));
    assertEquals(Integer.valueOf(42), CommonUtil.str2Int("42"));
    assertEquals(Integer.valueOf(0), CommonUtil.str2Int(".5"));
    assertNull(CommonUtil.str2Int("abc"));
    assertEquals(Integer.valueOf(-12), CommonUtil.str2Int("-12.7"));

    // CONF_SETTING is static, so it is restored in finally for later tests.
    String setting = PluginConfig.CONF_SETTING;
    try {
      PluginConfig.CONF_SETTING = "31";
      // "31" has too few digits for EXIT_AD's index, so the first digit, 3, is used.
      assertEquals("past the end, the first", 3, PluginConfig.getSetting(SETTING_IDX.EXIT_AD));
    } finally {
      PluginConfig.CONF_SETTING = setting;
    }
  }
}
