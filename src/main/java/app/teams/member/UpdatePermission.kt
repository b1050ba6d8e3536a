/*
 * UI event pairing a permission with its new checked state.
 */
package app.teams.member

import events.UiEvent
import com.solsavan.core.enums.teams.MemberPermissions

data class UpdatePermission(
    val permission: MemberPermissions,
    val isChecked: Boolean,
) : UiEvent()
