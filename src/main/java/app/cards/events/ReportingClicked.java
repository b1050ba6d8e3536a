/*
 * Field-free Action subtype exposed as a single shared instance, with equality and hashing that
 * depend only on the class.
 */
package app.cards.events;

import app.event.Action;

public final class ReportingClicked extends Action {

  public static final ReportingClicked instance = new ReportingClicked();

  /**
   * A type check alone decides equality, since there is no state.
   */
  public final boolean equals(Object obj) {
    if (this != obj) {
      return obj instanceof ReportingClicked;
    }
    return true;
  }

  public final int hashCode() {
    return -499981267;
  }

  public final String toString() {
    return "ReportingClicked";
  }
}
