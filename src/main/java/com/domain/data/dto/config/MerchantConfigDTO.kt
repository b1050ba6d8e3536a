/*
 * Holds a merchant's configuration as a tree of immutable data classes: one top-level record of
 * prices, flags and lists, plus nested records for terms, lock screen, card issuing, tipping, Tap
 * to Pay, integrations, point of sale, receipts, statement descriptors and tender types. Kotlin
 * generates equality, copy and destructuring for each class. Non-null fields must be given at
 * construction, while nullable ones may be absent.
 */
package com.domain.data.dto.config

import com.domain.data.dto.common.AddressDTO
import com.domain.data.dto.common.PermissionsDTO
import com.domain.data.dto.common.PriceDTO
import com.domain.data.dto.common.TaxDTO

/**
 * Tipping appears twice: isTippingEnabled and tippingAmounts (Doubles) sit beside the nested
 * Tipping record (Int amounts and percentages). Nothing here links them, so a copy that changes
 * one leaves the other as it was.
 */
data class MerchantConfigDTO(
    val address: AddressDTO,
    val allowAmex: Boolean,
    val autoInstantPayoutBalance: PriceDTO,
    val capabilities: List<String>?,
    val cardIssuing: CardIssuing,
    val charityName: String?,
    val endOfDayBalancePayout: Boolean?,
    val freeReaderThreshold: PriceDTO,
    val hasUsedWorkingCapital: Boolean?,
    val integrations: List<Integration>,
    val isCharityEnabled: Boolean,
    val isSplitEnabled: Boolean,
    val isTippingEnabled: Boolean,
    val isVATRegistered: Boolean?,
    val lockScreen: LockScreen?,
    val minimumInstantPayoutBalance: PriceDTO,
    val minimumNonInstantPayoutBalance: PriceDTO,
    val openBankingConnectUrl: String?,
    val paymentConfirmationEmail: Boolean,
    val permissions: PermissionsDTO?,
    val pos: POS,
    val readerCost: PriceDTO,
    val receipts: Receipts,
    val statementDescriptor: StatementDescriptor,
    val subscriptionForLargeTeamsFromCost: PriceDTO,
    val tapToPay: TapToPay,
    val taxIdentifier: String,
    val taxOptions: List<TaxDTO>,
    val tenderTypes: List<TenderType>?,
    val tipping: Tipping,
    val tippingAmounts: List<Double>,
    val terms: List<Terms>,
    val useTax: Boolean
) {

    /**
     * acceptedDate is a plain String, so no date format is checked when a value is built.
     */
    data class Terms(
        val type: String,
        val acceptedDate: String?
    )

    data class LockScreen(
        val timeoutWhilstAppOpen: Boolean,
        val timeout: Int?
    )

    data class CardIssuing(
        val freeProcessingReward: Double,
        val isActiveSchedule: Boolean,
        val physicalCardCost: PriceDTO,
        val trackExpenses: Boolean
    )

    data class Tipping(
        val amounts: List<Int>,
        val isEnabled: Boolean,
        val percentages: List<Int>,
        val threshold: Int,
        val isTapToPayTippingEnabled: Boolean
    )

    /**
     * Every field is nullable, so an instance with no values at all is valid.
     */
    data class TapToPay(
        val acceptedDate: String?,
        val cost: PriceDTO?,
        val freePeriodDays: Int?,
        val reward: PriceDTO?,
        val isExistingTapToPayUser: Boolean?
    )


    /**
     * Every field, including name, is nullable.
     */
    data class Integration(
        val connectionUrl: String?,
        val iconUrl: String?,
        val iconBackgroundHex: String?,
        val isConnected: Boolean?,
        val name: String?
    )

    data class POS(
        val minimumFee: PriceDTO,
        val additionalPercent: Double,
        val numberOfDays: Int,
        val hasProducts: Boolean,
        val acceptedDate: String?,
        val expiryDate: String?
    )

    data class Receipts(
        val address: AddressDTO,
        val name: String,
        val taxIdentifier: String?,
        val options: List<String>
    )

    /**
     * All three variants are nullable, and none is required.
     */
    data class StatementDescriptor(
        val kana: String?,
        val kanji: String?,
        val standard: String?
    )

    /**
     * The enclosing tenderTypes list is nullable, so null and an empty list are separate states.
     */
    data class TenderType(
        val id: String,
        val name: String
    )
}
