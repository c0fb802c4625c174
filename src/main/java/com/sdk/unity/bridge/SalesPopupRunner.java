/*
 * Shows the sales popup over the activity. It inflates the popup layout, centres it in a shared
 * overlay RelativeLayout kept on the facade, animates it in and starts a once-a-second countdown
 * against the end time. The overlay, its window params and the countdown Timer live on the facade,
 * so repeated popups reuse them. The buy and close listeners and the countdown read this runner's
 * fields. If the image file can't be read, the overlay is emptied again.
 */
package com.sdk.unity.bridge;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.h.a.z.u.f.IPaymentResult;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Timer;

class SalesPopupRunner implements Runnable {

  final Facade facade;
  final Activity activity;
  /**
   * start is used here only as the label for the show and click tracking events.
   */
  final int start;
  /**
   * end is the expiry time, which the countdown compares with the current time in epoch seconds.
   */
  final int end;
  /**
   * File system path of the image shown in the popup.
   */
  final String path;
  final IPaymentResult paymentListener;
  /**
   * Item type handed to doBilling when the image is tapped.
   */
  final int type;

  SalesPopupRunner(Facade facade, Activity activity, int start, int end,
                   String path, IPaymentResult paymentListener, int type) {
    this.facade = facade;
    this.activity = activity;
    this.start = start;
    this.end = end;
    this.path = path;
    this.paymentListener = paymentListener;
    this.type = type;
  }

  public void run() {
    Resources resources = this.activity.getResources();
    String packageName = this.activity.getPackageName();
    // The layout is looked up by name at runtime with getIdentifier, so the resource must exist in
    // the host app's package.
    FrameLayout popup = (FrameLayout) this.activity.getLayoutInflater().inflate(
            resources.getIdentifier("a_r_ad_sales", "layout", packageName), null);
    // The overlay and its window params are created once and kept on the facade; later popups
    // reuse them.
    if (this.facade.salesView == null) {
      if (this.facade.salesLayoutParams == null) {
        this.facade.salesLayoutParams = new WindowManager.LayoutParams();
      }
      this.facade.salesView = new RelativeLayout(this.activity);
    }
    this.facade.salesView.setClickable(true);
    // New child params are made each time, so the centring rule is added to a clean set of params.
    this.facade.salesChildParams = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    // The overlay is attached to the window only when it has no parent, so a second popup doesn't
    // add the same view again, which Android rejects.
    if (this.facade.salesView.getParent() == null) {
      this.activity.getWindow().addContentView(this.facade.salesView, this.facade.salesLayoutParams);
    }
    // Any earlier popup is removed, so only one is shown at a time.
    this.facade.salesView.removeAllViews();
    this.facade.salesChildParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    this.facade.salesView.addView(popup, this.facade.salesChildParams);
    this.facade.salesView.bringToFront();
    this.facade.salesView.bringChildToFront(popup);
    // The popup scales from half to full size about its centre over 300 ms. The overshoot
    // interpolator makes it briefly pass full size, and fillAfter keeps the final scale.
    Animation ani = new ScaleAnimation(0.5F, 1.0F, 0.5F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F);
    ani.setDuration(300L);
    ani.setFillAfter(true);
    ani.setInterpolator(new OvershootInterpolator());
    ani.setAnimationListener(new SalesAnimationListener(this));
    this.facade.salesView.startAnimation(ani);
    this.facade.trackEvent("SALES_SHOW", "" + this.start, 0L);
    TextView txt = (TextView) popup.findViewById(resources.getIdentifier(
            "a_r_sales_lefttime", "id", packageName));
    // Unlike in the exit dialog, the code is not lowercased here, so only codes beginning with
    // lowercase "zh" get Chinese text.
    boolean isCN = Facade.getLangCode().startsWith("zh");
    // The timer is shared with the countdown, which cancels and drops it on expiry.
    if (this.facade.salesTimer == null) {
      this.facade.salesTimer = new Timer();
    }
    // A delay of 0 shows the time at once, then the task repeats every 1000 ms. Each popup adds a
    // new task to the same timer.
    this.facade.salesTimer.schedule(new SalesCountdownTask(this, txt, isCN), 0L, 1000L);
    ImageView img = (ImageView) popup.findViewById(resources.getIdentifier(
            "a_r_ad_image_view", "id", packageName));
    try {
      // If the image file is missing, the popup is taken down as its close button would.
      FileInputStream in = new FileInputStream(this.path);
      // decodeStream returns null for data it can't decode, which leaves the image blank without
      // reaching the catch block.
      Bitmap bmp = BitmapFactory.decodeStream(in);
      in.close();
      img.setImageBitmap(bmp);
      img.setClickable(true);
      // Tapping the image starts the purchase through SalesBuyClickListener.
      img.setOnClickListener(new SalesBuyClickListener(this));
      // The close button is looked up in the whole overlay, which at this point holds only this
      // popup.
      View close = this.facade.salesView.findViewById(resources.getIdentifier(
              "a_r_ad_close_button", "id", packageName));
      close.setClickable(true);
      close.setOnClickListener(new OverlayCloseListener(this));
    } catch (IOException e) {
      e.printStackTrace();
      this.facade.salesView.removeAllViews();
      this.facade.salesView.setClickable(false);
    }
  }
}
