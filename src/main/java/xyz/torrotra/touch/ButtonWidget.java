/*
 * A widget backed by an Android Button. Because Button extends TextView, the text helpers
 * inherited from TextWidget act on it, and getButton only narrows the cast.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public final class ButtonWidget extends TextWidget {
    public ButtonWidget(Context context) {
        super(context);
    }

    @Override
    public final View createView() {
        return new Button(context);
    }

    @Override
    public final View getView() {
        return super.getTextView();
    }

    public final Button getButton() {
        return (Button) super.getTextView();
    }
}
