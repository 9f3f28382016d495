/*
 * Handles the episode-list response: it parses the JSON code and msg, hides the loading dialog,
 * and puts msg into the log field whatever the code.
 */
package xyz.torrotra.touch;

import android.widget.Toast;

final class LinkResponseHandler implements UrlCallback {
	private MainActivity activity;
	LinkResponseHandler(MainActivity activity) {
    	this.activity = activity;
    }
	@Override
	public final void onUrl(String response) {
		JsonData responseJson = new JsonData(response);
		int code = responseJson.getInt("code");
		String msg = responseJson.getString("msg");
		// On 200, msg is the "#"-separated list that playEpisode reads, so "a$x#b$y" reports 2
		// episodes; any other code shows msg and the code in an alert.
		if(code == 200) {
			activity.loadingDialog.progressDialog.hide();
			activity.logField.setText(msg);
			String[] entries = Component.split(msg, "#");
			Toast.makeText(activity, "获取最新链接成功\n已更新到" + entries.length + "集", Toast.LENGTH_SHORT).show();
		}else{
			activity.loadingDialog.progressDialog.hide();
			activity.logField.setText(msg);
			activity.showAlert("获取错误！","错误码为：" + code + "\n" + msg);
			return;
		}
	}
}
