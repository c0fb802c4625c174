package com.sdk.unity.bridge;

import com.h.a.z.u.u.CommonUtil;
import com.h.a.z.u.u.DownloadTask;
import com.h.a.z.u.u.DownloadTaskListener;

import java.io.File;

class PluginDownloadTaskListener implements DownloadTaskListener {
    final PluginDownloadHandler parent;
    final int id;
    final int end;
    final File file;
    final String tip;

    PluginDownloadTaskListener(PluginDownloadHandler parent, int id, int end, File file, String tip) {
        this.parent = parent;
        this.id = id;
        this.end = end;
        this.file = file;
        this.tip = tip;
    }

    @Override
    public void preDownload(DownloadTask task) {
    }

    @Override
    public void updateProcess(DownloadTask task) {
    }

    @Override
    public void finishDownload(DownloadTask task) {
        parent.facade.launchPlugin(Facade.activity, parent.type, id, end, file.getAbsolutePath(), parent.paymentResult);
    }

    @Override
    public void errorDownload(DownloadTask task, int errorCode) {
        if (tip != null && tip.length() > 0) {
            CommonUtil.Toast(tip);
        }
    }
}
