/*
 * Every field is static, so all callers share one tag and one message.
 */
package com.starmicronics.stario10;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the logging state: enabled flag, log tag and log message.
 */
public final class StarIO10Logger {
  public static boolean enabled;
  @Nullable
  private static String logTag;
  @Nullable
  private static String logMessage;
  /**
   * volatile makes a new value of instance visible to other threads at once.
   */
  public static volatile StarIO10Logger instance;
  public static final StarIO10Logger$Companion Companion = new StarIO10Logger$Companion(null);

  public static final String getLogMessage() {
    return logMessage;
  }

  /**
   * The setters store whatever is passed, null included, with no checks.
   */
  public static final void setLogTag(String logTag) {
    StarIO10Logger.logTag = logTag;
  }

  public static final void setLogMessage(String logMessage) {
    StarIO10Logger.logMessage = logMessage;
  }
}
