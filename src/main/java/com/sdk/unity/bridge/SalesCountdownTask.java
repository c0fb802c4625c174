/*
 * Timer task for the sales countdown. A Timer runs tasks on its own thread, so each tick posts a
 * SalesCountdownUpdater to the UI thread, where the TextView may be changed.
 */
package com.sdk.unity.bridge;

import android.widget.TextView;

import java.util.TimerTask;

class SalesCountdownTask extends TimerTask {

  final SalesPopupRunner outer;
  final TextView view;
  final boolean chinese;

  SalesCountdownTask(SalesPopupRunner outer, TextView view,
                     boolean chinese) {
    this.outer = outer;
    this.view = view;
    this.chinese = chinese;
  }

  public void run() {
    this.outer.activity.runOnUiThread(new SalesCountdownUpdater(this));
  }
}
