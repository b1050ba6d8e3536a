/*
 * A stateless ComposeLayouts subtype shared via INSTANCE. equals matches on type alone, so extra
 * instances still equal INSTANCE, and hashCode stays a fixed constant consistent with that.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeLayouts;

public final class ShowConnectReaderDialog extends ComposeLayouts {

    public static final ShowConnectReaderDialog INSTANCE = new ShowConnectReaderDialog();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ShowConnectReaderDialog);
    }

    @Override
    public final int hashCode() {
        return 734565654;
    }

    @Override
    public final String toString() {
        return "ShowConnectReaderDialog";
    }
}
