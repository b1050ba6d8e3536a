/*
 * Maps the merchant configuration response into its domain model and offers queries on the mapped
 * model. The top-level mapper at the end fills each nested part through the list builders and
 * per-type mappers above it. Absent optional values become empty strings, empty lists, false or
 * fixed defaults. The query functions then read the finished model for default and custom taxes,
 * accepted terms, capabilities and cash tender. They also pick a tipping mode from the amounts,
 * percentages and threshold.
 */
package com.domain.mapper.config

import com.solsavan.core.enums.Capability
import com.solsavan.core.enums.TippingTypes
import com.solsavan.core.enums.TransactionTypes
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.orEmpty
import com.domain.data.dto.config.ImageResponseDTO
import com.domain.data.dto.config.MerchantConfigDTO
import com.domain.domain.model.common.PermissionsDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.common.TeamMemberType
import com.domain.domain.model.config.ImageResponseDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.mapper.common.createTaxesList
import com.domain.mapper.common.mapToDomainModel

/**
 * Keeps only the taxes flagged as default, in their original order, and returns an empty list when
 * none are flagged.
 */
internal fun MerchantConfigDomainModel.getDefaultTaxList(): List<TaxDomainModel> {
    val defaultTaxList = mutableListOf<TaxDomainModel>()

    taxOptions.forEach { tax ->
        if (tax.isDefault) {
            defaultTaxList.add(tax)
        }
    }

    return defaultTaxList
}

fun MerchantConfigDomainModel.hasAcceptedTerms(type: String): Boolean {
    // Only the first terms entry of the given type is checked, so a later entry of the same type
    // with an accepted date is ignored. No matching entry gives false, and so does a null accepted
    // date.
    val terms = terms.firstOrNull { it.type == type }
    return terms?.acceptedDate != null
}

/**
 * Matches the capability's key string against the stored capability strings, so an empty list
 * gives false.
 */
fun MerchantConfigDomainModel.containsCapability(capability: Capability): Boolean {
    return capabilities.isNotEmpty() && capabilities.contains(capability.key)
}

/**
 * Cash is allowed when any tender type's name equals the cash transaction key. An absent tender
 * list is mapped to an empty one, which gives false.
 */
fun MerchantConfigDomainModel.isCashPaymentAllowed(): Boolean {
    return tenderTypes.any { it.name == TransactionTypes.CASH.key }
}

fun MerchantConfigDomainModel.isReferralCapable(): Boolean {
    return containsCapability(Capability.Referrals)
}

/**
 * Branches are tried in order, so a disabled flag overrides everything, and Smart needs both lists
 * non-empty and a positive threshold. For example, enabled with amounts [1, 2], percentages [10]
 * and threshold 0 gives Fixed, and the same with threshold 5 gives Smart. Enabled with both lists
 * empty falls through to Disabled.
 */
internal fun MerchantConfigDomainModel.Tipping.getTippingType(): TippingTypes =
    when {
        !isEnabled -> TippingTypes.Disabled
        amounts.isNotEmpty() && percentages.isNotEmpty() && threshold > 0 -> {
            TippingTypes.Smart
        }

        amounts.isNotEmpty() -> TippingTypes.Fixed
        percentages.isNotEmpty() -> TippingTypes.Percentages
        else -> TippingTypes.Disabled
    }

/**
 * True when at least one tax option is not VAT, and false for an empty tax list.
 */
internal fun MerchantConfigDomainModel.hasCustomTaxes(): Boolean {
    return taxOptions.any { it.isVAT.not() }
}

internal fun createIntegrationsList(integrations: List<MerchantConfigDTO.Integration>): List<MerchantConfigDomainModel.Integration> {
    val integrationList = mutableListOf<MerchantConfigDomainModel.Integration>()

    integrations.forEach {
        integrationList.add(it.mapToDomainModel())
    }

    return integrationList
}

