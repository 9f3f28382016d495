/*
 * Passes every touch on the view to the owner's gesture detector.
 */
package xyz.torrotra.touch;

import android.view.MotionEvent;
import android.view.View;

final class TouchEventListener implements View.OnTouchListener {
	TouchEventListener(TouchHandler owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		final int RawX = (int) event.getRawX();
		final int RawY = (int) event.getRawY();
		final int action = event.getAction();
		owner.gestureDetector.onTouchEvent(event);

		// Returning false leaves the event unconsumed, so the view's own click and long-click
		// handling still runs.
		return false;
	}

	private TouchHandler owner;
}
