/*
 * Restores the episode number and status line saved as "episode@status" in the jishuPath file, and
 * quits when that file is empty or missing.
 */
package xyz.torrotra.touch;

import java.io.File;

final class ConfigLoadTask implements Runnable {
	private TbsCheckTask task;

	ConfigLoadTask(TbsCheckTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		if (Component.readFile(task.parent.activity.jishuPath).equals("")){
			return;
		}else{
			if(!(new File(task.parent.activity.jishuPath).exists())){
				return;
			}
		}
		String conf = Component.readFile(task.parent.activity.jishuPath);
		if(1 <= conf.length() && !"".equals(conf)) {
			// Searching from index 1 requires a nonempty episode part; for "12@title", parts[0] is
			// "12" and parts[1] is "title", and any later parts are ignored.
			if (conf.indexOf("@", 1) != -1) {
				String[] parts = Component.split(Component.readFile(task.parent.activity.jishuPath), "@");
				task.parent.activity.episodeInput.setText(parts[0]);
				task.parent.activity.statusText.setText(parts[1]);
			}
		}
	}
}
