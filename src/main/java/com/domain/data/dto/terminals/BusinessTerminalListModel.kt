/*
 * Gson fills this wrapper from a response's devices array of terminal entries.
 */
package com.domain.data.dto.terminals

import com.google.gson.annotations.SerializedName

data class BusinessTerminalListModel(
    @SerializedName("devices")
    val devices: List<BusinessTerminalItemModel>
)
