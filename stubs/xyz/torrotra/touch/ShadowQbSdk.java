// Stand-in for the X5 core, which this host lacks: initialisation calls back on the main looper at once,
// with no download from Tencent's servers.
package xyz.torrotra.touch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.smtt.sdk.QbSdk;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(QbSdk.class)
public class ShadowQbSdk {
	@Implementation
	protected static void initX5Environment(Context context, final QbSdk.PreInitCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onCoreInitFinished();
				callback.onViewInitFinished(true);
			}
		});
	}
}
