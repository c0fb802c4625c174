package com.sdk.unity.bridge;

import android.view.animation.Animation;

/**
 * Releases the popup's finished opening animation.
 */
class SalesAnimationListener implements Animation.AnimationListener {

  final SalesPopupRunner owner;

  SalesAnimationListener(SalesPopupRunner owner) {
    this.owner = owner;
  }

  public void onAnimationStart(Animation animation) {
  }

  public void onAnimationEnd(Animation animation) {
    // Acts on facade.salesView as it is when the animation ends, which must not be null then.
    this.owner.facade.salesView.clearAnimation();
  }

  public void onAnimationRepeat(Animation animation) {
  }
}
