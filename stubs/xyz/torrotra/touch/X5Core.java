// Stand-in for the X5 core, which this host lacks and cannot download: Robolectric shadows of the calls
// that need it. The rest of the real X5 SDK runs, on Android's own web view.
package xyz.torrotra.touch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsVideo;
import com.tencent.smtt.sdk.WebIconDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class X5Core {
	/** Initialisation calls back on the main looper, every time. */
	@Implements(QbSdk.class)
	public static class ShadowQbSdk {
		@Implementation
		protected static void initX5Environment(Context context, final QbSdk.PreInitCallback callback) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					callback.onCoreInitFinished();
					// Always reports the core as loaded; the real SDK passes false when the X5
					// core fails to load.
					callback.onViewInitFinished(true);
				}
			});
		}
	}

	/** The video player is there unless a test's own call says it is not. */
	@Implements(TbsVideo.class)
	public static class ShadowTbsVideo {
		public static volatile boolean playerPresent = true;

		@Implementation
		protected static boolean canUseTbsPlayer(Context context) {
			return playerPresent;
		}
	}

	/** Opening the icon database does nothing. */
	@Implements(WebIconDatabase.class)
	public static class ShadowWebIconDatabase {
		@Implementation
		protected void open(String path) {
		}
	}

	/** No core is downloaded, so nothing asks Tencent's servers. */
	@Implements(TbsDownloader.class)
	public static class ShadowTbsDownloader {
		@Implementation
		protected static boolean needDownload(Context context, boolean a, boolean b, boolean c,
				TbsDownloader.TbsDownloaderCallback callback) {
			return false;
		}

		@Implementation
		protected static void startDownload(Context context, boolean foreground) {
		}
	}
}
