/*
 * Maps a role, PIN code, frozen flag and permission strings from JSON.
 */
package com.domain.data.dto.common

import com.google.gson.annotations.SerializedName

data class PermissionsDTO(
    @SerializedName("role") val role: String?,
    @SerializedName("pinCode") val pinCode: String?,
    @SerializedName("isFrozen") val isFrozen: Boolean,
    @SerializedName("permissions") val permissions: List<String>?
)
