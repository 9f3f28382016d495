package xyz.torrotra.touch;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

/**
 * GET requests off the UI thread; the body, or "" when there is no answer, goes back on the UI thread.
 */
public final class HttpHelper {
	public static void request(final String url, final ResponseCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				String body;
				try (InputStream in = new URL(url).openStream()) {
					Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
					body = scanner.hasNext() ? scanner.next() : "";
				} catch (IOException e) {
					// A failed request and an empty body both reach the callback as "".
					body = "";
				}
				final String result = body;
				// Bound to the main looper, so the callback runs on the UI thread, whichever
				// thread this is.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onLoad(result);
					}
				});
			}
		}).start();
	}
}
