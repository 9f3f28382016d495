/*
 * Fetches a URL through HttpHelper and delivers the response string to the listener field, which
 * is read when the response arrives.
 */
package xyz.torrotra.touch;

import android.content.Context;

public final class LinkLoader extends Component {
    public LinkLoader() {
    }

    public LinkLoader(Context context) {
        super(context);
    }

    public UrlCallback listener;
	public final void load(String url){
		HttpHelper.request(url, new LinkLoadAdapter(this));
	}
}
