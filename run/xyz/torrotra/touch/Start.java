package xyz.torrotra.touch;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens MainActivity in Robolectric as the launcher does, its list fetched from the episode list
 * server, and prints the screen; then takes each step of -Dsteps (a number is typed into the episode input, a
 * button's label taps that button) and prints the screen again; at the end leaves the screen and prints the
 * saved file. mvn -q test -Dtest=Start -Dsteps="2 播放 下一集"
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	/**
	 * The saved progress file, relative to the working folder; tests delete it first, so one run's
	 * progress is not restored by the next.
	 */
	static final String JISHU_PATH = "target/run/jishu.txt";

	@Test
	public void run() throws Exception {
		EpisodeServer server = new EpisodeServer();
		// -Dtype picks the list type the server is asked for, qq when unset.
		ActivityController<MainActivity> controller = launch(server.url("local", System.getProperty("type", "qq")));
		MainActivity activity = controller.get();
		print("start", activity);
		// An unset or blank -Dsteps splits into one empty step, which is skipped.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.isEmpty()) {
				continue;
			} else if (step.matches("\\d+")) {
				activity.episodeInput.getEditText().setText(step);
			} else {
				tap(activity, step);
			}
			settle(activity);
			print(step, activity);
		}
		// Pausing calls the save listener through onPause, so the file is read only after this.
		controller.pause().stop().destroy();
		System.out.println("left the screen; " + JISHU_PATH + ": " + Component.readFile(JISHU_PATH));
		server.stop();
	}

	static ActivityController<MainActivity> launch(String movieUrl) throws InterruptedException {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
		// Set before setup, because setup runs onCreate and onCreate must already see them.
		controller.get().movieUrl = movieUrl;
		controller.get().jishuPath = JISHU_PATH;
		controller.setup();
		settle(controller.get());
		return controller;
	}

	/**
	 * Runs the UI thread until the loading dialog is gone, then a little longer for the X5 check's posts.
	 */
	static void settle(MainActivity activity) throws InterruptedException {
		// && binds tighter than ||: at least 20 rounds (about 200 ms), then up to 1000 (about 10
		// s) while the dialog shows; a dialog still up then is left without error.
		for (int i = 0; i < 20 || activity.loadingDialog.progressDialog.isShowing() && i < 1000; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	static void tap(MainActivity activity, String label) {
		// Only the web panel view's siblings are searched for buttons.
		ViewGroup layout = (ViewGroup) activity.webPanel.getView().getParent();
		for (int i = 0; i < layout.getChildCount(); i++) {
			View child = layout.getChildAt(i);
			if (child instanceof Button && ((Button) child).getText().toString().equals(label)) {
				child.performClick();
				return;
			}
		}
		// An unknown label ends the whole run.
		throw new IllegalArgumentException("no button " + label);
	}

	static void print(String step, MainActivity activity) {
		System.out.println("== " + step);
		System.out.println("status text:    " + activity.statusText.getText());
		System.out.println("list field:     " + activity.logField.getText());
		System.out.println("episode input:  " + activity.episodeInput.getText());
		System.out.println("web panel:      " + activity.webPanel.getWebView().getUrl());
		System.out.println("spinner:        " + (activity.progressBar.getView().getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		System.out.println("loading dialog: " + (activity.loadingDialog.progressDialog.isShowing() ? "shown" : "hidden"));
		// Reset so the same toast is not printed again after the next step.
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast:          " + ShadowToast.getTextOfLatestToast().replace("\n", " "));
			ShadowToast.reset();
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		if (alert != null && alert.isShowing()) {
			System.out.println("alert:          " + shadowOf(alert).getTitle() + ": " + shadowOf(alert).getMessage().toString().replace("\n", " "));
			// Clicking OK closes the alert, so the next print does not report it again.
			alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		}
	}
}
