/*
 * Gson-mapped list of MerchantSaleItemDTO entries, together with a nextSaleId string that may be
 * null.
 */
package com.domain.data.dto.sale

import com.google.gson.annotations.SerializedName

data class MerchantSaleListDTO(
    @SerializedName("nextSaleId") val nextSaleId: String?,
    @SerializedName("sales") val sales: List<MerchantSaleItemDTO>
)
