package com.utils;

/** Wrapper class for APK resources. */
public final class R$string {
  /**
   * String resource ID; must match the packaged resource table.
   */
  public static final int app_name = 0x7f020000;
}
