/*
 * Carries one report's money breakdown for a start/end date range; @Parcelize generates the
 * Parcelable code, and ReportListItem lets it sit in lists typed by that interface.
 */
package com.domain.domain.model.reports

import android.os.Parcelable
import com.solsavan.core.enums.ReportType
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * endDate, displayDate and reportType are var, so they can be set after construction; since they
 * are constructor properties, changing them also changes equals and hashCode results.
 */
@Parcelize
data class ReportItemDomainModel(
    val charity         : PriceDomainModel,
    val fees            : PriceDomainModel,
    val gross           : PriceDomainModel,
    val net             : PriceDomainModel,
    val noOfTransactions: Int,
    val refunds         : PriceDomainModel,
    val sales           : Sales,
    val startDate       : String,
    var endDate         : String,
    val tips            : PriceDomainModel,
    var displayDate     : String = "",
    var reportType      : ReportType = ReportType.Daily
): Parcelable, ReportListItem {
    @Parcelize
    data class Sales(
        val cash      : PriceDomainModel,
        val links     : PriceDomainModel,
        val readers   : PriceDomainModel,
        val stickers  : PriceDomainModel
    ): Parcelable
}
