package com.sdk.unity.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.RelativeLayout;
import android.view.WindowManager;

import com.google.analytics.tracking.android.EasyTracker;
import com.h.a.z.u.ad.IAdListener;
import com.h.a.z.u.df.PluginConfig;
import com.h.a.z.u.f.IPaymentAdaptor;
import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.free.IFreeResultListener;
import com.h.a.z.u.payment.mobilemm.PaymentAdaptor;
import com.h.a.z.u.u.HttpHelper;
import com.h.a.z.u.u.PluginUtils;
import com.sdk.ads.AdNetwork;

import java.util.Locale;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's hub: keeps the current activity and the payment adaptor, forwards the activity's
 * lifecycle, and runs the billing, cloud, sales, free-coin and ad requests that Unity makes
 * through Facade4Unity.
 */
public final class Facade {

  /** The current activity; cleared when it is destroyed. */
  public static Activity activity;

  /**
   * Built at class load, so Instance() never returns null.
   */
  private static final Facade instance = new Facade();

  public interface ICallbackListener {
    void callback(String param);
  }

  public interface ICompleteListener {
    void success();
  }

  /**
   * Null when PluginConfig.HAS_PAYMENT is false; billing calls then do nothing.
   */
  IPaymentAdaptor plugin;
  Bundle activityState;
  /** A request waiting for the user id; served by whichever reply brings the id first. */
  IMyCloud.OnDataLoadedListener pendingListener;
  String userId;
  RelativeLayout salesView;
  WindowManager.LayoutParams salesLayoutParams;
  RelativeLayout.LayoutParams salesChildParams;
  Timer salesTimer;
  private ICallbackListener callbackListener;
  private ICompleteListener completeListener;
  private IFreeResultListener freeListener;

  public static Facade Instance() {
    return instance;
  }

  public static Activity context() {
    return activity;
  }

  /** The device's language and country, such as zh_CN. */
  public static String getLangCode() {
    // With no country this is the language alone, e.g. "en".
    return Locale.getDefault().toString();
  }

  public static void showQuitDlg(Activity context, ICompleteListener listener) {
    // Needs a live activity; the dialog is built on its UI thread.
    context.runOnUiThread(new ExitDialogRunner(context, listener));
  }

  public void onCreate(Activity context, ICallbackListener callbackListener,
                       ICompleteListener completeListener, Bundle savedInstanceState, boolean isUnity) {
    activity = context;
    activityState = savedInstanceState;
    this.callbackListener = callbackListener;
    this.completeListener = completeListener;
    // The config must load before HAS_PAYMENT and getConfObject are read.
    PluginConfig.load(context);
    if (PluginConfig.HAS_PAYMENT) {
      plugin = new PaymentAdaptor();
      plugin.onCreate(context, PluginConfig.getConfObject().optJSONObject("paymentinfo"));
    }
    PluginConfig.InitializeComplete(context);
  }

  public void onInitializeComplete() {
    if (completeListener != null) {
      completeListener.success();
    }
  }

  /** Tells Unity the activity's new state, then runs the state's work on the UI thread. */
  private void post(String state, Runnable runner) {
    // Unity hears of the state even when no activity can run the work.
    if (callbackListener != null) {
      callbackListener.callback(state);
    }
    if (activity != null) {
      activity.runOnUiThread(runner);
    }
  }

  public void onStart() {
    post("onStart", new StartCallbackRunner(this));
  }

  public void onResume() {
    post("onResume", new StartupRunner(this, activity));
  }

  public void onPause() {
    post("onPause", new PauseCallbackRunner(this));
  }

  public void onStop() {
    post("onStop", new StopCallbackRunner(this));
  }

  public void onDestroy() {
    post("onDestroy", new DestroyCallbackRunner(this));
  }

  public void quit() {
    post("onQuit", new QuitRunner(this));
  }

  public void setPaymentCallback(IPaymentResult callback) {
    if (plugin != null) {
      plugin.setCallback(callback);
    }
  }

