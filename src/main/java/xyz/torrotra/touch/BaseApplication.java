/*
 * An empty Application subclass that adds nothing to Android's Application.
 */
package xyz.torrotra.touch;

import android.app.Application;

public class BaseApplication extends Application {
}
