/*
 * Gson-mapped page of monthly report entries, carried with its count and page-size fields.
 */
package com.domain.data.dto.reports

import com.google.gson.annotations.SerializedName

data class MonthlyReportListDTO(
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("months")
    val months: List<ReportItemDTO>
)
