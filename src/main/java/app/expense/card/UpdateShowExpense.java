/*
 * UiEvent carrying one flag, showExpense, with value equality: two events are equal exactly when
 * their flags match, and the hash follows Boolean.hashCode.
 */
package app.expense.card;

import app.ui.UiEvent;

public final class UpdateShowExpense extends UiEvent {
    public final boolean showExpense;

    public UpdateShowExpense(boolean showExpense) {
        this.showExpense = showExpense;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateShowExpense)) return false;

        UpdateShowExpense other = (UpdateShowExpense) obj;
        return showExpense == other.showExpense;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which keeps the hash consistent
        // with equals.
        return Boolean.hashCode(showExpense);
    }

    @Override
    public final String toString() {
        return "UpdateShowExpense(showExpense=" + showExpense + ")";
    }
}
