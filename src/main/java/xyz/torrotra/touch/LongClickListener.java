/*
 * Consumes every long press by returning true and does nothing else.
 */
package xyz.torrotra.touch;

import android.view.View;

final class LongClickListener implements View.OnLongClickListener {
	@Override
	public final boolean onLongClick(View view) {
		//只有在返回值为false时才有onClickListener效果
		return true;
	}
}
