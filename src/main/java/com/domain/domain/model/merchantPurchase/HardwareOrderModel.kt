/*
 * Holds a hardware order: optional payment identifiers and delivery address, plus the hardware
 * line items, which default to an empty list.
 */
package com.domain.domain.model.merchantPurchase

import androidx.annotation.Keep
import com.domain.domain.model.common.AddressDomainModel

@Keep
data class HardwareOrderModel(
    val stripeSubscriptionId: String? = null,
    val stripePaymentMethodId: String? = null,
    val deliveryAddress: AddressDomainModel? = null,
    val merchantHardware: List<MerchantHardwareItemModel> = listOf()
) {
    /**
     * Only id and quantity are required for each item.
     */
    @Keep
    data class MerchantHardwareItemModel(
        val id: String,
        val quantity: Int,
        val pricingId: String? = null,
        val signatureAssetId: String? = null,
        val interestedInLoyalty: Boolean? = null,
    )
}
