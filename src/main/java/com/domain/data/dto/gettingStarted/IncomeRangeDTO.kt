/*
 * Named income band whose Range holds PriceDTO min and max bounds, either of which may be null.
 */
package com.domain.data.dto.gettingStarted

import com.domain.data.dto.common.PriceDTO

data class IncomeRangeDTO(
    val name: String,
    val range: Range
) {
    data class Range(
        val minValue: PriceDTO?,
        val maxValue: PriceDTO?
    )
}
