/*
 * Gesture callbacks that claim single taps, double taps, flings and scrolls by returning true.
 */
package xyz.torrotra.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class SimpleGestureListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// Deltas are start minus end in raw screen pixels, truncated to int, so a fling from x=300
		// to x=100 gives 200 and leftward is positive.
		final int gesture_deltaX = (int) (e1.getRawX() - e2.getRawX());
		final int gesture_deltaY = (int) (e1.getRawY() - e2.getRawY());
		final int gesture_abs_deltaX = Math.abs(gesture_deltaX);
		final int gesture_abs_deltaY = Math.abs(gesture_deltaY);

		return true;
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		// The detector gives scroll distances since the previous scroll event, so only their sizes
		// are taken here.
		final float gesture_abs_deltaX = Math.abs(distanceX);
		final float gesture_abs_deltaY = Math.abs(distanceY);

		return true;
	}
}
