/*
 * Holds one team invite: the action to take with it, the invitee's identity, country, frozen flag,
 * permissions, status and link.
 */
package com.domain.domain.model.teams

import android.os.Parcelable
import com.solsavan.core.enums.teams.InviteActions
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteInfoDomainModel(
    val action: InviteActions,
    val email: String,
    val firstName: String,
    val id: String,
    val country: String,
    val isFrozen: Boolean,
    val lastName: String,
    val merchantName: String,
    val permissions: List<String>,
    val status: String,
    val url: String,
) : Parcelable
