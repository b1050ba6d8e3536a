package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised strings are resolved lazily from localizedStrings and passed through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is first read, or that read throws
     * UninitializedPropertyAccessException. A lazy that throws is tried again on its next access.
     * Reassigning this later does not refresh values already read, because each lazy keeps its
     * first result for the life of the instance.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each ?. chain gives null when any level of the DTO is absent, so checkNull gets null both
     * for a missing section and for a missing leaf.
     */
    val unlockTitle by lazy {
        localizedStrings.lockScreen?.lockedTitle.checkNull()
    }

    val updateFailedBody by lazy {
        localizedStrings.cardReaders?.alert?.upgradeBatteryLow?.body.checkNull()
    }

    val updateFailedTitle by lazy {
        localizedStrings.cardReaders?.alert?.upgradeBatteryLow?.title.checkNull()
    }

    val updateTaxTitle by lazy {
        localizedStrings.sale?.taxes?.update?.title.checkNull()
    }

    val updateThresholdTitle by lazy {
        localizedStrings.payoutThreshold?.updateThreshold.checkNull()
    }

    val urlTapToPayTroubleshooting by lazy {
        localizedStrings.urls?.tapToPayTroubleshooting.checkNull()
    }

    val urlAccountTypes by lazy {
        localizedStrings.urls?.accountTypes.checkNull()
    }

    val urlCardReaderFaq by lazy {
        localizedStrings.urls?.cardReaderProductInfo.checkNull()
    }

    val urlCashAdvanceFAQ by lazy {
        localizedStrings.urls?.cashAdvanceFAQ.checkNull()
    }

    val urlCashAdvanceTerms by lazy {
        localizedStrings.urls?.cashAdvanceTerms.checkNull()
    }

    /**
     * Reads workingCapitalTnc, a different key from the cashAdvanceTerms used by
     * urlCashAdvanceTerms, so the two URLs are configured separately.
     */
    val urlCashAdvanceTnC by lazy {
        localizedStrings.urls?.workingCapitalTnc.checkNull()
    }

    val urlConnectingYourTerminal by lazy {
        localizedStrings.urls?.connectingYourTerminal.checkNull()
    }

    val urlEndUserTerms by lazy {
        localizedStrings.urls?.stripeEndUser.checkNull()
    }

    val urlHomeCustomisation by lazy {
        localizedStrings.urls?.homeCustomisation.checkNull()
    }

    val urlSybeVexShop by lazy {
        localizedStrings.urls?.shop.checkNull()
    }

    val urlSybevexCard by lazy {
        localizedStrings.urls?.expenseAndRewardsCard.checkNull()
    }

    val urlSybevexCardsFAQ by lazy {
        localizedStrings.urls?.sybevexCardsFAQ.checkNull()
    }

    val urlSybevexCardsTerms by lazy {
        localizedStrings.urls?.sybevexCardsTnc.checkNull()
    }

    val urlSybevexFees by lazy {
        localizedStrings.urls?.fees.checkNull()
    }

    val urlSybevexRewards by lazy {
        localizedStrings.urls?.sybevexRewards.checkNull()
    }

    /**
     * urlsMd is a separate section from urls. urlMdSybevexCardsTerms and urlSybevexCardsTerms read the
     * same key name from different sections, so their values can differ.
     */
    val urlMdSybevexCardsTerms by lazy {
        localizedStrings.urlsMd?.sybevexCardsTnc.checkNull()
    }

    val urlMdPrivacy by lazy {
        localizedStrings.urlsMd?.privacy.checkNull()
    }

    val urlMdTerms by lazy {
        localizedStrings.urlsMd?.terms.checkNull()
    }

    val urlPaymentLoyalty by lazy {
        localizedStrings.urls?.paymentLoyalty.checkNull()
    }

    val urlPosCollections by lazy {
        localizedStrings.urls?.posCollections.checkNull()
    }

    val urlPrivacy by lazy {
        localizedStrings.urls?.privacy.checkNull()
    }

    val urlProductsFAQ by lazy {
        localizedStrings.urls?.productFaq.checkNull()
    }

    val urlPurpleBumper by lazy {
        localizedStrings.urls?.purpleBumper.checkNull()
    }

    val urlReferralsFAQ by lazy {
        localizedStrings.urls?.referrals.checkNull()
    }

    val urlReviewProcess by lazy {
        localizedStrings.urls?.reviewProcess.checkNull()
    }

    val urlSavingsFAQ by lazy {
        localizedStrings.urls?.savingsFaq.checkNull()
    }

    val urlTapToPayFAQ by lazy {
        localizedStrings.urls?.tapToPayFaq.checkNull()
    }

    val urlTerminalPurchase by lazy {
        localizedStrings.urls?.terminalPurchase.checkNull()
    }

    val urlTerms by lazy {
        localizedStrings.urls?.terms.checkNull()
    }

    val urlTrustPilot by lazy {
        localizedStrings.urls?.trustPilot.checkNull()
    }

    val urlUSBankInstantSupported by lazy {
        localizedStrings.urls?.usBankInstantSupported.checkNull()
    }

    val variantsListNoStockInformation by lazy {
        localizedStrings.pos?.variants?.noStock.checkNull()
    }

    val variantsListSalesInformation by lazy {
        localizedStrings.pos?.variants?.salesInformation.checkNull()
    }

    val variantsListTitle by lazy {
        localizedStrings.pos?.variants?.list?.title.checkNull()
    }

    val vatDisabledAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.body.checkNull()
    }

    val vatDisabledAlertCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.cta.checkNull()
    }

    val vatDisabledAlertTitle by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.title.checkNull()
    }

    val vatNumberAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.body.checkNull()
    }

    /**
     * The primary and secondary actions share the askVat.cta node. If cta is absent, both pass
     * null to checkNull.
     */
    val vatNumberAlertPriCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.cta?.provideVat.checkNull()
    }

    val vatNumberAlertSecCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.cta?.later.checkNull()
    }

    val vatNumberAlertTitle by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.title.checkNull()
    }

    val vatRegistrationAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.isVatRegistered?.body.checkNull()
    }

    val vatRegistrationAlertCancel by lazy {
        localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.cancel.checkNull()
    }
}
