/*
 * Stateless singleton ComposeUiHelpers value: any two DismissWithResult objects are equal, and
 * hashCode and toString return fixed constants, so each instance hashes and prints the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeUiHelpers;

public final class DismissWithResult extends ComposeUiHelpers {

  public static final DismissWithResult instance = new DismissWithResult();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof DismissWithResult)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 18474776;
  }

  @Override
  public final String toString() {
    return "DismissWithResult";
  }
}
