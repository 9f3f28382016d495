/*
 * A TextWatcher whose three callbacks do nothing, so attaching it leaves a field's editing
 * behaviour unchanged.
 */
package xyz.torrotra.touch;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher implements TextWatcher {
	@Override
	public final void afterTextChanged(Editable s) { }
	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }
	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) { }
}
