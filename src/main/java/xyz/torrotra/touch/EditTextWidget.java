/*
 * A TextWidget backed by an editable EditText, with a hint setter and a typed accessor for the
 * field.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditTextWidget extends TextWidget {
    public EditTextWidget(Context context) {
        super(context);
        // The watcher attached here has empty callbacks, so typing triggers no extra work.
        getEditText().addTextChangedListener(new EmptyTextWatcher());
    }

    @Override
    public final View createView() {
        return new EditText(context);
    }
	public final EditText getEditText() {
		return (EditText) super.getTextView();
	}
	@Override
	public final View getView() {
		return super.getTextView();
	}
	public final void setHint(String hint) {
		super.getTextView().setHint(hint);
	}
	@Override
	public final String getText() {
		return super.getText();
	}
}
