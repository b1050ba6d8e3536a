/*
 * Converts card DTOs, card holders and card lists into domain models, filling in defaults for
 * missing values. It also adds status and type predicates over the mapped card.
 */
package com.domain.mapper.cards

import com.domain.data.dto.cards.CardDTO
import com.domain.data.dto.cards.CardListDTO
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.cards.CardListDomainModel
import com.domain.domain.model.cards.CardStatus
import com.domain.domain.model.cards.CardType
import com.domain.mapper.common.mapToDomainModel

/**
 * Only the exact string "virtual" gives CardType.Virtual; any other value, including a different
 * casing, gives Physical. A null chipAndPinRequired becomes false, and null token ids become an
 * empty list.
 */
fun CardDTO.mapToDomainModel(): CardDomainModel = CardDomainModel(
    cancellationReason = this.cancellationReason,
    cardHolder = this.cardHolder?.mapToDomainModel(),
    createdAt = this.createdAt,
    currencyCode = this.currencyCode,
    chipAndPinRequired = this.chipAndPinRequired ?: false,
    expMonth = this.expMonth,
    expYear = this.expYear,
    id = this.id,
    last4 = this.last4,
    merchantId = this.merchantId,
    replacement = this.replacement?.mapToDomainModel(),
    revealDetailsUrl = this.revealDetailsUrl,
    status = CardStatus.find(this.status),
    type = if (this.type == "virtual") CardType.Virtual else CardType.Physical,
    walletGooglePayEligible = this.walletGooglePayEligible,
    walletGooglePayCardTokenIds = this.walletGooglePayCardTokenIds ?: listOf()
)

fun CardDTO.CardHolder.mapToDomainModel() = CardDomainModel.CardHolder(
    address = this.address.mapToDomainModel(),
    cardHolderId = this.cardHolderId,
    email = this.email,
    firstName = this.firstName,
    lastName = this.lastName,
    merchantId = this.merchantId,
    phone = this.phone
)

/**
 * Every card is mapped in order, and firstActivationDate is copied unchanged.
 */
fun CardListDTO.mapToDomainModel() = CardListDomainModel(
    cards = this.cards.map{ it.mapToDomainModel() },
    firstActivationDate = this.firstActivationDate
)

/**
 * Each predicate checks a single value, so a card in any status other than Active or Inactive
 * fails both isActive and isInactive.
 */
fun CardDomainModel.isActive(): Boolean = this.status == CardStatus.Active

fun CardDomainModel.isInactive(): Boolean = this.status == CardStatus.Inactive

fun CardDomainModel.isPhysical(): Boolean = this.type == CardType.Physical

fun CardDomainModel.isVirtual(): Boolean = this.type == CardType.Virtual
