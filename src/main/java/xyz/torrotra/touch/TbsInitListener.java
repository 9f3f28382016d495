package xyz.torrotra.touch;

//初始化完成监听。基于腾讯X5浏览器内核
final class TbsInitListener implements InitCallback {
    final MainActivity activity;

    TbsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInit() {
        // The TBS check runs off the UI thread while the list fetch starts at the same time.
        new Thread(new TbsCheckTask(this)).start();
        this.activity.linkLoader.load(this.activity.movieUrl);
        activity.loadingDialog.progressDialog.show();
    }
}
