/*
 * Formats tax lines for display and computes tax amounts in integer hundredths of the currency,
 * using BigDecimal rounded to two decimals. calculateTaxes picks a base amount, then gets each
 * tax's units through calculateTaxUnits, which chooses the inclusive or exclusive formula.
 * addExcludedUnits adds exclusive tax amounts onto a base, since inclusive taxes already sit
 * inside it.
 */
package com.domain.domain.model.common

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.roundToInt

fun TaxDomainModel.toTaxNameString(): String {
    val regex = "[^A-Za-z ]".toRegex()
    // Only with a positive rate are all characters other than letters and spaces stripped from the
    // name before the rate text is appended; otherwise the raw name is returned.
    return if (rate.value > 0) "${name.replace(regex, "").trim()} ${rate.asUIText()}"
    else name
}

/**
 * Inclusive taxes get the tag prefixed.
 */
fun TaxDomainModel.toTaxAmountString(tag: String): String {
    return if (inclusive) "$tag ${amount.asUIText()}"
    else amount.asUIText()
}

fun Int.calculateTaxUnits(taxRate: Double, inclusive: Boolean): Int =
    if (inclusive) calculateIncludedTaxUnits(taxRate)
    else calculateExcludedTaxUnits(taxRate)

/**
 * Returns new copies of the taxes, each with its recomputed amount in the total's currency.
 */
fun List<TaxDomainModel>.calculateTaxes(total: PriceDomainModel): List<TaxDomainModel> =
    mutableListOf<TaxDomainModel>().apply {
        // With several inclusive taxes, the net amount is derived from the combined rate first
        val calculableUnits = if (size > 1 && first().inclusive) {
            // Example: two inclusive 10% taxes on a total of 1200 units give a combined rate of
            // 0.2, an included tax of 200 and a net base of 1000, so each tax is 1000 × 0.1 = 100
            // units.
            val taxRate = sumOf { tax ->
                tax.rate.value.toDouble().div(tax.rate.precision)
            }
            total.units.calculateTaxUnits(taxRate, first().inclusive).let { total.units.minus(it) }
        } else total.units
        this@calculateTaxes.forEach { tax ->
            val taxRate = tax.rate.value.toDouble().div(tax.rate.precision)
            // If the base equals the total (one tax, exclusive taxes, or a combined tax of zero),
            // each tax uses its own formula.
            val newAmountUnits = if (calculableUnits == total.units)
                calculableUnits.calculateTaxUnits(taxRate, tax.inclusive) else
                (calculableUnits * taxRate).roundToInt()
            val newAmount = tax.amount.copy(total.currencyCode, newAmountUnits)
            this@apply.add(tax.copy(amount = newAmount))
        }
    }

fun List<TaxDomainModel>.addExcludedUnits(units: Int): Int =
    units + sumOf { tax ->
        if (!tax.inclusive) tax.amount.units else 0
    }

/**
 * Tax already inside the amount is amount − amount / (1 + rate), so 1100 units at 0.1 give 11.00 −
 * 10.00 = 100 units.
 */
fun Int.calculateIncludedTaxUnits(taxRate: Double) =
    BigDecimal(this).divide(BigDecimal("100")).let {
        it.subtract(
            it.divide(
                BigDecimal.ONE.add(BigDecimal(taxRate).setScale(5, RoundingMode.HALF_UP)),
                6, RoundingMode.HALF_UP
            )
        ).setScale(2, RoundingMode.HALF_UP)
    }.multiply(BigDecimal("100")).toInt()

/**
 * 1000 units at 0.2 give 10.00 × 0.2 = 200 units.
 */
fun Int.calculateExcludedTaxUnits(taxRate: Double) =
    BigDecimal(this).divide(BigDecimal("100"))
        .multiply(BigDecimal(taxRate).setScale(5, RoundingMode.HALF_UP))
        .setScale(2, RoundingMode.HALF_UP)
        .multiply(BigDecimal("100")).toInt()
