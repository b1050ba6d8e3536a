/*
 * Stateless singleton ComposeUiHelpers value: equals is true for any NoAction object, and hashCode
 * and toString return fixed constants, so each instance compares and prints alike.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class NoAction extends ComposeUiHelpers {

  public static final NoAction instance = new NoAction();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof NoAction)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 626748044;
  }

  @Override
  public final String toString() {
    return "NoAction";
  }
}
