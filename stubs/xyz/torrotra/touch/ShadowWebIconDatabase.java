// Stand-in for the X5 core's icon database, which this host lacks: opening it does nothing.
package xyz.torrotra.touch;

import com.tencent.smtt.sdk.WebIconDatabase;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(WebIconDatabase.class)
public class ShadowWebIconDatabase {
	@Implementation
	protected void open(String path) {
	}
}
