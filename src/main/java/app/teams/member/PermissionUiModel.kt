/*
 * Pairs a member permission with the title and subtitle text shown for it.
 */
package app.teams.member

import com.solsavan.core.enums.teams.MemberPermissions

data class PermissionUiModel(
    val permission: MemberPermissions,
    val itemTitle: String,
    val itemSubtitle: String,
)
