/*
 * Holds one merchant purchase request as immutable data. Only the merchant id is required; every
 * other field defaults to null or an empty list, so each caller fills just what its checkout
 * needs. Items are given as item and quantity pairs.
 */
package com.domain.domain.model.merchantPurchase

import androidx.annotation.Keep
import com.domain.domain.model.cards.OrderCardBodyModel
import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PriceDomainModel

@Keep
data class MerchantPurchaseModel(
    val merchantId: String,
    val encryptedPin: String? = null,
    val amount: PriceDomainModel? = null,
    val action: String = "merchant_purchase",
    val stripePaymentMethodId: String? = null,
    val merchantPurchaseItems: List<MerchantPurchaseItemModel> = emptyList(),
    val cardHolder: OrderCardBodyModel.OrderCardHolder? = null,
    val deliveryAddress: AddressDomainModel? = null,
    val offerCode: String? = null,
    // The hardware and card checkout's names: its items, total, offer id and card bundle.
    val purchaseItems: List<MerchantPurchaseItemModel>? = null,
    val totalPrice: PriceDomainModel? = null,
    val id: String? = null,
    val bundleId: String? = null,
) {
    @Keep
    data class MerchantPurchaseItemModel(
        val item: String,
        val quantity: Int
    )

}
