/*
 * A field-less ComposeLayouts subtype kept as INSTANCE. It is equal to any NoAction by the type
 * check, and it hashes to one constant so equal values agree.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class NoAction extends ComposeLayouts {

    public static final NoAction INSTANCE = new NoAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoAction);
    }

    @Override
    public final int hashCode() {
        return 376482233;
    }

    @Override
    public final String toString() {
        return "NoAction";
    }
}
