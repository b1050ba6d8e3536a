/*
 * Converts offer, purchase, payment and voucher DTOs into domain models through `mapToDomainModel`
 * extension functions and a few list helpers. Each function copies scalar fields unchanged. Nested
 * money-like fields are converted by further `mapToDomainModel` overloads, including the one
 * imported from the common mapper package. The `rewardType` and `medium` strings become enums
 * through lookup functions on `OfferRewardType` and `OfferMedium`. Optional children are mapped
 * with safe calls, so a missing part stays null instead of becoming an empty model; the functions
 * keep no state and can be called in any order.
 */
package com.domain.mapper.offers

import com.solsavan.core.enums.OfferMedium
import com.solsavan.core.enums.OfferRewardType
import com.domain.data.dto.offers.EphemeralKeyDTO
import com.domain.data.dto.offers.FullPaymentBreakDownDTO
import com.domain.data.dto.offers.GetOfferPurchaseDetailsDTO
import com.domain.data.dto.offers.OfferDTO
import com.domain.data.dto.offers.OfferDenominationsDTO
import com.domain.data.dto.offers.OfferDetailsDTO
import com.domain.data.dto.offers.OfferPurchaseRequestDTO
import com.domain.data.dto.offers.OfferPurchaseResponseDTO
import com.domain.data.dto.offers.OffersDTO
import com.domain.data.dto.offers.PaymentIntentDetailsDTO
import com.domain.data.dto.offers.PurchaseDetailItemDTO
import com.domain.data.dto.offers.UsingBalanceBreakdownDTO
import com.domain.data.dto.offers.VoucherActivityDTO
import com.domain.data.dto.offers.VoucherDTO
import com.domain.data.dto.offers.VouchersDTO
import com.domain.domain.model.offers.EphemeralKeyDomainModel
import com.domain.domain.model.offers.FullPaymentBreakDownDomainModel
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.domain.model.offers.OfferPurchaseDetailsDomainModel
import com.domain.domain.model.offers.OfferPurchaseRequestDomainModel
import com.domain.domain.model.offers.OfferPurchaseResponseDomainModel
import com.domain.domain.model.offers.OffersDomainModel
import com.domain.domain.model.offers.PaymentIntentDetailsDomainModel
import com.domain.domain.model.offers.PurchaseDetailItemDomainModel
import com.domain.domain.model.offers.UsingBalanceBreakdownDomainModel
import com.domain.domain.model.offers.VoucherActivityDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import com.domain.domain.model.offers.VouchersDomainModel
import com.domain.mapper.common.mapToDomainModel

/**
 * Returns null when `data` is null rather than an empty page. `count` is the size of the received
 * list, not a server total: a page with 3 offers and `pageSize` 20 gives count 3 and pageSize 20.
 */
fun OffersDTO.mapToDomainModel(): OffersDomainModel? {
    return data?.let {
        OffersDomainModel(
            pageSize = pageSize,
            count = it.size,
            items = createOffersList(it)
        )
    }
}

/**
 * `createOffersList` builds the same model inline instead of calling this function, so a field
 * added here must also be added there to keep list and single-offer results consistent.
 */
fun OfferDTO.mapToDomainModel(): OfferDomainModel {
    return OfferDomainModel(
        id = id,
        brand = brand,
        spendAmount = spendAmount.mapToDomainModel(),
        reward = reward.mapToDomainModel(),
        rewardType = OfferRewardType.getEnumFromString(rewardType),
        medium = OfferMedium.getOfferMediumEnumFromString(medium),
        type = type,
        categories = categories,
        imageUrl = imageUrl,
        uses = uses,
        expiresAt = expiresAt,
    )
}

/**
 * Carries every field of the plain offer model plus description, terms, provider URL, action text
 * and denominations. A null denominations list stays null because `createDenominationsList` passes
 * null through.
 */
fun OfferDetailsDTO.mapToDomainModel(): OfferDetailsDomainModel {
    return OfferDetailsDomainModel(
        id = id,
        brand = brand,
        spendAmount = spendAmount.mapToDomainModel(),
        reward = reward.mapToDomainModel(),
        rewardType = OfferRewardType.getEnumFromString(rewardType),
        medium = OfferMedium.getOfferMediumEnumFromString(medium),
        type = type,
        categories = categories,
        description = description,
        imageUrl = imageUrl,
        uses = uses,
        expiresAt = expiresAt,
        terms = terms,
        providerUrl = providerUrl,
        actionText = actionText,
        denominations = createDenominationsList(denominations)
    )
}

/**
 * The full-payment breakdown is always mapped, while the balance breakdown is mapped only when
 * present and is otherwise left null.
 */
fun GetOfferPurchaseDetailsDTO.mapToDomainModel(): OfferPurchaseDetailsDomainModel {
    return OfferPurchaseDetailsDomainModel(
        fullPaymentBreakDown = fullPaymentBreakdown.mapToDomainModel(),
        usingBalanceBreakdown = usingBalanceBreakdown?.mapToDomainModel()
    )
}

/**
 * Line items go through `createPurchaseDenominationsList`, which builds the same item model as
 * `PurchaseDetailItemDTO.mapToDomainModel`.
 */
fun FullPaymentBreakDownDTO.mapToDomainModel(): FullPaymentBreakDownDomainModel {
    return FullPaymentBreakDownDomainModel(
        lineItems = createPurchaseDenominationsList(lineItems),
        total = total.mapToDomainModel()
    )
}

/**
 * Total, balance and remaining are each converted on their own. The mapper does not compute or
 * check remaining against total and balance.
 */
