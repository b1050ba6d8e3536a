/*
 * Describes one team member or invite entry, with user and invite ids, permissions, role, status
 * and PIN code.
 */
package com.domain.domain.model.teams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MemberItemDomainModel(
    val email: String,
    val firstName: String,
    val id: String,
    val userId: String,
    val inviteId: String,
    val isFrozen: Boolean,
    val lastName: String,
    val permissions: List<String>,
    val status: String,
    val pinCode: String,
    val role: String,
    val url: String,
) : Parcelable
