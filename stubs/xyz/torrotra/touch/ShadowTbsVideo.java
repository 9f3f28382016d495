// Stand-in for the X5 core's video player: there unless a test's own call says it is not.
package xyz.torrotra.touch;

import android.content.Context;

import com.tencent.smtt.sdk.TbsVideo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

@Implements(TbsVideo.class)
public class ShadowTbsVideo {
	public static volatile boolean playerPresent = true;

	@Implementation
	protected static boolean canUseTbsPlayer(Context context) {
		return playerPresent;
	}

	@Resetter
	public static void reset() {
		playerPresent = true;
	}
}
