package mm.sms.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.HashMap;

import mm.sms.purchasesdk.f.c;

/**
 * Stand-in for China Mobile's MM SMS billing SDK (billing service, not rebuilt here): no SMS is
 * sent. Init and orders run through the project's own TaskThread and ReqHandler, whose replies come
 * back here on the main thread and go to the listener. The user has not paid, so authorisation
 * fails, unless a test's own call to setPaid(true) says otherwise; then the order succeeds.
 */
public class SMSPurchase implements Handler.Callback {

    private static SMSPurchase instance;
    private static boolean paid;
    private TaskThread taskThread;

    public static synchronized SMSPurchase getInstance() {
        if (instance == null) {
            instance = new SMSPurchase();
        }
        return instance;
    }

    /** Only a test calls this. */
    public static void setPaid(boolean hasPaid) {
        paid = hasPaid;
    }

    public static boolean isPaid() {
        return paid;
    }

    public void setAppInfo(String appId, String appKey, int skin) {
        c.setAppId(appId);
    }

    public void smsInit(Context context, OnSMSPurchaseListener listener) {
        c.setContext(context.getApplicationContext());
        if (taskThread == null) {
            taskThread = new TaskThread("TaskThread");
            taskThread.start();
            taskThread.setReplyHandler(new Handler(Looper.getMainLooper(), this));
        }
        request(0, 0, new b_2(listener, null));
    }

    public void smsOrder(Context context, String payCode, OnSMSPurchaseListener listener) {
        request(2, 0, new b_2(listener, payCode));
    }

    private void request(int what, int code, b_2 req) {
        taskThread.getHandler().obtainMessage(what, code, 0, req).sendToTarget();
    }

    /** A reply of TaskThread: authorised orders are placed, every other reply goes to the listener. */
    @Override
    public boolean handleMessage(Message msg) {
        b_2 req = (b_2) msg.obj;
        if (msg.what == 0) {
            req.listener.onInitFinish(msg.arg1);
        } else if (msg.arg1 == PurchaseCode.AUTH_OK) {
            request(2, msg.arg1, req);
        } else {
            HashMap<String, String> result = new HashMap<String, String>();
            result.put("Paycode", req.payCode);
            req.listener.onBillingFinish(msg.arg1, result);
        }
        return true;
    }

    public static String getReason(int code) {
        switch (code) {
            case PurchaseCode.INIT_OK:
                return "初始化成功";
            case PurchaseCode.AUTH_NOT_PAID:
                return "鉴权失败，用户未付费";
            default:
                return "未知错误 " + code;
        }
    }
}
