/*
 * Holds a tax report's gross, net, taxable and non-taxable amounts as prices, along with a list of
 * taxes.
 */
package com.domain.domain.model.reports

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel

data class TaxReportDomainModel(
    val gross: PriceDomainModel,
    val net: PriceDomainModel,
    val nonTaxable: PriceDomainModel,
    val taxable: PriceDomainModel,
    val taxes: List<TaxDomainModel>
)
