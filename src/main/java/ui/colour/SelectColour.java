/*
 * Immutable collection action carrying a chosen int colour. Equality, hash and text all derive
 * from that one value, so actions for the same colour are interchangeable.
 */
package ui.colour;

import app.velvelix.base.CollectionAction;

public final class SelectColour extends CollectionAction {
    public final int colour;

    public SelectColour(int colour) {
        this.colour = colour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Direct int comparison, and instanceof makes equals(null) false.
        return (obj instanceof SelectColour) && this.colour == ((SelectColour) obj).colour;
    }

    @Override
    public final int hashCode() {
        // The hash is the colour value itself, for example colour 0 hashes to 0.
        return Integer.hashCode(this.colour);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectColour(colour=");
        return androidx.compose.material.a_2.h(this.colour, ")", sb);
    }
}
