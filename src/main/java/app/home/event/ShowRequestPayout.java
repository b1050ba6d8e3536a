/*
 * A ComposeLayouts subtype without state, exposed as INSTANCE. equals compares class only, so
 * separately built objects still match, while hashCode returns one fixed constant for all.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowRequestPayout extends ComposeLayouts {

    public static final ShowRequestPayout INSTANCE = new ShowRequestPayout();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowRequestPayout);
    }

    @Override
    public final int hashCode() {
        return 445674742;
    }

    @Override
    public final String toString() {
        return "ShowRequestPayout";
    }
}
