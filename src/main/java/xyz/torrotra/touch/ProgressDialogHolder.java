/*
 * A component that owns a ProgressDialog for its context; callers set the message and show or hide
 * it directly.
 */
package xyz.torrotra.touch;

import android.app.ProgressDialog;
import android.content.Context;

public final class ProgressDialogHolder extends Component {
	public ProgressDialog progressDialog;
	public ProgressDialogHolder(Context context) {
		super(context);
		this.progressDialog = new ProgressDialog(context);
	}
}
