/*
 * Gathers the sale request parameter shapes under one sealed type, so a when over SaleParam needs
 * no else branch.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class SaleParam : Request2() {

    data class GetSaleParam(
        val saleId: String = "",
        val merchantId: String = ""
    ) : SaleParam()

    /**
     * teamIds defaults to null rather than an empty list, so "no team filter" stays
     * distinguishable from "no teams".
     */
    data class GetSalesReportParam(
        val merchantId: String = "",
        val startDate: String = "",
        val endDate: String = "",
        val breakDownInterval: String = "",
        val teamIds: List<String>? = null
    ) : SaleParam()

    data class GetSalesListParam(
        val saleId: String = "",
        val teamMemberId: String = "",
        val merchantId: String = "",
        val startDate: String = "",
        val endDate: String = "",
        val status: String = ""
    ) : SaleParam()

    /**
     * requestBody has no default, so this is the only variant that cannot be built without
     * arguments.
     */
    data class GenericSaleParam(
        val saleId: String = "",
        val merchantId: String = "",
        val requestBody: RequestBody
    ) : SaleParam()

}
