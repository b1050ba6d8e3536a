/*
 * Stateless singleton ComposeWidgets value: any two ToChangePasscode objects are equal, and
 * hashCode and toString return constants, so every instance hashes, compares and prints the same.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class ToChangePasscode extends ComposeWidgets {

  public static final ToChangePasscode instance = new ToChangePasscode();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ToChangePasscode)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return -1606760384;
  }

  @Override
  public final String toString() {
    return "ToChangePasscode";
  }
}
