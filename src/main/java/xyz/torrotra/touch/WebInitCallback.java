/*
 * Receives X5 pre-init results. Only core-init completion is forwarded, to the panel's
 * initCallback, and only when that callback is not null; the view-init result is ignored.
 */
package xyz.torrotra.touch;

import com.tencent.smtt.sdk.QbSdk;

final class WebInitCallback implements QbSdk.PreInitCallback {
	private WebPanel webPanel;

	WebInitCallback(WebPanel panel) {
		this.webPanel = panel;
	}

	@Override
	public final void onCoreInitFinished() {

		if (this.webPanel.initCallback != null)
			this.webPanel.initCallback.onInit();
	}

	@Override
	public final void onViewInitFinished(boolean isSuccess) {
	}
}
