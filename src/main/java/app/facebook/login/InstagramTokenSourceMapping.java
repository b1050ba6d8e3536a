/*
 * Builds a table from AccessTokenSource ordinals to case numbers: Instagram web gets 1, Instagram
 * custom tab 2 and Instagram web view 3, and every other ordinal stays 0.
 */
package app.facebook.login;

import com.facebook.AccessTokenSource;

public abstract class InstagramTokenSourceMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[AccessTokenSource.values().length];
    // Each store has its own try, so a missing constant leaves the rest of the table intact.
    try {
      mapping[AccessTokenSource.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AccessTokenSource.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AccessTokenSource.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
