/*
 * Stateless singleton ComposeUiHelpers value: equals holds for any PasscodeUpdated object, and
 * hashCode and toString return fixed constants, so each instance compares and prints alike.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class PasscodeUpdated extends ComposeUiHelpers {

  public static final PasscodeUpdated instance = new PasscodeUpdated();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof PasscodeUpdated)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return -902680440;
  }

  @Override
  public final String toString() {
    return "PasscodeUpdated";
  }
}
