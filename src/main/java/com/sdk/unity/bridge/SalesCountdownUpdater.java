package com.sdk.unity.bridge;

class SalesCountdownUpdater implements Runnable {

  final SalesCountdownTask task;

  SalesCountdownUpdater(SalesCountdownTask task) {
    this.task = task;
  }

  public void run() {
    // end is treated as epoch seconds; seconds is the number of seconds left.
    int seconds = (int) (this.task.outer.end - System.currentTimeMillis() / 1000L);
    if (seconds < 0) {
      this.task.view.setText(this.task.chinese ? "已到期！" : "Has Expired!");
      // The timer is cancelled once the end time has passed, which stops every task scheduled on
      // it; a cancelled timer takes no new tasks, so it is dropped and the next popup makes one.
      if (this.task.outer.facade.salesTimer != null) {
        this.task.outer.facade.salesTimer.cancel();
        this.task.outer.facade.salesTimer.purge();
        this.task.outer.facade.salesTimer = null;
      }
    } else {
      String prefix = this.task.chinese ? "剩余" : "Left ";
      int days = 0;
      int hours = 0;
      int minutes = 0;
      // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as "Left 1 days
      // 01:01:01".
      if (seconds >= 86400) {
        days = seconds / 86400;
        seconds -= 86400 * days;
      }
      if (seconds >= 3600) {
        hours = seconds / 3600;
        seconds -= hours * 3600;
      }
      if (seconds >= 60) {
        minutes = seconds / 60;
        seconds -= minutes * 60;
      }
      String text = prefix;
      // The day part is shown only when at least one day is left.
      if (days > 0) {
        text = prefix + days + (this.task.chinese ? "天零" : " days ");
      }
      // Hours, minutes and seconds are padded to two digits with a leading zero.
      text = text + (hours > 9 ? hours : "0" + hours) + ":"
              + (minutes > 9 ? minutes : "0" + minutes) + ":"
              + (seconds > 9 ? seconds : "0" + seconds);
      this.task.view.setText(text);
    }
  }
}
