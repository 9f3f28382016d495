/*
 * Forwards each click on the view to the owner's clickAction, which is read at click time.
 */
package xyz.torrotra.touch;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
	ActionClickListener(TouchHandler owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// A null clickAction turns the click into a no-op.
		if (owner.clickAction != null) {
			owner.clickAction.perform();
		}
	}

	private TouchHandler owner;
}
