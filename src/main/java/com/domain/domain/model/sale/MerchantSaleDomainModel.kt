/*
 * Models a merchant sale and derives money totals from it, all in integer units under the currency
 * of summary.total. Payment totals keep only payments of one sign, tax totals add the included and
 * added tax figures, and isClosed compares the status text.
 */
package com.domain.domain.model.sale

import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import kotlin.random.Random

data class MerchantSaleDomainModel(
    val id: String? = null,
    val status: String? = null,
    val createdAt: String? = null,
    val description: String? = null,
    val payments: List<TransactionDomainModel> = listOf(),
    val products: List<SaleProductDomainModel> = listOf(),
    val summary: SummaryDomainModel = SummaryDomainModel(),
    val taxes: List<TaxDomainModel> = listOf(),
){
    // Every instance compares unequal, even to itself.
    override fun equals(other: Any?): Boolean {
        return false
    }
    override fun hashCode(): Int {
        return Random.nextInt()
    }
}

// Sums positive payments, or negative ones when isRefund is set.
fun MerchantSaleDomainModel.getTotalPayments(isRefund: Boolean): PriceDomainModel {
    var total = 0
    for (payment in payments) {
        // Zero-unit payments always add 0; for units 500, -200 and 300 the sum is 800 when
        // isRefund is false and -200 when true.
        total += if (payment.total.units > 0 && !isRefund) payment.total.units
        else if (payment.total.units < 0 && isRefund) payment.total.units
        else 0
    }
    // The currency always comes from the sale summary, never from a payment.
    return PriceDomainModel(summary.total.currencyCode, total)
}

fun MerchantSaleDomainModel.getTotalTaxes(): PriceDomainModel {
    val units = summary.taxes.addedToPrice.units
    // For example, included 100 plus added 20 gives 120.
    val total = summary.taxes.includedInPrice.units + units
    return PriceDomainModel(summary.total.currencyCode, total)
}

/**
 * Exact, case-sensitive match; a null status yields false.
 */
fun MerchantSaleDomainModel.isClosed(): Boolean = status == "closed"

/** [getAllTaxesList] in the property form the sale info rows read. */
val List<SaleProductDomainModel>.allTaxesList get() = getAllTaxesList()
