/*
 * Gson maps one device entry, its type and id, both possibly absent.
 */
package com.domain.data.dto.terminals

import com.google.gson.annotations.SerializedName

data class BusinessTerminalItemModel(
    @SerializedName("deviceType")
    val deviceType: String?,
    @SerializedName("id")
    val id: String?
)
