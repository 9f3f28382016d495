package xyz.torrotra.touch;

import android.content.Context;
import android.view.GestureDetector;

/**
 * Gives its view the click action, the long-click listener and the gesture detector.
 */
public class TouchHandler extends Component {
	public Action clickAction;
	GestureDetector gestureDetector;

	public TouchHandler(Context context) {
		super(context);
		// view already exists here, since Component's constructor built it through createView.
		this.gestureDetector = new GestureDetector(context, new SimpleGestureListener());
		view.setOnClickListener(new ActionClickListener(this));
		view.setOnLongClickListener(new LongClickListener());
		view.setOnTouchListener(new TouchEventListener(this));
	}
}
