package com.sdk.unity.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.u.PluginUtils;
import com.sdk.cloud.CloudServer;
import com.zalrovex.zombie.JapanZombie;
import com.zalrovex.zombie.R;

import java.io.File;
import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalesAdsTest {

  /**
   * Uses a server at PluginConfig.HLAD_URL, not the cloud API URL.
   */
  private CloudServer cloud;
  private ActivityController<JapanZombie> game;

  @Before
  public void setUp() throws Exception {
    game = UnityHost.init();
    cloud = CloudServer.start(PluginConfig.HLAD_URL);
  }

  @After
  public void tearDown() {
    cloud.stop();
  }

  /**
   * Sale images are cached under files/p/, named by the md5 of their absolute URL.
   */
  private File cached(String url) {
    return new File(game.get().getFilesDir(), "p/" + PluginUtils.md5(url));
  }

  /** Asks Unity's GetSales and waits for its popup. */
  private ViewGroup salesPopup(int type) throws Exception {
    Facade4Unity.GetSales(type);
    UnityHost.await("OnHLCGetSalesSuccess");
    assertTrue("no sales popup", UnityHost.until(
        () -> Facade.Instance().salesView != null && Facade.Instance().salesView.getChildCount() > 0));
    return Facade.Instance().salesView;
  }

  @Test
  public void salesPopupShowsCountsDownBillsAndCloses() throws Exception {
    // 90061 s is 1 day, 1 h, 1 min and 1 s. The extra 30 s keeps the minutes at 01 while the test
    // runs, so only the seconds can vary.
    cloud.seedSale(3, 7, System.currentTimeMillis() / 1000 + 90061 + 30, "下载失败");
    ViewGroup overlay = salesPopup(3);
    assertTrue(cached(URI.create(PluginConfig.HLAD_URL).resolve("/img/7.png").toString()).isFile());
    ImageView image = overlay.findViewById(R.id.a_r_ad_image_view);
    assertTrue(image.getDrawable() instanceof BitmapDrawable);
    TextView left = overlay.findViewById(R.id.a_r_sales_lefttime);
    assertTrue(left.getText().toString(), left.getText().toString().startsWith("Left 1 days 01:01:"));

    overlay.findViewById(R.id.a_r_ad_close_button).performClick();
    assertEquals(0, overlay.getChildCount());
    overlay = salesPopup(3);
    // The second popup takes the image from the cache, so the server sees one request.
    assertEquals("the image is downloaded once", 1, cloud.hits("/img/7.png"));

    overlay.findViewById(R.id.a_r_ad_image_view).performClick();
    assertEquals(0, overlay.getChildCount());
    // Tapping the image bills the sale; billing fails here with the sale type "3". After that,
    // Init's callback has to be restored.
    assertEquals("3", UnityHost.await("OnHLCSalesPaymentFailure"));
    assertTrue("Init's callback is back", Facade.Instance().plugin.getCallback() instanceof PaymentUnityForwarder);
  }

  @Test
  public void expiredSaleShowsAgainAndAPopupWithoutItsImageIsTakenDown() throws Exception {
    // The sale ended 5 s ago. The loop shows that an expired sale can still be asked for and shown
    // twice.
    cloud.seedSale(3, 7, System.currentTimeMillis() / 1000 - 5, "下载失败");
    for (int shown = 0; shown < 2; shown++) {
      ViewGroup overlay = salesPopup(3);
      TextView left = overlay.findViewById(R.id.a_r_sales_lefttime);
      assertTrue(UnityHost.until(() -> "Has Expired!".equals(left.getText().toString())));
      overlay.findViewById(R.id.a_r_ad_close_button).performClick();
    }

    // An image that is not in the cache takes the popup down and leaves the overlay unclickable.
    new SalesPopupRunner(Facade.Instance(), game.get(), 3, 0, "missing.png", null, 3).run();
    assertEquals(0, Facade.Instance().salesView.getChildCount());
    assertFalse(Facade.Instance().salesView.isClickable());
  }

  @Test
  public void countdownFormats() {
    TextView view = new TextView(game.get());
    long now = System.currentTimeMillis() / 1000;
    // 36615 s is 10:10:15 and 86400+3661+5 s is 1 day 01:01:06. Only the prefix up to the tens of
    // seconds is checked, since a second may pass. Passing true, as in the second case, gives the
    // Chinese text.
    long[] ends = {now + 36615, now + 86400 + 3661 + 5, now - 5};
    String[] texts = {"Left 10:10:1", "剩余1天零01:01:0", "Has Expired!"};
    Timer timer = Facade.Instance().salesTimer = new Timer();
    for (int i = 0; i < ends.length; i++) {
      SalesPopupRunner popup = new SalesPopupRunner(Facade.Instance(), game.get(), 0, (int) ends[i], "", null, 3);
      new SalesCountdownUpdater(new SalesCountdownTask(popup, view, i == 1)).run();
      assertTrue(view.getText() + " for " + texts[i], view.getText().toString().startsWith(texts[i]));
    }
    // java.util.Timer throws IllegalStateException when a cancelled timer is asked to schedule, so
    // this shows the expired case cancelled salesTimer.
    try {
      timer.schedule(new TimerTask() { public void run() { } }, 1000);
      fail("the expired countdown stops its timer");
    } catch (IllegalStateException expected) {
    }
  }

  @Test
  public void salesFailures() throws Exception {
    // No sale is seeded for type 4, so the reply is 10003.
    Facade4Unity.GetSales(4);
    assertEquals("no sale", "10003", UnityHost.await("OnHLCGetSalesFailure"));

    cloud.seedSale(3, 8, System.currentTimeMillis() / 1000 + 60, "图片下载失败");
    // A directory at the cache file's path makes storing the image fail, so the seeded failure
    // text is shown as a toast.
    assertTrue(cached(URI.create(PluginConfig.HLAD_URL).resolve("/img/8.png").toString()).mkdirs());
    Facade4Unity.GetSales(3);
    UnityHost.until(() -> "图片下载失败".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("the image can't be stored", "图片下载失败", ShadowToast.getTextOfLatestToast());

    cloud.stop();
    Facade4Unity.GetSales(3);
    assertEquals("10002", UnityHost.await("OnHLCGetSalesFailure"));
  }

  @Test
  public void freeGoldOnAskingAndOnResume() throws Exception {
    // device-1 is the ANDROID_ID that UnityHost.launch sets.
    cloud.seedCoins("device-1", 50);
    Facade4Unity.GetFreeGold();
    assertEquals("50", UnityHost.await("GetFreeGoldSuccess"));
    cloud.seedCoins("device-1", 20);
    // Resuming asks for free gold again without a call from Unity.
    game.pause().resume();
    assertEquals("20", UnityHost.await("GetFreeGoldSuccess"));
  }

  @Test
  public void adsShowUnlessDisabled() throws Exception {
    Facade4Unity.ShowAd(1, PluginConfig.SETTING_IDX.PAUSE_AD.getIdx());
    assertEquals("1:3", UnityHost.await("AdOnShow"));

    // The banner is switched off in the settings, so the request fails instead of showing.
    Facade4Unity.ShowAd(1, PluginConfig.SETTING_IDX.BANNER.getIdx());
    assertEquals("1:1", UnityHost.await("AdOnFailed"));
  }
}
