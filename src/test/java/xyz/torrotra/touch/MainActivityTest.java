/*
 * Tests MainActivity under Robolectric, each one launching it through Start.launch against a local
 * EpisodeServer asked for the "qq" type. Taps, typing and waiting go through Start.tap and
 * Start.settle, so a test sees the screen only after the UI thread has run its posts. The saved
 * progress file at Start.JISHU_PATH and the X5 player flag are shared static state, and both are
 * reset before every test. Alerts are read and dismissed by alert(), and web view calls are
 * checked on the Robolectric shadow of the inner Android web view.
 */
package xyz.torrotra.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The expected list field text: four "name$url" entries joined by '#', as the server joins the
	 * lines of the qq data file.
	 */
	static final String LIST = "第1集$https://video.example/ep1.mp4#第2集$https://video.example/ep2.mp4"
			+ "#第3集$https://video.example/ep3.mp4#第4集$https://video.example/ep4.mp4";
	EpisodeServer server;

	@Before
	public void startServer() throws Exception {
		server = new EpisodeServer();
		// Removes saved progress so that no test restores an episode left by an earlier one; the
		// restore tests depend on this.
		new File(Start.JISHU_PATH).delete();
		// The flag is static, so it is set back to true here so that a test setting it false does
		// not leave it false for the tests that follow.
		X5Core.ShadowTbsVideo.playerPresent = true;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	ActivityController<MainActivity> launch() throws InterruptedException {
		return Start.launch(server.url("local", "qq"));
	}

	/** Taps the button with this label, types first where text is given, and runs the UI thread. */
	static void tap(MainActivity activity, String text, String label) throws InterruptedException {
		if (text != null) {
			activity.episodeInput.getEditText().setText(text);
		}
		Start.tap(activity, label);
		Start.settle(activity);
	}

	/** Title and message of the alert showing, which is then closed; null when none shows. */
	static String alert() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog == null || !dialog.isShowing()) {
			return null;
		}
		// Dismissing it makes the next call return null unless a new alert shows, so each
		// assertion sees only the alert raised by its own tap.
		dialog.dismiss();
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	static ShadowWebView web(MainActivity activity) {
		// The panel's web view is cast to Android's WebView to reach Robolectric's shadow, which
		// records loaded URLs, reload calls, clients and the download listener.
		return shadowOf((android.webkit.WebView) activity.webPanel.getWebView().getView());
	}

	@Test
	public void opensAndFetchesTheList() throws Exception {
		MainActivity activity = launch().get();
		assertFalse(activity.getActionBar().isShowing());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertEquals(LIST, activity.logField.getText());
		// The count 4 in the toast matches the four entries of LIST.
		assertEquals("获取最新链接成功\n已更新到4集", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.loadingDialog.progressDialog.isShowing());
	}

	@Test
	public void playsTheTypedEpisode() throws Exception {
		MainActivity activity = launch().get();
		tap(activity, "2", "播放");
		assertEquals("https://parser.example/?url=https://video.example/ep2.mp4", web(activity).getLastLoadedUrl());
		assertEquals("斗罗大陆 第一季 第2集", activity.statusText.getText());
	}

	@Test
	public void playAlertsOnEmptyOutOfRangeAndNonNumberInput() throws Exception {
		MainActivity activity = launch().get();
		tap(activity, "", "播放");
		// An empty input gives a warning; 5 exceeds the four entries and "x" is not a number, and
		// both give the same error.
		assertEquals("警告: 请输入要播放的集数集数！", alert());
		tap(activity, "5", "播放");
		assertEquals("错误！: 当前还没有更新到这一集哦！", alert());
		tap(activity, "x", "播放");
		assertEquals("错误！: 当前还没有更新到这一集哦！", alert());
		// The start page is still the last URL, so none of the rejected plays loaded anything.
		assertEquals("https://www.baidu.com", web(activity).getLastLoadedUrl());
	}

	@Test
	public void nextPlaysTheFollowingEpisodeOrAlertsOnEmptyInput() throws Exception {
		MainActivity activity = launch().get();
		tap(activity, "", "下一集");
		assertEquals("提示: 请先输入集数并开始播放哦！", alert());
		// From 1, "next" writes 2 into the input and plays it exactly as typing 2 would.
		tap(activity, "1", "下一集");
		assertEquals("2", activity.episodeInput.getText());
		assertEquals("https://parser.example/?url=https://video.example/ep2.mp4", web(activity).getLastLoadedUrl());
		assertEquals("斗罗大陆 第一季 第2集", activity.statusText.getText());
	}

	@Test
	public void clearEmptiesTheInputAndRefreshReloads() throws Exception {
		MainActivity activity = launch().get();
		tap(activity, "3", "清空");
		assertEquals("", activity.episodeInput.getText());
		tap(activity, null, "刷新");
		// One reload shows that the refresh tap reloaded once and that launching reloaded nothing.
		assertEquals(1, web(activity).getReloadInvocations());
	}

	@Test
	public void refetchLandsTheListOrAlertsOnAnotherCode() throws Exception {
		MainActivity activity = launch().get();
		// Clearing the field and the toast means the checks below pass only through the refetch,
		// not through the fetch done at launch.
		activity.logField.setText("");
		ShadowToast.reset();
		Start.tap(activity, "重新获取链接");
		// Checked before settling: the loading dialog is up while the request thread has not yet
		// answered.
		assertTrue(activity.loadingDialog.progressDialog.isShowing());
		Start.settle(activity);
		assertEquals(LIST, activity.logField.getText());
		assertEquals("获取最新链接成功\n已更新到4集", ShadowToast.getTextOfLatestToast());

		// The nope type has no data file, so the server answers code 404; the activity puts the
		// message in the list field and shows code and message in an alert.
		activity.movieUrl = server.url("local", "nope");
		tap(activity, null, "重新获取链接");
		assertFalse(activity.loadingDialog.progressDialog.isShowing());
		assertEquals("没有这个类型：nope", activity.logField.getText());
		assertEquals("获取错误！: 错误码为：404\n没有这个类型：nope", alert());
		// After the failed fetch there are no episodes, so even episode 1 is out of range.
		tap(activity, "1", "播放");
		assertEquals("错误！: 当前还没有更新到这一集哦！", alert());
	}

	@Test
	public void progressIsSavedOnLeavingAndRestoredAtTheNextStart() throws Exception {
		ActivityController<MainActivity> first = launch();
		tap(first.get(), "2", "播放");
		first.pause().stop().destroy();
		// Progress is saved when leaving the screen as "episode@status".
		assertEquals("2@斗罗大陆 第一季 第2集", Component.readFile(Start.JISHU_PATH));

		MainActivity second = launch().get();
		assertEquals("2", second.episodeInput.getText());
		assertEquals("斗罗大陆 第一季 第2集", second.statusText.getText());
	}

	@Test
	public void restoreTakesAnEmptyStatusAndSkipsAMissingFile() throws Exception {
		assertEquals("", launch().get().episodeInput.getText());
		// A status left empty after '@' restores as empty text while the episode number still
		// comes back.
		FileUtil.write(new File(Start.JISHU_PATH), "3@");
		MainActivity activity = launch().get();
		assertEquals("3", activity.episodeInput.getText());
		assertEquals("", activity.statusText.getText());
	}

	@Test
	public void withoutTheX5PlayerAnErrorAlertShows() throws Exception {
		// This is set before launch because the player check runs while the activity starts and
		// settles.
		X5Core.ShadowTbsVideo.playerPresent = false;
		MainActivity activity = launch().get();
		assertEquals("错误: X5浏览器内核加载失败！请重启应用后重试！", alert());
		assertEquals(View.INVISIBLE, activity.progressBar.getView().getVisibility());
	}

	@Test
	public void pageLoadingShowsTheSpinnerAndTheBar() throws Exception {
		MainActivity activity = launch().get();
		ShadowWebView web = web(activity);
		android.webkit.WebView view = (android.webkit.WebView) activity.webPanel.getWebView().getView();
		// Calls the registered clients directly, so the spinner and the bar respond without a real
		// page load.
		web.getWebViewClient().onPageStarted(view, "https://www.baidu.com/", null);
		assertEquals(View.VISIBLE, activity.progressBar.getView().getVisibility());
		web.getWebChromeClient().onProgressChanged(view, 40);
		assertEquals(40, activity.webPanel.progressBar.getProgress());
		assertEquals(View.VISIBLE, activity.webPanel.progressBar.getVisibility());
		// At 100 the bar hides, as PanelChromeClient does for a complete page.
		web.getWebChromeClient().onProgressChanged(view, 100);
		assertEquals(View.INVISIBLE, activity.webPanel.progressBar.getVisibility());
		web.getWebViewClient().onPageFinished(view, "https://www.baidu.com/");
		assertEquals(View.INVISIBLE, activity.progressBar.getView().getVisibility());
	}

	@Test
	public void downloadsAreSavedUnderTheDispositionNameOrTheUrlsLastSegment() throws Exception {
		MainActivity activity = launch().get();
		// The first name comes from the Content-Disposition filename; the second has no
		// disposition, so its name comes from the URL's last path segment.
		web(activity).getDownloadListener().onDownloadStart("https://video.example/get?id=7", "ua",
				"attachment; filename=\"a.mp4\"", "video/mp4", 10);
		web(activity).getDownloadListener().onDownloadStart("https://video.example/files/b.mp4", "ua", null, "video/mp4", 10);
		DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
		assertEquals(2, shadowOf(manager).getRequestCount());
		assertTrue(shadowOf(shadowOf(manager).getRequest(0)).getDestination().getPath().endsWith("/Download/a.mp4"));
		assertTrue(shadowOf(shadowOf(manager).getRequest(1)).getDestination().getPath().endsWith("/Download/b.mp4"));
		// The request keeps the download's own URL as its source.
		assertEquals("https://video.example/files/b.mp4", shadowOf(shadowOf(manager).getRequest(1)).getUri().toString());
	}
}
