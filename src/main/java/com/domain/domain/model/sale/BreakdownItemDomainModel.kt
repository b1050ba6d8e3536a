/*
 * Bundles money totals and a sale count for one date string into a parcelable report list item;
 * displayDate, startDate and endDate are mutable and default to empty, so they can be set after
 * construction.
 */
package com.domain.domain.model.sale

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.reports.ReportListItem
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from constructor properties, so the three var date fields
 * travel too.
 */
@Parcelize
data class BreakdownItemDomainModel(
    val costOfSales: PriceDomainModel,
    val date: String,
    val discounts: PriceDomainModel,
    val fees: PriceDomainModel,
    val grossPayments: PriceDomainModel,
    val grossSales: PriceDomainModel,
    val margin: PriceDomainModel,
    val net: PriceDomainModel,
    val numberOfSales: Int,
    val refunds: PriceDomainModel,
    val taxes: Taxes,
    val tips: PriceDomainModel,
    var displayDate: String = "",
    var startDate: String = "",
    var endDate: String = ""
) : Parcelable, ReportListItem {
    /**
     * Taxes must itself be Parcelable for the outer class to be parcelled.
     */
    @Parcelize
    data class Taxes(val addedToPrice: PriceDomainModel, val includedInPrice: PriceDomainModel) : Parcelable
}
