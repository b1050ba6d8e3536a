/*
 * Bundles one payment link's price, status, type, requested customer data kinds, taxes and a
 * nested payment summary into an immutable value that @Parcelize makes Parcelable, so it can
 * travel in Android Bundles; Summary is Parcelable too, which parcelling the outer class needs.
 */
package com.domain.domain.model.requests

import android.os.Parcelable
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.LinkStatus
import com.solsavan.core.enums.LinkType
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentLinkDomainModel(
    val amount: PriceDomainModel,
    val createdAt: String,
    val customerFacingDescription: String,
    val dataCollection: List<CustomerDataType>,
    val deactivatedAt: String?,
    val id: String,
    val link: String,
    val status: LinkStatus,
    val note: String?,
    val taxes: List<TaxDomainModel>,
    val type: LinkType,
    val summary: Summary
) : Parcelable {

    /**
     * Totals the link's payments; nothing here keeps numberOfPayments equal to transactions.size.
     */
    @Parcelize
    data class Summary(
        val total: PriceDomainModel,
        val numberOfPayments: Int,
        val transactions: List<TransactionDomainModel>,
    ) : Parcelable
}
