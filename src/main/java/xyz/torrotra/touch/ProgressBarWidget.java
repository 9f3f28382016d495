/*
 * A widget backed by an Android ProgressBar, which uses the default indeterminate style.
 * getProgressBar exposes it for direct access, such as setting its id.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarWidget extends Widget {
	public ProgressBarWidget(Context context) {
		super(context);
	}

	@Override
	public final View createView() {
		return new ProgressBar(context);
	}

	public final ProgressBar getProgressBar() {
		return (ProgressBar) super.getView();
	}
}