/**
 * Turns permission key strings into MemberPermissions entries by matching each entry's key.
 * Unknown keys are dropped, a null list gives an empty result, and a repeated key adds the same
 * entry again.
 */
internal fun createPermissionsList(permissions: List<String>?): List<MemberPermissions> {
    val permissionList = mutableListOf<MemberPermissions>()

    permissions?.forEach { permission ->
        MemberPermissions.entries.firstOrNull { it.key == permission }?.let {
            permissionList.add(it)
        }
    }

    return permissionList
}

/**
 * A null list gives an empty list, and each tender type keeps only its id and name.
 */
internal fun createTenderTypesList(tenderTypes: List<MerchantConfigDTO.TenderType>?): List<MerchantConfigDomainModel.TenderType> {
    val tenderTypesList = mutableListOf<MerchantConfigDomainModel.TenderType>()

    tenderTypes?.forEach { tenderType ->
        tenderTypesList.add(
            MerchantConfigDomainModel.TenderType(
                id = tenderType.id,
                name = tenderType.name
            )
        )
    }

    return tenderTypesList
}

/**
 * Keeps the input order, converting each entry with the Terms mapper below.
 */
internal fun createTermsList(terms: List<MerchantConfigDTO.Terms>): List<MerchantConfigDomainModel.Terms> {
    val termsList = mutableListOf<MerchantConfigDomainModel.Terms>()

    terms.forEach { term ->
        termsList.add(term.mapToDomainModel())
    }

    return termsList
}

/**
 * Null fields fall back to empty strings, false, or the fixed colour hex shown, so these
 * integration fields are never null in the model.
 */
internal fun MerchantConfigDTO.Integration.mapToDomainModel(): MerchantConfigDomainModel.Integration {
    return MerchantConfigDomainModel.Integration(
        connectionUrl = connectionUrl ?: "",
        iconUrl = iconUrl ?: "",
        iconBackgroundHex = iconBackgroundHex ?: "#407BFF",
        isConnected = isConnected ?: false,
        name = name ?: ""
    )
}

internal fun MerchantConfigDTO.POS.mapToDomainModel(): MerchantConfigDomainModel.POS {
    return MerchantConfigDomainModel.POS(
        minimumFee = minimumFee.mapToDomainModel(),
        additionalPercent = additionalPercent,
        hasProducts = hasProducts,
        numberOfDays = numberOfDays,
        acceptedDate = acceptedDate,
        expiryDate = expiryDate
    )
}

/**
 * Only the tax identifier gets a fallback here, while the address goes through the shared common
 * mapper.
 */
internal fun MerchantConfigDTO.Receipts.mapToDomainModel(): MerchantConfigDomainModel.Receipts {
    return MerchantConfigDomainModel.Receipts(
        options = options,
        address = address.mapToDomainModel(),
        name = name,
        taxIdentifier = taxIdentifier ?: ""
    )
}

/**
 * Cost and reward stay null when absent, and the existing-user flag is turned into a plain boolean
 * by booleanOrFalse.
 */
internal fun MerchantConfigDTO.TapToPay.mapToDomainModel(): MerchantConfigDomainModel.TapToPay {
    return MerchantConfigDomainModel.TapToPay(
        acceptedDate = acceptedDate,
        cost = cost?.mapToDomainModel(),
        freePeriodDays = freePeriodDays,
        reward = reward?.mapToDomainModel(),
        isExistingTapToPayUser = isExistingTapToPayUser.booleanOrFalse()
    )
}

/**
 * Each missing descriptor variant becomes an empty string.
 */
internal fun MerchantConfigDTO.StatementDescriptor.mapToDomainModel(): MerchantConfigDomainModel.StatementDescriptor {
    return MerchantConfigDomainModel.StatementDescriptor(
        kana = kana ?: "",
        kanji = kanji ?: "",
        standard = standard ?: ""
    )
}

/**
 * The url uses the orEmpty helper, while productId uses an explicit empty-string fallback.
 */
