/*
 * Passes an HTTP result from HttpHelper on to the loader's UrlCallback, and drops it when no
 * callback is set.
 */
package xyz.torrotra.touch;

final class LinkLoadAdapter implements ResponseCallback {
	private LinkLoader owner;

	LinkLoadAdapter(LinkLoader l) {
		this.owner = l;
	}

	@Override
	public final void onLoad(String result) {
		if (owner.listener != null)
			owner.listener.onUrl(result);
	}
}
