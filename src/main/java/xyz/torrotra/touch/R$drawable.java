package xyz.torrotra.touch;

/** Wrapper class for APK resources. */
public final class R$drawable {
  public static final int icon = 0x7f010000;
  public static final int icon1 = 0x7f010001;
  public static final int icon2 = 0x7f010002;
}
