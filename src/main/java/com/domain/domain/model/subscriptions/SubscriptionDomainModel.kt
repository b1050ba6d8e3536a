/*
 * Immutable subscription record, parcelable so Android components can pass it, combining plan
 * references, status, customer entries, a payment summary and invoices.
 */
package com.domain.domain.model.subscriptions

import android.os.Parcelable
import com.solsavan.core.enums.SubscriptionStatus
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so every property type must itself be supported by
 * Parcelize; that is why the nested types are Parcelable too.
 */
@Parcelize
data class SubscriptionDomainModel(
    val id: String,
    val planId: String,
    val planLink: String,
    val planRef: String,
    val status: SubscriptionStatus,
    val customerData: List<CustomerData>,
    val summary: Summary,
    val invoices: List<InvoiceDomainModel>,
    val lastFailedPaymentAt: String?,
    val cancelledAt: String,
    val createdAt: String,
    val updatedAt: String
) : Parcelable {
    /**
     * A type-tagged string pair; nothing here stops the list from holding several entries with the
     * same type.
     */
    @Parcelize
    data class CustomerData(
        val type: String,
        val value: String
    ) : Parcelable

    @Parcelize
    data class Summary(
        val numberOfPayments: Int,
        val totalRevenue: PriceDomainModel,
    ) : Parcelable
}
