/*
 * Models one payment method: a type string plus optional hardware that carries its accessories and
 * price options. Hardware, Pricing and BillingCycle are Parcelable, so they can be passed in
 * Android bundles, but the outer model is not. Accessories reuse the Hardware type, so hardware
 * can nest inside hardware.
 */
package com.domain.data.dto.hardware

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

data class PaymentMethodModel (
    val hardware: Hardware?,
    val type: String,
) {
    @Parcelize
    data class Hardware (
        val accessories: List<Hardware>,
        val id: String,
        val imageUrl: String?,
        val isDefaultCardReader: Boolean,
        val name: String,
        val pricing: List<Pricing>
    ) : Parcelable {
        /**
         * Base, postage and VAT costs are always present, while the total, billing cycle, id and
         * primary flag may be null.
         */
        @Parcelize
        data class Pricing (
            val baseCost: PriceDomainModel,
            val billingCycle: BillingCycle?,
            val id: String?,
            val primary: Boolean?,
            val postageCost: PriceDomainModel,
            val totalCost: PriceDomainModel?,
            val vatCost: PriceDomainModel
        ) : Parcelable {

            @Parcelize
            data class BillingCycle (
                val interval: String,
                val intervalCount: Int,
                val totalIntervals: Int
            ): Parcelable
        }
    }
}
