/*
 * Positive pixel dimension: the constructor rejects zero or negative counts, and equality, hash
 * and text all come from px alone.
 */
package app.ui.lambda;

public final class Pixels extends Dimension {
    public final int px;

    public Pixels(int px) {
        this.px = px;
        // The check runs after assignment, but a throwing constructor returns no object, so new
        // Pixels(0) fails with IllegalArgumentException.
        if (!(px > 0)) {
            throw new IllegalArgumentException("px must be > 0.".toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Pixels) && this.px == ((Pixels) obj).px;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so for example new Pixels(24) hashes to 24.
        return this.px;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.px);
    }
}
