/*
 * Runs on the main thread after X5 core init. If the X5 player can't be used, it shows an alert
 * and hides the spinner. Otherwise it finishes the web settings, shows the panel's thin bar and
 * restores the saved episode.
 */
package xyz.torrotra.touch;

import android.view.View;

import com.tencent.smtt.sdk.TbsVideo;

final class TbsCheckTask implements Runnable {
	final TbsInitListener parent;
	TbsCheckTask(TbsInitListener i) {
		this.parent = i;
	}
	@Override
	public final void run() {
		// 校验TBS环境
		if (!TbsVideo.canUseTbsPlayer(this.parent.activity.webPanel.context)) {
			this.parent.activity.showAlert("错误", "X5浏览器内核加载失败！请重启应用后重试！");
			this.parent.activity.progressBar.setVisible(false);
			// Returning here also skips restoring the saved config.
			return;
		}
		this.parent.activity.webPanel.enableJavaScript();
		this.parent.activity.webPanel.enableMediaPlayback();
		this.parent.activity.webPanel.allowImages();
		this.parent.activity.webPanel.progressBar.setVisibility(View.VISIBLE);
		this.parent.activity.webPanel.setupGeoDatabase();
		this.parent.activity.webPanel.setupAppCache();
		// Restoring saved text touches views, so it runs on the UI thread.
		this.parent.activity.runOnUiThread(new ConfigLoadTask(this));
	}
}
