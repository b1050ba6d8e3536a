package com.domain.data.dto.reports

import com.google.gson.annotations.SerializedName

/**
 * Data Transfer Object (DTO) to receive the paginated weekly reports list response.
 */
data class WeeklyReportListDTO(
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("weeks")
    val weeks: List<ReportItemDTO>
)
