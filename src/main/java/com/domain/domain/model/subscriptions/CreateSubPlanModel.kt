/*
 * Holds the inputs for creating a subscription plan as one immutable value.
 */
package com.domain.domain.model.subscriptions

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel

/**
 * Every property has a default, so a caller can set only what it needs; frequency falls back to
 * monthly and both tax lists start empty.
 */
data class CreateSubPlanModel(
    val dataCollection: List<String>? = null,
    val frequency: String = "monthly",
    val amount: PriceDomainModel = PriceDomainModel(),
    val reference: String = "",
    val description: String? = null,
    val taxOptionsIds: List<String> = emptyList(),
    val taxes: List<TaxDomainModel> = emptyList(),
)
