package com.domain.domain.model.common

import java.text.NumberFormat
import java.util.Currency
import kotlin.math.abs
import kotlin.math.absoluteValue

/**
 * A zero amount counts as invalid, the same as null.
 */
fun PriceDomainModel?.isValid() = this != null && units != 0

fun PriceDomainModel?.getSafeUnits() = this?.units ?: 0

fun PriceDomainModel.subtract(price: PriceDomainModel): PriceDomainModel {
    // Always subtracts the magnitude, so taking 300 or -300 from 1000 both give 700.
    return copy(units = (units - price.units.absoluteValue))
}

/**
 * Units are hundredths: 1234 renders as 12.34 in currencyCode. isNegative shows the amount as a
 * deduction: a minus sign before its absolute value, whichever sign the units carry.
 */
fun PriceDomainModel.asUIText(isNegative: Boolean = false, useAbsolute: Boolean = false): String {
    return NumberFormat.getCurrencyInstance().apply {
        currency = Currency.getInstance(currencyCode)
        maximumFractionDigits = 2
        minimumFractionDigits = 2
    }.format(if (useAbsolute || isNegative) abs(units) / 100.0 else units / 100.0)
        .let { if (isNegative) "-$it" else it }
}
