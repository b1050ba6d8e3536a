/*
 * Stateless singleton ComposeWidgets value: equals holds for any NavigateToTeams object, and
 * hashCode and toString return constants, so each instance compares, hashes and prints alike.
 */
package app.passcode.flow;

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets;

public final class NavigateToTeams extends ComposeWidgets {

  public static final NavigateToTeams instance = new NavigateToTeams();

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof NavigateToTeams)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    return -1290642733;
  }

  @Override
  public final String toString() {
    return "NavigateToTeams";
  }
}
