/*
 * A stateless ComposeLayouts subtype used through INSTANCE. equals matches any StartUpdate by
 * class, and hashCode returns a fixed constant consistent with that equality.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class StartUpdate extends ComposeLayouts {

    public static final StartUpdate INSTANCE = new StartUpdate();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StartUpdate);
    }

    @Override
    public final int hashCode() {
        return -1958273495;
    }

    @Override
    public final String toString() {
        return "StartUpdate";
    }
}
