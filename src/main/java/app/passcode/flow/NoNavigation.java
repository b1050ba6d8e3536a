/*
 * Stateless singleton ComposeWidgets value: any two NoNavigation objects are equal, and hashCode
 * and toString return constants, so every instance hashes and prints the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class NoNavigation extends ComposeWidgets {

  public static final NoNavigation instance = new NoNavigation();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof NoNavigation)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return 922014156;
  }

  @Override
  public final String toString() {
    return "NoNavigation";
  }
}
