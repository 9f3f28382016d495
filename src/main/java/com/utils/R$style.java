package com.utils;

/** Wrapper class for APK resources. */
public final class R$style {
  /**
   * Style resource ID; must match the packaged resource table.
   */
  public static final int AppTheme = 0x7f030000;
}
