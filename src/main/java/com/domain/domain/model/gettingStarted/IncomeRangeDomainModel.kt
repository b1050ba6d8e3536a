/*
 * Describes a named income bracket whose lower and upper price bounds are each optional.
 */
package com.domain.domain.model.gettingStarted

import com.domain.domain.model.common.PriceDomainModel

data class IncomeRangeDomainModel(
    val name: String,
    val range: Range
) {
    data class Range(
        val minValue: PriceDomainModel?,
        val maxValue: PriceDomainModel?
    )
}
