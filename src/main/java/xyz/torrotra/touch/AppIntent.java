/*
 * An Intent subclass that adds nothing; the copy constructor duplicates an existing intent.
 */
package xyz.torrotra.touch;

import android.content.Intent;

/**
 * 活动意图
 */
public final class AppIntent extends Intent {
	public AppIntent() {
	}
	public AppIntent(Intent i) {
		super(i);
	}
}
