/*
 * Describes a hardware item with its prices, image and flags, and is parcelable so it can pass
 * between Android components.
 */
package com.domain.domain.model.hardware

import android.os.Parcelable
import com.domain.domain.model.common.PriceDomainModel
import kotlinx.parcelize.Parcelize

/**
 * Accessories use this same type, so items can nest. The last three fields are optional and
 * default to null.
 */
@Parcelize
data class HardwareDomainModel(
    val accessories: List<HardwareDomainModel>,
    val baseCost: PriceDomainModel,
    val hardwareCost: PriceDomainModel,
    val id: String,
    val imageUrl: String,
    val isDefaultCardReader: Boolean,
    val name: String,
    val postageCost: PriceDomainModel,
    val vatCost: PriceDomainModel,
    val pricingId: String? = null,
    val signatureAssetId: String? = null,
    val interestedInLoyalty: Boolean? = null
) : Parcelable
