/*
 * Action subtype carrying one boolean flag that drives its equality, hashing and text, so two
 * instances holding the same flag are interchangeable.
 */
package app.cards.events;

import util.ToStringHelper;
import app.event.Action;

public final class UpdateBalanceVisibility extends Action {

  public final boolean balanceVisibility;

  public UpdateBalanceVisibility(boolean balanceVisibility) {
    this.balanceVisibility = balanceVisibility;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof UpdateBalanceVisibility)
          && balanceVisibility == ((UpdateBalanceVisibility) obj).balanceVisibility;
    }
    return true;
  }

  public final int hashCode() {
    // Standard Boolean hash: true gives 1231 and false gives 1237.
    return Boolean.hashCode(balanceVisibility);
  }

  public final String toString() {
    // The text is built from the fixed prefix, then the flag, then a closing parenthesis, passed
    // in that order.
    return ToStringHelper.appendAndBuild(
        new StringBuilder("UpdateBalanceVisibility(balanceVisibility="),
        balanceVisibility,
        ")");
  }
}
