package xyz.torrotra.touch;

import android.view.View;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Shows the page's progress on the panel's thin bar, hidden once the page is complete.
 */
final class PanelChromeClient extends WebChromeClient {
	private WebPanel panel;

	PanelChromeClient(WebPanel panel) {
		this.panel = panel;
	}

	@Override
	public final void onProgressChanged(WebView view, int newProgress) {
		panel.progressBar.setProgress(newProgress);
		// Only exactly 100 hides the bar; any later lower value shows it again.
		panel.progressBar.setVisibility(newProgress == 100 ? View.INVISIBLE : View.VISIBLE);
	}
}
