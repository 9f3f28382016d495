/*
 * Advances to the next episode: it reads episodeInput, plays that number plus one, and writes the
 * new number back only when playback started.
 */
package xyz.torrotra.touch;

final class NextClickListener implements Action {
	private MainActivity activity;

	NextClickListener(MainActivity a) {
		this.activity = a;
	}

	@Override
	public final void perform() {
		//正式开始播放
		if (this.activity.episodeInput.getText().equals("")) {
			this.activity.showAlert("提示", "请先输入集数并开始播放哦！");
		} else {
			//获取当前集数
			int curEpisode = Component.toInt(this.activity.episodeInput.getText());
			// Example: input "5" tries episode 6; if logField lists only five episodes, the alert
			// shows and the input stays "5".
			int nextEpisode = curEpisode+1;
			//播放；没有这一集时集数不变
			if (this.activity.playEpisode(nextEpisode)) {
				//写入新集数
				this.activity.episodeInput.setText(Component.toText(nextEpisode));
			}
		}
	}
}
