/*
 * A click action that empties the episode input box of the activity it was built with.
 */
package xyz.torrotra.touch;

final class ClearClickListener implements Action {
	private MainActivity activity;

	ClearClickListener(MainActivity a) {
		this.activity = a;
	}

	@Override
	public final void perform() {
		//清空当前播放集数
		this.activity.episodeInput.setText("");
	}
}
