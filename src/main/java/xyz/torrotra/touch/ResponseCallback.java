package xyz.torrotra.touch;

/**
 * Receives the body of an HTTP answer on the UI thread.
 */
public interface ResponseCallback {
	/**
	 * result is "" when the request failed or had no body.
	 */
	void onLoad(String result);
}
