/*
 * Stateless singleton ComposeWidgets value: equals is true for any ToResetTwoFAScreen object, and
 * hashCode and toString return fixed constants, so each instance compares, hashes and prints
 * alike.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class ToResetTwoFAScreen extends ComposeWidgets {

  public static final ToResetTwoFAScreen instance = new ToResetTwoFAScreen();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ToResetTwoFAScreen)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 1172803830;
  }

  @Override
  public final String toString() {
    return "ToResetTwoFAScreen";
  }
}
