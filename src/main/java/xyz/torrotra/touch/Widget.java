package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

/**
 * A component shown on screen, placed by left and top inside an AbsoluteLayout.
 */
public class Widget extends TouchHandler {
	public Widget(Context context) {
		super(context);
	}

	/**
	 * Called once the view has been added to its container.
	 */
	public void onAttached() {
	}

	public void initialize() {
	}

	public final void setLeft(int left) {
		// Throws ClassCastException if the view already holds another layout's params; only
		// AbsoluteLayout's fit.
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) layoutParams();
		params.x = left;
		view.setLayoutParams(params);
	}

	public final void setTop(int top) {
		AbsoluteLayout.LayoutParams params = (AbsoluteLayout.LayoutParams) layoutParams();
		params.y = top;
		view.setLayoutParams(params);
	}

	// A fraction of the screen's width or height, in pixels.
	public final int scaleWidth(double fraction) {
		// Truncates: 0.5 of 1081 pixels gives 540.
		return (int) (context.getResources().getDisplayMetrics().widthPixels * fraction);
	}

	public final int scaleHeight(double fraction) {
		return (int) (context.getResources().getDisplayMetrics().heightPixels * fraction);
	}

	public final void setVisible(boolean visible) {
		// INVISIBLE, not GONE, so a hidden widget keeps its place.
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public final int dpToPx(int dp) {
		// Adding 0.5 rounds: 3 dp at density 1.5 is 4.5, which gives 5.
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
