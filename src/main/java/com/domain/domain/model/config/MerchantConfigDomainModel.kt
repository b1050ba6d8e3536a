/*
 * Holds a merchant's configuration as immutable values: one data class whose fields are plain
 * values, shared common models for addresses, prices, permissions and taxes, or the small classes
 * nested inside it. There is no logic here, so equality, hashing, copy and toString come from
 * Kotlin's generated data-class members, and changing a field means building a new instance with
 * copy.
 */
package com.domain.domain.model.config

import com.domain.domain.model.common.AddressDomainModel
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel

/**
 * Every constructor parameter is non-null, so a caller must supply all of them; only some fields
 * of the nested classes accept null.
 */
data class MerchantConfigDomainModel(
    val address: AddressDomainModel,
    val autoInstantPayoutBalance: PriceDomainModel,
    val capabilities: List<String>,
    val cardIssuing: CardIssuing,
    val charityName: String,
    val endOfDayBalancePayout: Boolean,
    val freeReaderThreshold: PriceDomainModel,
    val hasUsedWorkingCapital: Boolean,
    val integrations: List<Integration>,
    val isCharityEnabled: Boolean,
    val isSplitEnabled: Boolean,
    val isTippingEnabled: Boolean,
    val isVATRegistered: Boolean,
    val lockScreen: LockScreen,
    val minimumInstantPayoutBalance: PriceDomainModel,
    val minimumNonInstantPayoutBalance: PriceDomainModel,
    val openBankingConnectUrl: String,
    val paymentConfirmationEmail: Boolean,
    val permissions: PermissionsDomainModel,
    val pos: POS,
    val readerCost: PriceDomainModel,
    val receipts: Receipts,
    val statementDescriptor: StatementDescriptor,
    val subscriptionForLargeTeamsFromCost: PriceDomainModel,
    val taxIdentifier: String,
    val taxOptions: List<TaxDomainModel>,
    val tenderTypes: List<TenderType>,
    val tipping: Tipping,
    val tippingAmounts: List<Double>,
    val terms: List<Terms>,
    val tapToPay: TapToPay,
    val allowAmex: Boolean,
    val useTax: Boolean
) {

    /**
     * Like the other nested types, this is a plain data class, so two instances with equal fields
     * compare equal.
     */
    data class CardIssuing(
        val trackExpenses: Boolean,
        val physicalCardCost: PriceDomainModel
    )

    data class Integration(
        val connectionUrl: String,
        val iconUrl: String,
        val iconBackgroundHex: String,
        val isConnected: Boolean,
        val name: String
    )

    /**
     * The timeout is a bare Int with no unit or range check here.
     */
    data class LockScreen(
        val timeoutWhilstAppOpen: Boolean,
        val timeout: Int
    )

    /**
     * Both dates are nullable strings and are not parsed or validated here, so any format passes
     * through unchanged.
     */
    data class POS(
        val minimumFee: PriceDomainModel,
        val additionalPercent: Double,
        val hasProducts: Boolean,
        val numberOfDays: Int,
        val acceptedDate: String?,
        val expiryDate: String?
    )

    data class Receipts(
        val address: AddressDomainModel,
        val name: String,
        val taxIdentifier: String,
        val options: List<String>
    )

    data class StatementDescriptor(
        val kana: String,
        val kanji: String,
        val standard: String
    )

    /**
     * Every field except isExistingTapToPayUser may be null, and nothing ties these nulls
     * together, so each must be checked on its own.
     */
    data class TapToPay(
        val acceptedDate: String?,
        val cost: PriceDomainModel?,
        val freePeriodDays: Int?,
        val reward: PriceDomainModel?,
        val isExistingTapToPayUser: Boolean
    )

    data class TenderType(
        val id: String,
        val name: String
    )

    data class Terms(
        val type: String,
        val acceptedDate: String?
    )

    /**
     * These amounts are Int while the outer tippingAmounts holds Double values; nothing in this
     * code keeps the two in step.
     */
    data class Tipping(
        val amounts: List<Int>,
        val isEnabled: Boolean,
        val percentages: List<Int>,
        val threshold: Int,
        val isTapToPayTippingEnabled: Boolean
    )
}