  public void doBilling(int idx) {
    // One unit and no order id.
    doBilling(idx, 1, null);
  }

  public void doBilling(int idx, int amount, String orderId) {
    // Dropped without any callback when there is no adaptor or no activity.
    if (plugin != null && activity != null) {
      // Billing always starts on the UI thread, whichever thread the caller is on.
      activity.runOnUiThread(new BillingRunnable(this, idx, amount, orderId));
    }
  }

  public void trackEvent(String category, String action, Long value) {
    // The label is always null; value may be null.
    EasyTracker.getTracker().sendEvent(category, action, null, value);
  }

  /** The app's versionCode, or 0 when the package can't be read. */
  public int getVersion() {
    // With no activity the call throws NullPointerException, which also returns 0.
    try {
      return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
    } catch (Exception e) {
      return 0;
    }
  }

  String deviceId() {
    // Needs a live activity; without one this throws.
    return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /** Keeps the user id that the user's data names, and hands the data on unchanged. */
  public String parseData(String data) {
    try {
      // optString gives "" for a missing uid, so userId is then left unchanged.
      String uid = new JSONObject(data).optString("uid");
      if (uid.length() > 0) {
        userId = uid;
      }
    } catch (JSONException e) {
      // Bad JSON is only logged, and userId keeps its old value.
      PluginUtils.println("user data is no JSON: " + data);
    }
    return data;
  }

  /** Runs next at once when the user id is known, else once the cloud has given it. */
  private void loadUser(IMyCloud.OnDataLoadedListener next) {
    // Once set, the id is reused for the life of the process; nothing here clears it.
    if (userId != null) {
      next.onSuccess(userId);
      return;
    }
    // Overwrites any earlier waiting request.
    pendingListener = next;
    // Each call made before the id is known sends its own uid request.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new LoadUserListener(this, next),
            "v", "1", "a", "uid", "appid", PluginConfig.CONF_APPID + "", "device", deviceId());
  }

