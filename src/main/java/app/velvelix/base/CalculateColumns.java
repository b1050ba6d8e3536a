/*
 * Collection action carrying a screen width and display density, compared by value across both
 * fields.
 */
package app.velvelix.base;

public final class CalculateColumns extends CollectionAction {
    public final float density;
    public final int screenWidth;

    public CalculateColumns(float density, int screenWidth) {
        this.density = density;
        this.screenWidth = screenWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculateColumns)) {
            return false;
        }
        CalculateColumns calculateColumns = (CalculateColumns) obj;
        // Density goes through Float.compare, so NaN equals NaN and 0.0f differs from -0.0f,
        // unlike ==.
        return this.screenWidth == calculateColumns.screenWidth ? Float.compare(this.density, calculateColumns.density) == 0 : false;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode agrees with Float.compare, keeping hashes consistent with equals; e.g.
        // width 1080 and density 2.0f give 33480 + 1073741824 = 1073775304.
        return (Integer.hashCode(this.screenWidth) * 31) + Float.hashCode(this.density);
    }

    @Override
    public final String toString() {
        return "CalculateColumns(screenWidth=" + this.screenWidth + ", density=" + this.density + ")";
    }
}
