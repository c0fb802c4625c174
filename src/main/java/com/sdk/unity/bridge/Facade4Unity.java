package com.sdk.unity.bridge;

import android.app.Activity;

import com.h.a.z.u.df.PluginConfig;
import com.unity3d.player.UnityPlayer;

/**
 * The static entries that Unity calls; each answers through UnityMassager.
 */
public final class Facade4Unity {

  public static void Init() {
    // Needs Unity's current activity; calling Init before one exists throws.
    Activity activity = UnityPlayer.currentActivity;
    // Initialisation runs on the UI thread, so this returns before it ends.
    activity.runOnUiThread(new InitRunnable(activity));
  }

  /** The SDK's settings, as loaded from assets/raw/cf. */
  public static String GetXData() {
    return PluginConfig.getConfData();
  }

  /** The values joined by ",", or "" for none. */
  public static String joinArgs(Object... args) {
    StringBuilder sb = new StringBuilder();
    // A null args counts as none and gives ""; a null item prints as "null". For example, (1, "a")
    // gives "1,a".
    for (int i = 0; args != null && i < args.length; i++) {
      sb.append(i > 0 ? "," : "").append(args[i]);
    }
    return sb.toString();
  }

  public static void DoBilling(int idx) {
    // Results go to whichever payment callback was set last, e.g. JNIApi's.
    Facade.Instance().doBilling(idx);
  }

  public static void Quit() {
    Facade.Instance().quit();
  }

  public static void GetLeaderBoards(String tag, int start, int end) {
    Facade.Instance().getLeaderBoards(tag, start, end, new LeaderBoardsUnityBridge());
  }

  public static void GetAllLeaderBoards(int start, int end) {
    Facade.Instance().getAllLeaderBoards(start, end, new AllLeaderBoardsUnityBridge());
  }

  public static void GetLeaderBoardsTitles(String tag, String lang) {
    Facade.Instance().getLeaderBoardsTitles(tag, lang, new LeaderBoardsTitlesUnityBridge());
  }

  public static void GetAllLeaderBoardsTitles(String lang) {
    Facade.Instance().getAllLeaderBoardsTitles(lang, new AllLeaderBoardTitlesUnityBridge());
  }

  public static void GetLeaderBoardsCount() {
    Facade.Instance().getLeaderBoardsCount(new LeaderBoardsCountUnityBridge());
  }

  public static void SubmitScore(String tag, long score) {
    Facade.Instance().submitHLScore(tag, score, "", new SubmitScoreUnityBridge());
  }

  public static void GetName() {
    Facade.Instance().getName(new NameUnityBridge());
  }

  public static void SubmitName(String name) {
    Facade.Instance().submitName(name, new SubmitNameUnityBridge());
  }

  public static void Verify(String code) {
    Facade.Instance().verify(code, new VerifiedUnityBridge());
  }

  public static void GetMail(int start, int end) {
    Facade.Instance().getMail(start, end, new MailUnityBridge());
  }

  public static void VerifyMail(int mid) {
    Facade.Instance().verifyMail(mid, new VerifyMailUnityBridge());
  }

  public static void HasNewMail() {
    Facade.Instance().hasNewMail(new HasNewMailUnityBridge());
  }

  /** @param type an IMyCloud.CONTACT_TYPE ordinal */
  public static void Feedback(int type, String contact, String data) {
    // A type outside the ordinals throws ArrayIndexOutOfBoundsException; 1 is PHONE.
    Facade.Instance().feedback(IMyCloud.CONTACT_TYPE.values()[type], contact, data,
            new FeedbackUnityBridge());
  }

  public static void SignIn() {
    Facade.Instance().signIn(new SignInUnityBridge());
  }

  public static void GetExtra() {
    Facade.Instance().getExtra(new ExtraUnityBridge());
  }

  public static void GetNotice() {
    Facade.Instance().getNotice(new NoticeUnityBridge());
  }

  public static void GetMSecTime() {
    Facade.Instance().getMSecTime(new MSecTimeUnityBridge());
  }

  /** @param type the billing index on sale */
  public static void GetSales(int type) {
    Facade.Instance().getSales(type, new SalesUnityBridge(), new SalesPaymentUnityBridge());
  }

  public static void GetFreeGold() {
    Facade.Instance().getFreeGold(new FreeGoldUnityBridge());
  }

  /** @param slot a PluginConfig.SETTING_IDX index */
  public static void ShowAd(int type, int slot) {
    Facade.Instance().showAd(type, slot, new AdUnityBridge(type, slot));
  }
}
