/*
 * Single no-argument callback that the click listener runs as the owner's clickAction.
 */
package xyz.torrotra.touch;

public interface Action {
	void perform();
}
