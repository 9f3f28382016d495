/*
 * An application class that adds nothing to BaseApplication.
 */
package xyz.torrotra.touch;

public class MyApplication extends BaseApplication {
}
