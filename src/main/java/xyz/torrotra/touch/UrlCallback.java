/*
 * A callback that receives a fetched response as a string; LinkResponseHandler implements it.
 */
package xyz.torrotra.touch;

public interface UrlCallback {
	void onUrl(String response);
}
