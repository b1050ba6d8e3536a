/*
 * Holds a report query's start and end dates as strings and its report type, with optional team
 * data, parcelable through kotlinx Parcelize.
 */
package com.domain.domain.model.reports

import android.os.Parcelable
import com.solsavan.core.enums.ReportType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportQueryData(
    val endDate: String,
    val startDate: String,
    val reportType: ReportType,
    val teamData: TeamData? = null
) : Parcelable {

    /**
     * Also Parcelable, so the query can be parceled when it carries team data.
     */
    @Parcelize
    data class TeamData(
        val teamIds: List<String>,
        val memberNames: List<String>
    ) : Parcelable
}
