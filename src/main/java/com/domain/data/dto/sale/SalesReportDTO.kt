/*
 * Maps a sales report from JSON through Gson annotations; the start and end dates are nullable
 * strings, while the summary and breakdown are declared non-null.
 */
package com.domain.data.dto.sale

import com.google.gson.annotations.SerializedName

data class SalesReportDTO(
    @SerializedName("breakdown")
    val breakdown: Breakdown,
    @SerializedName("endDate")
    val endDate: String?,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("summary")
    val summary: BreakdownItemDTO
) {
    /**
     * Pairs the breakdown item list with its interval label.
     */
    data class Breakdown(
        @SerializedName("breakdownItems")
        val breakdownItems: List<BreakdownItemDTO>,
        @SerializedName("interval")
        val interval: String
    )
}
