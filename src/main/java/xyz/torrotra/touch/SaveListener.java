/*
 * A callback with a single onSave hook, implemented by SaveConfigListener.
 */
package xyz.torrotra.touch;

public interface SaveListener {
	void onSave();
}
