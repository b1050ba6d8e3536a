/*
 * Describes one invoice: its status, an optional linked transaction, and creation and update times
 * kept as plain strings.
 */
package com.domain.domain.model.subscriptions

import com.solsavan.core.enums.InvoiceStatus
import com.domain.domain.model.transactions.TransactionDomainModel
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class InvoiceDomainModel(
    val id: String,
    val status: InvoiceStatus,
    val transaction: TransactionDomainModel?,
    val createdAt: String,
    val updatedAt: String,
) : Parcelable
