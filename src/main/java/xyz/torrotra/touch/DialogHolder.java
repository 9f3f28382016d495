/*
 * A component that prepares an AlertDialog.Builder for its context; this constructor does not
 * build the dialog itself.
 */
package xyz.torrotra.touch;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogHolder extends Component {
	AlertDialog dialog;
	AlertDialog.Builder dialogBuilder;
	public DialogHolder(Context context) {
		super(context);
		this.dialogBuilder = new AlertDialog.Builder(context);
	}
}
