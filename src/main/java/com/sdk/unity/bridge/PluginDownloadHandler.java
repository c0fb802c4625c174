package com.sdk.unity.bridge;

import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.u.DownloadMgr;
import com.h.a.z.u.u.HttpHelper;
import com.h.a.z.u.u.PluginUtils;

import java.io.File;

import org.json.JSONObject;

class PluginDownloadHandler implements HttpHelper.IReceiveListener {
    final Facade facade;
    final IMyCloud.OnDataLoadedListener listener;
    final boolean autoDownload;
    final int type;
    final IPaymentResult paymentResult;

    PluginDownloadHandler(Facade facade, IMyCloud.OnDataLoadedListener listener,
                          boolean autoDownload, int type, IPaymentResult paymentResult) {
        this.facade = facade;
        this.listener = listener;
        this.autoDownload = autoDownload;
        this.type = type;
        this.paymentResult = paymentResult;
    }

    @Override
    public void onSuccess(byte[] data) throws Exception {
        String response = "";
        if (data != null && data.length > 0) {
            response = new String(data).trim();
            try {
                JSONObject json = new JSONObject(response);
                String url = json.optString("url");
                if (url != null && url.length() > 0) {
                    // id and end are read before success is told, so a reply without them only fails.
                    int id = json.getInt("id");
                    int end = json.getInt("end");
                    if (listener != null) {
                        listener.onSuccess(response);
                    }
                    if (autoDownload) {
                        String storagePath = Facade.activity.getFilesDir().getAbsolutePath() + "/p/";
                        // Files are cached under the MD5 of their URL.
                        String fileKey = PluginUtils.md5(url);
                        File cached = new File(storagePath + fileKey);
                        if (cached.exists() && cached.isFile()) {
                            facade.launchPlugin(Facade.activity, type, id, end, cached.getAbsolutePath(), paymentResult);
                        } else {
                            String tip = json.optString("tip");
                            DownloadMgr.getInstance().post(url, storagePath, fileKey, 0L,
                                    new PluginDownloadTaskListener(this, id, end, cached, tip)).start();
                        }
                    }
                    return;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (listener != null) {
            PluginUtils.println(response);
            listener.onFailure("10003");
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        if (listener != null) {
            listener.onFailure("10002");
        }
    }
}
