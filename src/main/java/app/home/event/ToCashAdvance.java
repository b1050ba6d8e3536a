/*
 * A ComposeUiHelpers subtype holding one immutable int, destinationId. equals compares only that
 * id, so two objects built with the same number are equal, whatever their identity.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;

public final class ToCashAdvance extends ComposeUiHelpers {
    public final int destinationId;

    public ToCashAdvance(int destinationId) {
        this.destinationId = destinationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToCashAdvance) && this.destinationId == ((ToCashAdvance) obj).destinationId;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so destinationId 42 hashes to 42. Objects
        // that are equal by id therefore always share a hash.
        return Integer.hashCode(this.destinationId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ToCashAdvance(destinationId=");
        return androidx.compose.material.a_2.h(this.destinationId, ")", builder);
    }
}
