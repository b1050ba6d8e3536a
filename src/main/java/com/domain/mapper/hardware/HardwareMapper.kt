/*
 * Converts hardware data from payment-method and DTO shapes into HardwareDomainModel, then derives
 * order items and price-unit sums from that model. Accessories in a DTO are mapped through the
 * same mapper, so nested hardware comes out with the same defaults.
 */
package com.domain.mapper.hardware

import com.solsavan.core.utils.extensions.orFalse
import com.domain.data.dto.hardware.HardwareDTO
import com.domain.data.dto.hardware.PaymentMethodModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.hardware.HardwareDomainModel
import com.domain.domain.model.merchantPurchase.HardwareOrderModel.MerchantHardwareItemModel
import com.domain.mapper.common.mapToDomainModel

fun PaymentMethodModel.Hardware.asHardwareOrder(): HardwareDomainModel {
    // Only the first pricing entry is used, and first() throws NoSuchElementException on an empty
    // list. If that entry has no totalCost, baseCost is a PriceDomainModel built only from
    // baseCost's currency code.
    val pricing = pricing.first()
    return HardwareDomainModel(
        id = id,
        accessories =
        accessories.map { it.asHardwareOrder() },
        baseCost =
        pricing.totalCost ?: PriceDomainModel(pricing.baseCost.currencyCode),
        name = name,
        pricingId = pricing.id,
        vatCost = pricing.vatCost,
        postageCost = pricing.postageCost,
        imageUrl = imageUrl.orEmpty(),
        isDefaultCardReader = isDefaultCardReader,
        hardwareCost = pricing.baseCost
    )
}

private fun createHardwareList(hardwareList: List<HardwareDTO>) =
    hardwareList.map {
        it.mapToDomainModel()
    }

/**
 * A null receiver still adds one item, with an empty id and null pricing, signature and loyalty
 * fields. The first accessory, if any, adds a second item, so the list holds one or two items.
 * interestedInLoyalty is set only on the main item.
 */
fun HardwareDomainModel?.createHardwareOrderList() = buildList {
    add(
        MerchantHardwareItemModel(
            id = this@createHardwareOrderList?.id.orEmpty(),
            quantity = 1,
            pricingId = this@createHardwareOrderList?.pricingId,
            signatureAssetId = this@createHardwareOrderList?.signatureAssetId,
            interestedInLoyalty = this@createHardwareOrderList?.interestedInLoyalty,
        )
    )

    this@createHardwareOrderList?.accessories?.firstOrNull()?.also {
        add(
            MerchantHardwareItemModel(
                id = it.id,
                quantity = 1,
                pricingId = it.pricingId,
                signatureAssetId = it.signatureAssetId
            )
        )
    }
}

/**
 * Postage is left out here, unlike in getTotalPriceUnits: hardware 30 and VAT 6 give 36, and
 * adding postage 4 gives 40 there.
 */
fun HardwareDomainModel.getAccessoryPriceUnits(): Int =
    hardwareCost.units + vatCost.units

fun HardwareDomainModel.getTotalPriceUnits(): Int =
    hardwareCost.units + vatCost.units + postageCost.units

/**
 * Null accessories, name, image URL and default-reader flag become an empty list, empty strings
 * and false.
 */
fun HardwareDTO.mapToDomainModel(): HardwareDomainModel = HardwareDomainModel(
    id = id,
    accessories = createHardwareList(accessories.orEmpty()),
    name = name.orEmpty(),
    isDefaultCardReader = isDefaultCardReader.orFalse(),
    imageUrl = imageUrl.orEmpty(),
    postageCost = postageCost.mapToDomainModel(),
    vatCost = vatCost.mapToDomainModel(),
    hardwareCost = hardwareCost.mapToDomainModel(),
    baseCost = baseCost.mapToDomainModel()
)
