/*
 * The callback that PanelWebViewClient calls when the web panel's page finishes loading.
 */
package xyz.torrotra.touch;

public interface HideLoadingCallback {
	void onHideLoading();
}