internal fun ImageResponseDTO.mapToDomainModel(): ImageResponseDomainModel {
    return ImageResponseDomainModel(
        url = url.orEmpty(),
        productId = productId ?: ""
    )
}

internal fun MerchantConfigDTO.Terms.mapToDomainModel(): MerchantConfigDomainModel.Terms {
    return MerchantConfigDomainModel.Terms(
        type = type,
        acceptedDate = acceptedDate
    )
}

/**
 * Builds the whole model field by field. Absent lock screen settings mean no timeout while the app
 * is open and a timeout of 60. When permissions is absent, the pin code stays null, frozen is
 * false and the permission list is empty, and the role is still passed to TeamMemberType.find as
 * null. Tipping is copied as received, including its enabled flag, unlike the default tipping
 * mapper, which forces it on. Taxes, integrations, tender types and terms each go through their
 * list builders.
 */
fun MerchantConfigDTO.mapToDomainModel(): MerchantConfigDomainModel {
    return MerchantConfigDomainModel(
        address = address.mapToDomainModel(),
        allowAmex = allowAmex,
        autoInstantPayoutBalance = autoInstantPayoutBalance.mapToDomainModel(),
        capabilities = capabilities ?: emptyList(),
        cardIssuing = MerchantConfigDomainModel.CardIssuing(
            trackExpenses = cardIssuing.trackExpenses,
            physicalCardCost = cardIssuing.physicalCardCost.mapToDomainModel()
        ),
        charityName = charityName ?: "",
        endOfDayBalancePayout = endOfDayBalancePayout ?: false,
        freeReaderThreshold = freeReaderThreshold.mapToDomainModel(),
        hasUsedWorkingCapital = hasUsedWorkingCapital ?: false,
        integrations = createIntegrationsList(integrations),
        isCharityEnabled = isCharityEnabled,
        isSplitEnabled = isSplitEnabled,
        isTippingEnabled = isTippingEnabled,
        isVATRegistered = isVATRegistered.booleanOrFalse(),
        lockScreen = MerchantConfigDomainModel.LockScreen(
            timeoutWhilstAppOpen = this.lockScreen?.timeoutWhilstAppOpen ?: false,
            timeout = this.lockScreen?.timeout ?: 60
        ),
        minimumInstantPayoutBalance = minimumInstantPayoutBalance.mapToDomainModel(),
        minimumNonInstantPayoutBalance = minimumNonInstantPayoutBalance.mapToDomainModel(),
        openBankingConnectUrl = openBankingConnectUrl ?: "",
        paymentConfirmationEmail = paymentConfirmationEmail,
        permissions = PermissionsDomainModel(
            pinCode = permissions?.pinCode,
            isFrozen = permissions?.isFrozen ?: false,
            role = TeamMemberType.find(permissions?.role),
            permissions = createPermissionsList(permissions?.permissions)
        ),
        pos = pos.mapToDomainModel(),
        readerCost = readerCost.mapToDomainModel(),
        receipts = receipts.mapToDomainModel(),
        statementDescriptor = statementDescriptor.mapToDomainModel(),
        subscriptionForLargeTeamsFromCost = subscriptionForLargeTeamsFromCost.mapToDomainModel(),
        taxIdentifier = taxIdentifier,
        taxOptions = createTaxesList(taxOptions),
        tenderTypes = createTenderTypesList(tenderTypes),
        tipping = MerchantConfigDomainModel.Tipping(
            amounts = tipping.amounts,
            isEnabled = tipping.isEnabled,
            percentages = tipping.percentages,
            threshold = tipping.threshold,
            isTapToPayTippingEnabled = tipping.isTapToPayTippingEnabled
        ),
        tippingAmounts = tippingAmounts,
        tapToPay = tapToPay.mapToDomainModel(),
        terms = createTermsList(terms),
        useTax = useTax
    )
}
