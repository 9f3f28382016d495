/*
 * Fetches the episode list again from movieUrl and shows the loading dialog until the response
 * handler hides it.
 */
package xyz.torrotra.touch;

final class RetryClickListener implements Action {
	private MainActivity activity;

	RetryClickListener(MainActivity a) {
		this.activity = a;
	}

	@Override
	public final void perform() {
		this.activity.linkLoader.load(this.activity.movieUrl);
		activity.loadingDialog.progressDialog.show();
	}
}
