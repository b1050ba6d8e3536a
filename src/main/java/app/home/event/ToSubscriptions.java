/*
 * A ComposeUiHelpers subtype carrying one immutable showCreate flag. Equality holds only for
 * matching flags, and toString sends a prefix, the flag and ")" to ToStringHelper.build.
 */
package app.home.event;

import com.solsavan.core.utils.extensions.ComposeUiHelpers;
import util.ToStringHelper;

public final class ToSubscriptions extends ComposeUiHelpers {
    public final boolean showCreate;

    public ToSubscriptions(boolean showCreate) {
        this.showCreate = showCreate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToSubscriptions) && this.showCreate == ((ToSubscriptions) obj).showCreate;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231 and false to 1237 through Boolean.hashCode, which keeps the hash
        // consistent with the flag-only equals.
        return Boolean.hashCode(this.showCreate);
    }

    @Override
    public final String toString() {
        return ToStringHelper.build(new StringBuilder("ToSubscriptions(showCreate="), this.showCreate, ")");
    }
}
