/*
 * Starts X5 web-core initialization on the web panel when the activity reports that it is ready.
 */
package xyz.torrotra.touch;

final class MainReadyListener implements ReadyListener {
	private MainActivity activity;

	MainReadyListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onReady() {
		this.activity.webPanel.initialize();
	}
}
