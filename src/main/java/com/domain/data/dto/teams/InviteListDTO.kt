/*
 * Wraps the invites JSON array, whose entries use MemberItemDTO rather than InviteInfoDTO.
 */
package com.domain.data.dto.teams

import com.google.gson.annotations.SerializedName

data class InviteListDTO(
    @SerializedName("invites") val invites: List<MemberItemDTO>
)
