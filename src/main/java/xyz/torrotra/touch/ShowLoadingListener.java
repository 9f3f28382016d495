/*
 * Shows the activity's spinner progress bar when the web panel calls its show-loading callback.
 */
package xyz.torrotra.touch;

final class ShowLoadingListener implements ShowLoadingCallback {
	private MainActivity activity;

	ShowLoadingListener(MainActivity a) {
    	this.activity = a;
    }

	@Override
	public final void onShowLoading() {
		this.activity.progressBar.setVisible(true);
	}
}
