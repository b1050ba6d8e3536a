/*
 * Stateless singleton ComposeWidgets value: any two ToShowPasscodeSetupScreen objects are equal,
 * and hashCode and toString return fixed constants, so every instance compares, hashes and prints
 * the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class ToShowPasscodeSetupScreen extends ComposeWidgets {

  public static final ToShowPasscodeSetupScreen instance = new ToShowPasscodeSetupScreen();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ToShowPasscodeSetupScreen)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 1022622716;
  }

  @Override
  public final String toString() {
    return "ToShowPasscodeSetupScreen";
  }
}
