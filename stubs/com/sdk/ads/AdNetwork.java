package com.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.h.a.z.u.ad.IAdListener;

/**
 * Stand-in for the ad networks (ad services, not rebuilt here): an ad is a dialog filled with one
 * solid colour. The listener hears the ad shown, clicked (a click also closes it) and hidden, each
 * with the network's name.
 */
public class AdNetwork implements Runnable, View.OnClickListener, DialogInterface.OnShowListener,
        DialogInterface.OnDismissListener {

    final Activity activity;
    final String network;
    final IAdListener listener;
    Dialog dialog;

    AdNetwork(Activity activity, String network, IAdListener listener) {
        this.activity = activity;
        this.network = network;
        this.listener = listener;
    }

    /** Shows an ad of the network on the activity's UI thread; the listener may be null. */
    public static void show(Activity activity, String network, IAdListener listener) {
        activity.runOnUiThread(new AdNetwork(activity, network, listener));
    }

    @Override
    public void run() {
        View ad = new View(activity);
        ad.setBackgroundColor(0xFF1565C0);
        ad.setMinimumWidth(320);
        ad.setMinimumHeight(240);
        ad.setOnClickListener(this);
        dialog = new Dialog(activity);
        dialog.setContentView(ad);
        dialog.setOnShowListener(this);
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    @Override
    public void onShow(DialogInterface d) {
        if (listener != null) {
            listener.onAdShow(network);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onAdClick(network);
        }
        dialog.dismiss();
    }

    @Override
    public void onDismiss(DialogInterface d) {
        if (listener != null) {
            listener.onAdHide(network);
        }
    }
}
