/*
 * A widget backed by a TextView, with text, line and size helpers. Subclasses swap in their own
 * view through createView, and every helper casts that same view, so ButtonWidget and
 * EditTextWidget reuse all of them.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TextWidget extends Widget {
	public TextWidget(Context context) {
		super(context);
	}
	@Override
	public View createView() {
		return new TextView(context);
	}
	public TextView getTextView() {
		return (TextView) super.getView();
	}
	public String getText() {
		return getTextView().getText().toString();
	}
	public final void setText(String text) {
		getTextView().setText(text);
	}
	public final void setMultiLine() {
		getTextView().setSingleLine(false);
	}
	/**
	 * The size goes to TextView.setTextSize(float), which takes scaled pixels (sp).
	 */
	public final void setTextSize(int size) {
		getTextView().setTextSize(size);
	}

	@Override
	public View getView() {
		return getTextView();
	}
}
