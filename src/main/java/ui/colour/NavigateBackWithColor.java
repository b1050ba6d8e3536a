/*
 * Immutable g_2 subclass carrying an int colour. Equality and hash both follow that one int, and
 * the text form is built from a fixed prefix plus the colour.
 */
package ui.colour;

import org.slf4j.helpers.g_2;

public final class NavigateBackWithColor extends g_2 {
    public final int colour;

    public NavigateBackWithColor(int colour) {
        this.colour = colour;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Plain int comparison, so two objects built from the same colour value are equal.
        return (obj instanceof NavigateBackWithColor) && this.colour == ((NavigateBackWithColor) obj).colour;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so for example colour 255 hashes to 255.
        return Integer.hashCode(this.colour);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigateBackWithColor(colour=");
        return androidx.compose.material.a_2.h(this.colour, ")", sb);
    }
}
