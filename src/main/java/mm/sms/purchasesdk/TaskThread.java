/*
 * A HandlerThread processes purchase requests on its own looper through ReqHandler and reports
 * each outcome as a Message to a caller-supplied reply handler. Callers must start the thread and
 * call setReplyHandler before getHandler is used, because init needs a live looper and every task
 * posts to replyHandler. orderFailed and authManager are static, so all instances share them.
 */
package mm.sms.purchasesdk;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.chinaMobile.MobileAgent;

import mm.sms.purchasesdk.a.a;
import mm.sms.purchasesdk.a.b;
import mm.sms.purchasesdk.f.c;
import mm.sms.purchasesdk.f.d;

public class TaskThread extends HandlerThread {
    static boolean orderFailed;
    Handler handler;
    Handler replyHandler;
    private static a authManager;

    public static a getAuthManager() {
        return authManager;
    }

    public TaskThread(String name) {
        super(name);
    }

    public Handler getHandler() {
        // Creates the ReqHandler lazily; getLooper returns null if the thread has not been
        // started.
        if (handler == null)
            init();
        return handler;
    }

    public void setReplyHandler(Handler handler) {
        this.replyHandler = handler;
    }

    public void init() {
        handler = new ReqHandler(this, getLooper());
    }

    void initTask(b_2 req) {
        d.c("TaskThread", "init() called");

        MobileAgent.init(c.getContext(), c.o_2(), c.r());

        mm.sms.purchasesdk.c.a.n = 1;
        mm.sms.purchasesdk.c.a.b_4();

        c.f(-1);

        Message rspMsg = replyHandler.obtainMessage();
        rspMsg.what = 0;
        rspMsg.obj = req;
        rspMsg.arg1 = 1000;
        // Replies with what 0 and arg1 1000, the same shape sendMessage produces for code 1000.
        rspMsg.sendToTarget();
    }

    final void sendMessage(b_2 req, int code) {
        Message msg = replyHandler.obtainMessage();
        msg.what = 0;
        msg.arg1 = code;
        msg.obj = req;
        msg.sendToTarget();
    }

    public static boolean isOrderFailed() {
        return orderFailed;
    }

    final void auth(b_2 req) {
        d.c("TaskThread", " enter auth  ");
        if (authManager == null) {
            authManager = new a();
        }

        mm.sms.purchasesdk.c.a.n = 2;
        mm.sms.purchasesdk.c.a.b_4();

        // Both branches reply with what 2 and the current status code; the success branch first
        // sets that code to 1202.
        if (mm.sms.purchasesdk.b.a.a(authManager)) {
            PurchaseCode.setStatusCode(1202);
            Message rspMsg = replyHandler.obtainMessage();
            rspMsg.what = 2;
            rspMsg.arg1 = PurchaseCode.getStatusCode();
            rspMsg.obj = req;
            rspMsg.sendToTarget();
        } else {
            d.d("TaskThread", "AuthManager checkAuth ret = null."
                    + "code=" + PurchaseCode.getStatusCode());
            Message rspMsg = replyHandler.obtainMessage();
            rspMsg.what = 2;
            rspMsg.arg1 = PurchaseCode.getStatusCode();
            rspMsg.obj = req;
            rspMsg.sendToTarget();
        }

    }

    final void order(b_2 req) {
        d.c("TaskThread", " enter order  ");
        c.d(false);
        Message rspMsg = replyHandler.obtainMessage();
        rspMsg.what = 2;
        rspMsg.arg1 = PurchaseCode.getStatusCode();
        rspMsg.obj = req;
        // The reply message is built but not sent here; it is passed with authManager to b.a.
        b.a(authManager, rspMsg);
    }
}
