/*
 * Immutable record holding a device's amount, names, id and sticky-value flag; data-class equality
 * compares every field.
 */
package com.domain.domain.model.stickers

import com.domain.domain.model.common.PriceDomainModel

data class PrepareDeviceDomainModel(
    val amount: PriceDomainModel,
    val hasStickyValue: Boolean,
    val id: String,
    val merchantName: String,
    val name: String,
)
