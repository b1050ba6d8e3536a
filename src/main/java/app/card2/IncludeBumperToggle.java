/*
 * Action carrying one checked flag; two toggles are equal exactly when their flags match, and the
 * hash comes from that flag.
 */
package app.card2;

import app.event.Action;
import util.ToStringHelper;

public final class IncludeBumperToggle extends Action {
    public final boolean checked;

    public IncludeBumperToggle(boolean checked) {
        this.checked = checked;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendAndBuild(new StringBuilder("IncludeBumper(isChecked="), this.checked, ")");
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.checked);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Null or any other type fails the instanceof test and yields false.
        return (other instanceof IncludeBumperToggle) && this.checked == ((IncludeBumperToggle) other).checked;
    }
}
