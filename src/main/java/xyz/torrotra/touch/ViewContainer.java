/*
 * A widget whose view is a ViewGroup and which keeps the widgets added to it in order.
 */
package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewContainer extends Widget {
	List children = new ArrayList();

	public ViewContainer(Context context) {
		super(context);
	}

	public ViewGroup getViewGroup() {
		return (ViewGroup) super.getView();
	}
	public void addChild(Component child) {
		if (child instanceof Widget) {
			Widget widget = (Widget) child;
			// The view is added before onAttached runs, and components that are not widgets are
			// skipped without error.
			getViewGroup().addView(widget.getView());
			widget.onAttached();
			this.children.add(widget);
		}
	}

	@Override
	public View getView() {
		return getViewGroup();
	}
}
