package com.sdk.unity.bridge;

class SalesCountdownUpdater implements Runnable {

  final SalesCountdownTask task;

  SalesCountdownUpdater(SalesCountdownTask task) {
    this.task = task;
  }

  public void run() {
    // end is treated as epoch seconds; i is the number of seconds left.
    int i = (int) (this.task.outer.end - System.currentTimeMillis() / 1000L);
    if (i < 0) {
      String str3 = this.task.chinese ? "已到期！" : "Has Expired!";
      this.task.view.setText(str3);
      // The timer is cancelled once the end time has passed, which stops every task scheduled on
      // it; a cancelled timer takes no new tasks, so it is dropped and the next popup makes one.
      if (this.task.outer.facade.salesTimer != null) {
        this.task.outer.facade.salesTimer.cancel();
        this.task.outer.facade.salesTimer.purge();
        this.task.outer.facade.salesTimer = null;
      }
    } else {
      String str1 = this.task.chinese ? "剩余" : "Left ";
      int j = 0;
      int k = 0;
      int m = 0;
      // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second, shown as "Left 1 days
      // 01:01:01".
      if (i >= 86400) {
        j = i / 86400;
        i -= 86400 * j;
      }
      if (i >= 3600) {
        k = i / 3600;
        i -= k * 3600;
      }
      if (i >= 60) {
        m = i / 60;
        i -= m * 60;
      }
      String str2 = str1;
      // The day part is shown only when at least one day is left.
      if (j > 0) {
        str2 = str1 + j + (this.task.chinese ? "天零" : " days ");
      }
      // Hours, minutes and seconds are padded to two digits with a leading zero.
      str2 = str2 + (k > 9 ? k : new StringBuilder().append("0").append(k).toString()) + ":"
              + (m > 9 ? m : new StringBuilder().append("0").append(m).toString()) + ":"
              + (i > 9 ? Integer.valueOf(i) : new StringBuilder().append("0").append(i).toString());
      this.task.view.setText(str2);
    }
  }
}
