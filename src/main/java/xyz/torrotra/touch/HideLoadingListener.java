/*
 * Hides the activity's spinner progress bar when the web panel calls its hide-loading callback.
 */
package xyz.torrotra.touch;

final class HideLoadingListener implements HideLoadingCallback {
	private MainActivity activity;

	HideLoadingListener(MainActivity a) {
    	this.activity = a;
    }

	@Override
	public final void onHideLoading() {
		this.activity.progressBar.setVisible(false);
	}
}
