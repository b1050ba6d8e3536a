/*
 * Data holder with a default for every property, so it can be built without arguments and its var
 * fields set later.
 */
package com.domain.domain.model.requests

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel

/**
 * dataCollection is a val, so it can only be given at construction or through copy.
 */
data class CreatePaymentLinkDomainModel(
    val dataCollection: List<String> = emptyList(),
    var type: String = "",
    var amount: PriceDomainModel? = null,
    var customerFacingDescription: String = "",
    var note: String? = null,
    var saleId: String? = null,
    var taxes: List<TaxDomainModel> = emptyList(),
)
