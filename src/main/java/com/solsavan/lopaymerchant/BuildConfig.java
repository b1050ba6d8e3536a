/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.solsavan.lopaymerchant;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
