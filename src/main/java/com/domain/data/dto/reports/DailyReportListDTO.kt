/*
 * Gson fills this from JSON: a count, a pageSize and a list of report items.
 */
package com.domain.data.dto.reports

import com.google.gson.annotations.SerializedName

data class DailyReportListDTO(
    @SerializedName("count") val count: Int,
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("days") val days: List<ReportItemDTO>
)
