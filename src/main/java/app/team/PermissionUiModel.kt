/*
 * A display row for one member permission with its title and subtitle. Rows compare by value
 * across all three fields, and hashing and text form follow the same fields.
 */
package app.team

import com.solsavan.core.enums.teams.MemberPermissions

class PermissionUiModel(
    val permission: MemberPermissions,
    val itemTitle: String,
    val itemSubtitle: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PermissionUiModel) return false

        if (permission != other.permission) return false
        if (itemTitle != other.itemTitle) return false
        // Rows for the same permission but with different text are unequal, so a wording change
        // counts as a different row.
        if (itemSubtitle != other.itemSubtitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = permission.hashCode()
        result = 31 * result + itemTitle.hashCode()
        // Each field is folded in as 31 * result + hash, in the same order equals checks them.
        result = 31 * result + itemSubtitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "PermissionUiModel(permission=$permission, itemTitle=$itemTitle, itemSubtitle=$itemSubtitle)"
    }
}
