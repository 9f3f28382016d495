/*
 * The client reads the panel's callback fields at each event, not at construction, so callbacks
 * set on the WebPanel after this client is made still take effect. A callback left null is
 * skipped.
 */
package xyz.torrotra.touch;

import android.graphics.Bitmap;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Hands page started and page finished to the panel's loading callbacks.
 */
final class PanelWebViewClient extends WebViewClient {
	private WebPanel panel;

	PanelWebViewClient(WebPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		if (panel.showLoadingCallback != null)
			panel.showLoadingCallback.onShowLoading();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		if (panel.hideLoadingCallback != null)
			panel.hideLoadingCallback.onHideLoading();
	}
}
