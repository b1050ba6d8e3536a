/*
 * Immutable event carrying whether Amex is now accepted. Two events are equal exactly when their
 * flags match, and the hash and text come from that same flag, so equal events hash alike.
 */
package ui.amex;

import io.ktor.util.pipeline.h_2;

import util.ToStringHelper;

public final class ShowAmexChangedDialog extends h_2 {
    public final boolean amexAccepted;

    public ShowAmexChangedDialog(boolean amexAccepted) {
        this.amexAccepted = amexAccepted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also handles null, so equals(null) returns false.
        return (obj instanceof ShowAmexChangedDialog) && this.amexAccepted == ((ShowAmexChangedDialog) obj).amexAccepted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false, so at most two
        // hash values occur.
        return Boolean.hashCode(this.amexAccepted);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("ShowAmexChangedDialog(amexAccepted="), this.amexAccepted, ")");
    }
}