fun UsingBalanceBreakdownDTO.mapToDomainModel(): UsingBalanceBreakdownDomainModel {
    return UsingBalanceBreakdownDomainModel(
        isPart = isPart,
        lineItems = createPurchaseDenominationsList(lineItems),
        total = total.mapToDomainModel(),
        balance = balance.mapToDomainModel(),
        remaining = remaining.mapToDomainModel()
    )
}

fun PurchaseDetailItemDTO.mapToDomainModel(): PurchaseDetailItemDomainModel {
    return PurchaseDetailItemDomainModel(
        name = name,
        quantity = quantity,
        amount = amount.mapToDomainModel()
    )
}

/**
 * Maps in the DTO-to-domain direction even though this is a request; the payment method id is
 * copied unchanged.
 */
fun OfferPurchaseRequestDTO.mapToDomainModel(): OfferPurchaseRequestDomainModel {
    return OfferPurchaseRequestDomainModel(
        offerDenominationId = offerDenominationId,
        useBalance = useBalance,
        stripePaymentMethodId = stripePaymentMethodId,
    )
}

/**
 * Payment intent details are optional and become null when the response has none.
 */
fun OfferPurchaseResponseDTO.mapToDomainModel(): OfferPurchaseResponseDomainModel {
    return OfferPurchaseResponseDomainModel(
        id = id,
        status = status,
        updatedAt = updatedAt,
        createdAt = createdAt,
        paymentIntentDetails = paymentIntentDetails?.mapToDomainModel()
    )
}

fun PaymentIntentDetailsDTO.mapToDomainModel(): PaymentIntentDetailsDomainModel {
    return PaymentIntentDetailsDomainModel(
        clientSecret = clientSecret,
        stripeSubscriptionId = stripeSubscriptionId,
        ephemeralKey = ephemeralKey.mapToDomainModel()
    )
}

/**
 * Copies every key field one to one, including the secret, without transforming it.
 */
fun EphemeralKeyDTO.mapToDomainModel(): EphemeralKeyDomainModel {
    return EphemeralKeyDomainModel(
        id = id,
        obj = obj,
        created = created,
        expires = expires,
        livemode = livemode,
        secret = secret
    )
}

/**
 * Voucher list mapping is delegated to `createVouchersList`.
 */
fun VouchersDTO.mapToDomainModel(): VouchersDomainModel {
    return VouchersDomainModel(
        data = createVouchersList(data)
    )
}

fun VoucherDTO.mapToDomainModel(): VoucherDomainModel {
    return VoucherDomainModel(
        id = id,
        brand = brand,
        imageUrl = imageUrl,
        expiresAt = expiresAt,
        amount = amount.mapToDomainModel(),
        voucherUrl = voucherUrl,
        archivedAt = archivedAt
    )
}

/**
 * Reward, balance-paid and card-paid amounts are each converted separately. No sum or consistency
 * check is made between them and `amount`.
 */
fun VoucherActivityDTO.mapToDomainModel(): VoucherActivityDomainModel {
    return VoucherActivityDomainModel(
        id = id,
        brand = brand,
        imageUrl = imageUrl,
        expiresAt = expiresAt,
        amount = amount.mapToDomainModel(),
        reward = reward.mapToDomainModel(),
        createdAt = createdAt,
        type = type,
        reference = reference,
        paidWithBalance = paidWithBalance.mapToDomainModel(),
        paidWithCard = paidWithCard.mapToDomainModel(),
        voucherUrl = voucherUrl,
        archivedAt = archivedAt
    )
}

/**
 * A null input gives null and an empty list gives an empty list. Each denomination keeps its id
 * and gets its amount and reward converted.
 */
fun createDenominationsList(denominations: List<OfferDenominationsDTO>?): List<OfferDetailsDomainModel.OfferDenominationDomainModel>? {
    return denominations?.map {
        OfferDetailsDomainModel.OfferDenominationDomainModel(
            id = it.id,
            amount = it.amount.mapToDomainModel(),
            reward = it.reward.mapToDomainModel()
        )
    }
}

/**
 * Order is preserved, so the last element here is the one `getNextOffsetId` reads.
 */
fun createOffersList(offers: List<OfferDTO>): List<OfferDomainModel> {
    return offers.map { offer ->
        OfferDomainModel(
            id = offer.id,
            brand = offer.brand,
            spendAmount = offer.spendAmount.mapToDomainModel(),
            reward = offer.reward.mapToDomainModel(),
            rewardType = OfferRewardType.getEnumFromString(offer.rewardType),
            medium = OfferMedium.getOfferMediumEnumFromString(offer.medium),
            type = offer.type,
            categories = offer.categories,
            imageUrl = offer.imageUrl,
            uses = offer.uses,
            expiresAt = offer.expiresAt,
        )
    }
}

/**
 * Maps purchase line items one to one in the same order, keeping each name and quantity.
 */
fun createPurchaseDenominationsList(lineItems: List<PurchaseDetailItemDTO>): List<PurchaseDetailItemDomainModel> {
    return lineItems.map {
        PurchaseDetailItemDomainModel(
            name = it.name,
            quantity = it.quantity,
            amount = it.amount.mapToDomainModel()
        )
    }
}

/**
 * Delegates to `VoucherDTO.mapToDomainModel`, so each voucher is mapped by the same rules as a
 * single voucher.
 */
fun createVouchersList(items: List<VoucherDTO>): List<VoucherDomainModel> {
    return items.map { it.mapToDomainModel() }
}

/**
 * Uses the id of the last offer as the cursor for the next page, and returns null for an empty
 * list. For offers with ids a, b and c, it returns "c".
 */
fun List<OfferDomainModel>.getNextOffsetId(): String? {
    return if (isNotEmpty()) last().id else null
}
