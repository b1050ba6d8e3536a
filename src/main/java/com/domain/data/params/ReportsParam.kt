/*
 * Groups the parameter sets for report requests into one sealed hierarchy, so a when expression
 * can cover every variant exhaustively.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import com.solsavan.core.enums.ReportListType

sealed class ReportsParam : Request2() {

    /**
     * Dates and format default to empty strings and interval to daily; teamIds stays null unless
     * given.
     */
    data class GetReportParam (
        val merchantId:String,
        val startDate:String = "",
        val endDate:String = "",
        val interval:String = "daily",
        val format:String = "",
        val productId:String = "",
        val teamIds:List<String>? = null
    ):ReportsParam()

    /**
     * productCategoryIds is one required String, not a list like teamIds.
     */
    data class ItemSalesReport (
        val merchantId:String,
        val startDate:String = "",
        val endDate:String = "",
        val productCategoryIds:String,
        val teamIds:List<String>? = null
    ):ReportsParam()

    data class GetOtherReportParam (
        val merchantId:String,
        val startDate:String = "",
        val endDate:String = "",
        val type: ReportListType,
        val teamIds:List<String>? = null
    ):ReportsParam()

    /**
     * Takes a url in place of merchantId, and format defaults to csv here.
     */
    data class DownloadReportParam (
        val startDate:String = "",
        val endDate:String = "",
        val format:String = "csv",
        val interval:String = "daily",
        val teamIds:List<String>? = null,
        val url:String,
        val productCategoryIds:String? = null,
    ):ReportsParam()

}
