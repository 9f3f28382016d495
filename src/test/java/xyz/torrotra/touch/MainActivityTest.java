package xyz.torrotra.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	EpisodeServer server;

	@Before
	public void startServer() throws Exception {
		server = new EpisodeServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	MainActivity launch(String type) throws InterruptedException {
		return Start.launch(server.url("local", type)).get();
	}

	@Test
	public void opensAndFetchesTheList() throws Exception {
		MainActivity activity = launch("qq");
		assertEquals(4, Component.split(activity.logField.getText2(), "#").length);
		assertEquals("获取最新链接成功\n已更新到4集", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.loadingDialog.progressDialog.isShowing());
	}
}
