/*
 * Builds a table from AccessTokenSource ordinals to case numbers 1 to 3 for the Facebook web,
 * custom tab and web view sources; every other ordinal stays 0.
 */
package app.facebook.login;

import com.facebook.AccessTokenSource;

public abstract class AccessTokenSourceMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[AccessTokenSource.values().length];
    // Each entry has its own try, so a constant the runtime enum lacks is skipped.
    try {
      mapping[AccessTokenSource.FACEBOOK_APPLICATION_WEB.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AccessTokenSource.CHROME_CUSTOM_TAB.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {
    }
    try {
      mapping[AccessTokenSource.WEB_VIEW.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
