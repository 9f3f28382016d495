/*
 * A callback with a single onReady hook, implemented by MainReadyListener.
 */
package xyz.torrotra.touch;

public interface ReadyListener {
	void onReady();
}
