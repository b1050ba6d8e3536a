/*
 * Gson-mapped tax report that gives gross, net, taxable and non-taxable amounts as prices, plus a
 * list of the individual taxes.
 */
package com.domain.data.dto.reports

import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO
import com.google.gson.annotations.SerializedName

data class TaxReportDTO(

    @SerializedName("gross")
    val gross: PriceDTO,

    @SerializedName("net")
    val net: PriceDTO,

    @SerializedName("nonTaxable")
    val nonTaxable: PriceDTO,

    @SerializedName("taxable")
    val taxable: PriceDTO,

    @SerializedName("taxes")
    val taxes: List<TaxDTO>
)
