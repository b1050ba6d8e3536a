/*
 * Holds one device entry parsed by Gson. Each property is bound to the JSON key in its annotation,
 * and the amount is nested as a PriceDTO.
 */
package com.domain.data.dto.stickers

import com.domain.data.dto.common.PriceDTO
import com.google.gson.annotations.SerializedName

data class PrepareDeviceDTO(
    @SerializedName("amount")
    val amount: PriceDTO,
    @SerializedName("hasStickyValue")
    val hasStickyValue: Boolean,
    @SerializedName("id")
    val id: String,
    @SerializedName("merchantName")
    val merchantName: String,
    @SerializedName("name")
    val name: String
)
