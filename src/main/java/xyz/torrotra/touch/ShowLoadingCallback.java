/*
 * The callback that PanelWebViewClient calls when the web panel starts loading a page.
 */
package xyz.torrotra.touch;

public interface ShowLoadingCallback {
	void onShowLoading();
}
