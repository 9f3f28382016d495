/*
 * Plays the episode number typed in episodeInput, or warns when the box is empty; playEpisode
 * reports out-of-range numbers itself.
 */
package xyz.torrotra.touch;

final class PlayClickListener implements Action {
	private MainActivity activity;

	PlayClickListener(MainActivity a) {
		this.activity = a;
	}

	@Override
	public final void perform() {
		//正式开始播放
		if (this.activity.episodeInput.getText().equals("")) {
			this.activity.showAlert("警告", "请输入要播放的集数集数！");
		} else {
			this.activity.playEpisode(Component.toInt(this.activity.episodeInput.getText()));
		}
	}
}
