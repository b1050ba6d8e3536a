/*
 * UiEvent carrying the isFrozen flag with value equality: two events are equal when their flags
 * match, the hash comes from Boolean.hashCode, and toString prints under the UpdateFreeze label.
 */
package app.teams.member;

import app.ui.UiEvent;

public final class ToggleChangeAction extends UiEvent {
    public final boolean isFrozen;

    public ToggleChangeAction(boolean isFrozen) {
        this.isFrozen = isFrozen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ToggleChangeAction)) return false;

        ToggleChangeAction other = (ToggleChangeAction) obj;
        return isFrozen == other.isFrozen;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isFrozen);
    }

    @Override
    public final String toString() {
        return "UpdateFreeze(isChecked=" + isFrozen + ")";
    }
}
