/*
 * Immutable voucher record that can cross Android component boundaries through Parcelable.
 */
package com.domain.domain.model.offers

import android.os.Parcelable

import com.domain.domain.model.common.PriceDomainModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class VoucherDomainModel(
    val id: String,
    val brand: String,
    val imageUrl: String,
    val expiresAt: String?,
    val amount: PriceDomainModel,
    val voucherUrl: String,
    val archivedAt: String?
) : Parcelable {

}
