/*
 * Team member access state: optional pin code and role, frozen flag, permissions, and
 * isSocketEvent, which defaults to false.
 */
package com.domain.domain.model.common

import com.solsavan.core.enums.teams.MemberPermissions

data class PermissionsDomainModel(
	val pinCode: String?,
	val isFrozen: Boolean,
	val role: TeamMemberType?,
	val permissions: List<MemberPermissions>,
	val isSocketEvent: Boolean = false,
)
