package xyz.torrotra.touch;

import android.os.Handler;
import android.os.Looper;

//初始化完成监听。基于腾讯X5浏览器内核
final class TbsInitListener implements InitCallback {
    final MainActivity activity;

    TbsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit() {
        // The TBS check touches the web view and other views, so it is posted to the UI thread and
        // runs once the list fetch has started.
        new Handler(Looper.getMainLooper()).post(new TbsCheckTask(this));
        this.activity.linkLoader.load(this.activity.movieUrl);
        activity.loadingDialog.progressDialog.show();
    }
}
