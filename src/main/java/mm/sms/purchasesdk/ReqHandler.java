/*
 * Dispatches requests for TaskThread on the looper it is given: what 0 runs initTask, 2 runs auth
 * or order depending on arg1, and 7 replies with code 1000. Other values do nothing.
 */
package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import mm.sms.purchasesdk.f.c;
import mm.sms.purchasesdk.f.d;

class ReqHandler extends Handler {
    final TaskThread taskThread;

    ReqHandler(TaskThread host, Looper looper) {
        super(looper);
        taskThread = host;
    }

    @Override
    public void handleMessage(Message message) {
        b_2 req = (b_2) message.obj;
        d.c("TaskThread", "ReqHandler Handler id:" + Thread.currentThread().getId());
        d.c("TaskThread", "ReqHandler Handler name:" + Thread.currentThread().getName());
        // Cleared before every dispatch, so isOrderFailed reflects only the latest request.
        taskThread.orderFailed = false;
        switch (message.what) {
            case 0:
                taskThread.initTask(req);
                break;
            case 2:
                d.c("TaskThread", "ORDER_REQUEST ");
                int code = message.arg1;
                message.getData();
                c.f(-1);
                // An arg1 of 0 leads to auth; any other value marks the order failed and runs
                // order instead.
                if (code == 0) {
                    taskThread.auth(req);
                } else {
                    taskThread.orderFailed = true;
                    taskThread.order(req);
                }
                break;
            case 7:
                taskThread.sendMessage(req, 1000);
                break;
        }
        super.handleMessage(message);
    }
}