  private void request(String action, IMyCloud.OnDataLoadedListener listener) {
    // No user id or device is sent: extra, notice and time are per app.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL, new HttpReceiveHandler(listener),
            "v", "1", "a", action, "appid", PluginConfig.CONF_APPID + "");
  }

  public void getLeaderBoards(String tag, int start, int end, IMyCloud.OnDataLoadedListener listener) {
    loadUser(new RankListRequest(this, listener, tag, start, end));
  }

  public void getAllLeaderBoards(int start, int end, IMyCloud.OnDataLoadedListener listener) {
    loadUser(new RankRangeRequest(this, listener, start, end));
  }

  public void getLeaderBoardsTitles(String tag, String lang, IMyCloud.OnDataLoadedListener listener) {
    loadUser(new TitleRequest(this, listener, tag, lang));
  }

  public void getAllLeaderBoardsTitles(String lang, IMyCloud.OnDataLoadedListener listener) {
    loadUser(new TitleLangRequest(this, listener, lang));
  }

  public void getLeaderBoardsCount(IMyCloud.OnDataLoadedListener listener) {
    loadUser(new CountRequest(this, listener));
  }

  public void submitHLScore(String tag, long score, String info, IMyCloud.OnSubmitListener listener) {
    loadUser(new ScoreSubmitRequest(this, new ScoreSubmitReceiveListener(this, listener), tag, score,
            listener));
  }

  public void getName(IMyCloud.OnDataLoadedListener listener) {
    loadUser(new ProfileRequestListener(this, listener));
  }

  public void submitName(String name, IMyCloud.OnSubmitListener listener) {
    loadUser(new NameSubmitChainListener(this, new SubmitResultAdapter(this, listener), name, listener));
  }

  public void verify(String code, IMyCloud.OnVerifiedListener listener) {
    loadUser(new CodeVerifyChainListener(this, new VerifyResultListener(this, listener), code, listener));
  }

  public void getMail(int start, int end, IMyCloud.OnDataLoadedListener listener) {
    loadUser(new MailListRequest(this, new HttpReceiveHandler(listener), start, end, listener));
  }

  public void verifyMail(int mid, IMyCloud.OnVerifiedListener listener) {
    loadUser(new MailGetRequest(this, new VerifiedReceiveListenerAlt(this, listener), mid, listener));
  }

  public void hasNewMail(IMyCloud.OnVerifiedListener listener) {
    loadUser(new MailCheckRequest(this, new VerifiedReceiveListener(this, listener), listener));
  }

  public void feedback(IMyCloud.CONTACT_TYPE type, String contact, String data,
                       IMyCloud.OnDataLoadedListener listener) {
    loadUser(new FeedbackRequest(this, listener, type, contact, data));
  }

  /** Signs this device in for the day; the reply is the user's data, which names the user id. */
  public void signIn(IMyCloud.OnDataLoadedListener listener) {
    // Doesn't wait for the user id, since this reply is what supplies it.
    HttpHelper.makeRequest(true, PluginConfig.CLOUD_API_URL,
            new UserDataReceiveListener(this, new SubmitLoadListener(this, listener)),
            "v", "1", "a", "signin", "appid", PluginConfig.CONF_APPID + "", "device", deviceId());
  }

  public void getExtra(IMyCloud.OnDataLoadedListener listener) {
    request("extra", listener);
  }

  public void getNotice(IMyCloud.OnDataLoadedListener listener) {
    request("notice", listener);
  }

  public void getMSecTime(IMyCloud.OnDataLoadedListener listener) {
    request("time", listener);
  }

  /** Asks the own-ad server for the sale of billing index type, then shows it. */
  public void getSales(int type, IMyCloud.OnDataLoadedListener listener, IPaymentResult paymentResult) {
    // Goes to HLAD_URL, not the cloud API.
    HttpHelper.makeRequest(true, PluginConfig.HLAD_URL,
            new PluginDownloadHandler(this, listener, true, type, paymentResult),
            "a", "sales", "appid", PluginConfig.CONF_APPID + "", "type", type + "");
  }

  /** Shows the sales popup of the image at path on the UI thread. */
  public void launchPlugin(Activity context, int type, int id, int end, String path,
                           IPaymentResult paymentResult) {
    context.runOnUiThread(new SalesPopupRunner(this, context, id, end, path, paymentResult, type));
  }

  public void getFreeGold(IFreeResultListener listener) {
    // Replaces any earlier listener; later hasFreeCoin calls report to this one.
    freeListener = listener;
    hasFreeCoin();
  }

  /** Asks the own-ad server for the coins it holds for this device; any are handed on. */
  public void hasFreeCoin() {
    // With no listener or no activity, nothing is asked and nothing is reported.
    if (freeListener != null && activity != null) {
      HttpHelper.makeRequest(true, PluginConfig.HLAD_URL, new FreeCoinReceiveListener(freeListener),
              "a", "freecoin", "appid", PluginConfig.CONF_APPID + "", "device", deviceId());
    }
  }

  /** Shows an ad in the slot (a PluginConfig.SETTING_IDX index) unless its setting disables it. */
  public void showAd(int type, int slot, IAdListener listener) {
    // A slot outside SETTING_IDX throws ArrayIndexOutOfBoundsException; a setting that names no
    // mode throws IllegalArgumentException.
    PluginConfig.INTERSTITIAL_MODE mode = PluginConfig.INTERSTITIAL_MODE.valueOf(
            PluginConfig.getSetting(PluginConfig.SETTING_IDX.values()[slot]));
    // A disabled slot is reported to the listener as a failure.
    if (mode == PluginConfig.INTERSTITIAL_MODE.DISABLE || activity == null) {
      if (listener != null) {
        listener.onAdFailed(type, slot);
      }
      return;
    }
    // The ad network receives the mode's name.
    AdNetwork.show(activity, mode.toString(), listener);
  }
}
