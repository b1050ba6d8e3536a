/*
 * A UI event setting one member permission on or off, identified by the permission and the new
 * checked flag.
 */
package app.team

import app.event.UiEvent
import com.solsavan.core.enums.teams.MemberPermissions

class UpdatePermission(val permission: MemberPermissions, val isChecked: Boolean) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePermission) return false

        if (permission != other.permission) return false
        // Checking and unchecking the same permission produce unequal events.
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permission.hashCode()
        // The permission hash is multiplied by 31 before the flag's hash is added, matching the
        // two fields equals compares.
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "UpdatePermission(permission=$permission, isChecked=$isChecked)"
    }
}
