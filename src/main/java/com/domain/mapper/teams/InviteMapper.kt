/*
 * Turns team invite and member DTOs into domain models, replacing missing values with empty
 * strings, false or empty lists, and adds display-name and pending-status helpers for members. The
 * invite list mapper sends each member DTO through the member mapper, so every list entry gets
 * those defaults.
 */
package com.domain.mapper.teams

import com.solsavan.core.enums.teams.InviteActions
import com.domain.data.dto.teams.InviteInfoDTO
import com.domain.data.dto.teams.InviteListDTO
import com.domain.data.dto.teams.MemberItemDTO
import com.domain.domain.model.teams.InviteInfoDomainModel
import com.domain.domain.model.teams.InviteListDomainModel
import com.domain.domain.model.teams.MemberItemDomainModel

/**
 * The action string is matched against each InviteActions entry, and no match gives Invalid. Only
 * firstName, lastName and permissions get defaults here; the other fields pass through unchanged.
 */
fun InviteInfoDTO.mapToDomainModel(): InviteInfoDomainModel {

    return InviteInfoDomainModel(
        action = com.solsavan.core.enums.teams.InviteActions.entries.find { it.action == action } ?: com.solsavan.core.enums.teams.InviteActions.Invalid,
        email = email,
        firstName = firstName ?: "",
        id = id,
        country = country,
        isFrozen = isFrozen,
        lastName = lastName ?: "",
        merchantName = merchantName,
        permissions = permissions ?: emptyList(),
        status = status,
        url = url,
    )
}

fun MemberItemDTO.mapToDomainModel(): MemberItemDomainModel {

    return MemberItemDomainModel(
        email = email ?: "",
        firstName = firstName ?: "",
        inviteId = inviteId ?: "",
        userId = userId ?: "",
        id = id ?: "",
        isFrozen = isFrozen ?: false,
        lastName = lastName ?: "",
        permissions = permissions ?: emptyList(),
        status = status ?: "",
        pinCode = pinCode ?: "",
        role = role ?: "",
        url = url ?: "",
    )
}

fun InviteListDTO.mapToDomainModel(): InviteListDomainModel = InviteListDomainModel(
    invites = createInvitesList(invites)
)

private fun createInvitesList(invites: List<MemberItemDTO>): List<MemberItemDomainModel> = invites.mapTo(mutableListOf()) {
    it.mapToDomainModel()
}

/**
 * Uses first and last name when firstName is non-empty, so "Ana" and "" give "Ana " with a
 * trailing space; otherwise it falls back to email, even when lastName is set.
 */
fun MemberItemDomainModel.getDisplayName(): String {

    return if (firstName.isNotEmpty()) "$firstName $lastName" else email
}

/**
 * Any status other than exactly "accepted" counts as pending, including the empty string the
 * member mapper uses for a null status.
 */
fun MemberItemDomainModel.isPending(): Boolean {
    return status != "accepted"
}
