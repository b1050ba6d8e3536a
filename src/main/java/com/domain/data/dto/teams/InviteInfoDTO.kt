/*
 * Gson-mapped details of a single team invite: invitee contact fields, merchant name, permission
 * strings, status and url.
 */
package com.domain.data.dto.teams

import com.google.gson.annotations.SerializedName

/**
 * Most fields here are non-null, unlike MemberItemDTO. Only action, the two name fields and
 * permissions are nullable.
 */
data class InviteInfoDTO(
    @SerializedName("action") val action: String?,
    @SerializedName("email") val email: String,
    @SerializedName("firstName") val firstName: String?,
    @SerializedName("id") val id: String,
    @SerializedName("country") val country: String,
    @SerializedName("isFrozen") val isFrozen: Boolean,
    @SerializedName("lastName") val lastName: String?,
    @SerializedName("merchantName") val merchantName: String,
    @SerializedName("permissions") val permissions: List<String>?,
    @SerializedName("status") val status: String,
    @SerializedName("url") val url: String
)
