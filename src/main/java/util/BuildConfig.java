/**
 * Automatically generated file. DO NOT MODIFY
 */
package util;

public final class BuildConfig {
  // Field from the build flavour: this build is not the one for BBPOS card-reader devices.
  public static final boolean Platform_BBPOS = false;
}
