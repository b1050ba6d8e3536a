/*
 * Gson-mapped stock report that sorts products into three lists: out of stock, near depletion and
 * all other products.
 */
package com.domain.data.dto.reports

import com.google.gson.annotations.SerializedName

data class StockReportDTO(

    @SerializedName("outOfStock")
    val outOfStock: List<ProductStockDTO>, // sold out

    @SerializedName("otherProducts")
    val otherProducts: List<ProductStockDTO>,

    @SerializedName("nearDepletion")
    val nearDepletion: List<ProductStockDTO>,
)
