/*
 * Maps LoginTargetApp ordinals to case numbers: INSTAGRAM gets 1 and every other ordinal stays 0,
 * and a missing constant is skipped.
 */
package app.facebook.login;

import com.facebook.login.LoginTargetApp;

public abstract class LoginTargetMapping {

  public static final int[] $EnumSwitchMapping$0;

  static {
    int[] mapping = new int[LoginTargetApp.values().length];
    try {
      mapping[LoginTargetApp.INSTAGRAM.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {
    }
    $EnumSwitchMapping$0 = mapping;
  }
}
