/*
 * Stateless singleton ComposeUiHelpers value: equals is true for any Dismiss, and hashCode and
 * toString return constants, so every instance compares and prints the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class Dismiss extends ComposeUiHelpers {

  public static final Dismiss instance = new Dismiss();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof Dismiss)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return -1775669067;
  }

  @Override
  public final String toString() {
    return "Dismiss";
  }
}
