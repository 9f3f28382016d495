package xyz.torrotra.touch;

/** Wrapper class for APK resources. */
public final class R {
}
