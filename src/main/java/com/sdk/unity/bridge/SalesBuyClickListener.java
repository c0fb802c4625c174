/*
 * Handles a tap on the sales image. When a plugin exists, it relays the plugin's payment callback
 * through a PaymentResultRelay; it then starts billing for the popup's item type, logs a click
 * event and clears the popup.
 */
package com.sdk.unity.bridge;

import android.view.View;

import com.h.a.z.u.f.IPaymentResult;

class SalesBuyClickListener implements View.OnClickListener {

  final SalesPopupRunner outer;

  SalesBuyClickListener(SalesPopupRunner outer) {
    this.outer = outer;
  }

  public void onClick(View view) {
    if (this.outer.facade.plugin != null) {
      IPaymentResult callback = this.outer.facade.plugin.getCallback();
      this.outer.facade.setPaymentCallback(new PaymentResultRelay(this, callback));
    }
    // Billing starts even when no plugin is set; when there is one, the relay is installed first
    // so the result passes through it.
    this.outer.facade.doBilling(this.outer.type);
    this.outer.facade.trackEvent("SALES_CLICK", "" + this.outer.start, 0L);
    // The overlay is emptied and made non-clickable so it stops catching touches.
    this.outer.facade.salesView.removeAllViews();
    this.outer.facade.salesView.setClickable(false);
  }
}
