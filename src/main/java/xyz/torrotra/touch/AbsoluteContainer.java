/*
 * Lays out widgets in an AbsoluteLayout. Each widget's view is added to the layout and raised
 * above the views added before it. It then gets a visibility flip so it redraws, and is finally
 * notified and recorded as a child.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.widget.AbsoluteLayout;

public final class AbsoluteContainer extends ViewContainer {
	public AbsoluteContainer(Context context) {
		super(context);
	}
	@Override
	public final void addChild(Component child) {
		// Components that are not widgets are ignored, as in the base container.
		if (child instanceof Widget) {
			Widget widget = (Widget) child;
			getViewGroup().addView(widget.getView());
			widget.view.bringToFront();
			// 切换一次可见性以刷新显示
			{
				// Flips visibility twice so it ends in its original state, forcing a redraw.
				if (widget.view.getVisibility() != View.VISIBLE) {
					widget.view.setVisibility(View.VISIBLE);
					widget.view.setVisibility(View.INVISIBLE);
				} else {
					widget.view.setVisibility(View.INVISIBLE);
					widget.view.setVisibility(View.VISIBLE);
				}
			}
			widget.onAttached();
			this.children.add(widget);
		}
	}
	@Override
	public final View createView() {
		return new AbsoluteLayout(context);
	}
	@Override
	public final View getView() {
		return super.getViewGroup();
	}
}
