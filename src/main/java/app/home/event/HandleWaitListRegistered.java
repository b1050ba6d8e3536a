/*
 * A ComposeLayouts subtype with no data, used through the shared INSTANCE. equals accepts any
 * HandleWaitListRegistered by its type, and hashCode returns one fixed constant, so equal objects
 * hash alike.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class HandleWaitListRegistered extends ComposeLayouts {

    public static final HandleWaitListRegistered INSTANCE = new HandleWaitListRegistered();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HandleWaitListRegistered);
    }

    @Override
    public final int hashCode() {
        return 2008440127;
    }

    @Override
    public final String toString() {
        return "HandleWaitListRegistered";
    }
}
