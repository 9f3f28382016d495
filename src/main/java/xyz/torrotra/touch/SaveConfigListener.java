/*
 * Saves the episode number and the status line as "episode@status" to the jishuPath file, the
 * format ConfigLoadTask reads back.
 */
package xyz.torrotra.touch;

import java.io.File;
import java.io.IOException;

final class SaveConfigListener implements SaveListener {
	private MainActivity activity;

	SaveConfigListener(MainActivity a) {
		this.activity = a;
	}

	@Override
	public final void onSave() {
		String path = activity.jishuPath;
		String dataToWrite = activity.episodeInput.getText() + "@" + activity.statusText.getText();
		try {
			FileUtil.write(new File(path), dataToWrite);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
