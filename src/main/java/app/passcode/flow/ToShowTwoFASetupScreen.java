/*
 * Stateless singleton ComposeWidgets value: equals holds for any ToShowTwoFASetupScreen object,
 * and hashCode and toString return fixed constants, so every instance compares, hashes and prints
 * the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class ToShowTwoFASetupScreen extends ComposeWidgets {

  public static final ToShowTwoFASetupScreen instance = new ToShowTwoFASetupScreen();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ToShowTwoFASetupScreen)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 1779138897;
  }

  @Override
  public final String toString() {
    return "ToShowTwoFASetupScreen";
  }
}
