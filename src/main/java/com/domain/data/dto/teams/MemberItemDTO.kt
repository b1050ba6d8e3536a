/*
 * Gson-mapped team entry, used for members and, through InviteListDTO, for invites.
 */
package com.domain.data.dto.teams

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, including isFrozen, so callers must handle any key being absent, such
 * as userId or inviteId.
 */
data class MemberItemDTO(
    @SerializedName("email") val email: String?,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("inviteId") val inviteId: String?,
    @SerializedName("isFrozen") val isFrozen: Boolean?,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("permissions") val permissions: List<String>?,
    @SerializedName("status") val status: String?,
    @SerializedName("pinCode") val pinCode: String?,
    @SerializedName("role") val role: String?,
    @SerializedName("url") val url: String?
)
