/*
 * Defines an object extending h_2 that carries one addressUpdated flag; equality, hashing and
 * toString all depend on that flag alone.
 */
package app.receipt;

import io.ktor.util.pipeline.h_2;

import util.ToStringHelper;

public final class NavigateBackWithResult extends h_2 {
    public final boolean addressUpdated;

    public NavigateBackWithResult(boolean addressUpdated) {
        this.addressUpdated = addressUpdated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateBackWithResult)) {
            return false;
        }
        // Example: NavigateBackWithResult(true) equals another built with true, while true against
        // false is unequal and Boolean.hashCode gives them different hashes.
        return this.addressUpdated == ((NavigateBackWithResult) obj).addressUpdated;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.addressUpdated);
    }

    @Override
    public final String toString() {
        return ToStringHelper.append(new StringBuilder("NavigateBackWithResult(addressUpdated="), this.addressUpdated, ")");
    }
}
