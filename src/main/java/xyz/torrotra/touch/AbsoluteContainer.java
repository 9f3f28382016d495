package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

/**
 * Container on an AbsoluteLayout, so children keep their own left and top.
 */
public final class AbsoluteContainer extends ViewContainer {
	public AbsoluteContainer(Context context) {
		super(context);
	}
	@Override
	public final void addChild(Component child) {
		if (child instanceof Widget) {
			Widget qChild = (Widget) child;
			ViewGroup viewGroup = super.getViewGroup();
			AbsoluteLayout absoluteVG = (AbsoluteLayout) viewGroup;
			absoluteVG.addView(qChild.getView());
			// Later children draw above earlier ones.
			qChild.view.bringToFront();
			// 切换一次可见性以刷新显示
			{
				// Flips visibility twice so it ends in its original state, forcing a redraw.
				// Visible is 0 and invisible is 4.
				if (qChild.view.getVisibility() != 0) {
					qChild.view.setVisibility(0);
					qChild.view.setVisibility(4);
				} else {
					qChild.view.setVisibility(4);
					qChild.view.setVisibility(0);
				}
			}
			qChild.onAttached();
			this.children.add(qChild);
		}
	}
	@Override
	public final View createView() {
		return (View) new AbsoluteLayout(context);
	}
	@Override
	public final View getView() {
		return (AbsoluteLayout) super.getViewGroup();
	}
}
