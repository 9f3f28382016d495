package com.utils;

/** Wrapper class for APK resources. */
public final class R$drawable {
  /**
   * Drawable resource IDs; values must match the packaged resource table.
   */
  public static final int icon = 0x7f010000;
  public static final int icon1 = 0x7f010001;
  public static final int icon2 = 0x7f010002;
}
