/*
 * Stateless card-screen value held in INSTANCE; any HandleCashAdvanceWaitList equals any other, as
 * the class stores nothing to compare.
 */
package app.card2;

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt;

public final class HandleCashAdvanceWaitList extends AppUtilsKt {
    public static final HandleCashAdvanceWaitList INSTANCE = new HandleCashAdvanceWaitList();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HandleCashAdvanceWaitList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash stays consistent with that type-only equality.
        return -1121967379;
    }

    @Override
    public final String toString() {
        return "HandleCashAdvanceWaitList";
    }
}
