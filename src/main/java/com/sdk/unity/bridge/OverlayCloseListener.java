package com.sdk.unity.bridge;

import android.view.View;

class OverlayCloseListener implements View.OnClickListener {
    final SalesPopupRunner host;

    OverlayCloseListener(SalesPopupRunner host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.facade.salesView.removeAllViews();
        host.facade.salesView.setClickable(false);
    }
}
