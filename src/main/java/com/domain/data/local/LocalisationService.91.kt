/*
 * Turns a Localisation into flat, non-null String properties. At construction it reads each
 * section it needs (urls, vat, payment, vouchers and the others) from the given Localisation once
 * and keeps that reference. Each public property then reads one field from one section on first
 * access and caches the result. A null section or a null field becomes an empty string, so callers
 * never see null, but they also cannot tell a missing text from one deliberately left blank.
 * Access order does not matter, because nothing is computed until a property is read.
 */
package com.domain.data.local

import androidx.annotation.Keep

// Lazily loaded localised strings and URLs, each exposed as a read-only property.
@Keep
class LocalisationService(
    localisation: Localisation,
) {
    // region Data Objects
    private val payoutActivity = localisation.payoutActivity
    /**
     * Section references are taken during construction, so replacing a section on the Localisation
     * afterwards does not reach this instance. Any of them may be null, which is why every read
     * below uses a safe call.
     */
    private val payment = localisation.payment
    private val urls = localisation.urls
    private val verifyBankDetails = localisation.verifyBankDetails
    private val vat = localisation.vat
    private val vouchers = localisation.vouchers
    private val variants = localisation.variants
    private val weeklyPayoutInfo = localisation.weeklyPayoutInfo
    private val withdrawal = localisation.withdrawal
    // endregion

    val urlPrivacy: String by lazy {
        // Kotlin's default lazy is synchronized, so concurrent first reads compute this only once.
        // If urls or privacy is null the result is "", and that empty value is cached like any
        // other.
        urls?.privacy.orEmpty()
    }

    val urlTerms: String by lazy {
        urls?.terms.orEmpty()
    }

    val urlProductsFAQ: String by lazy {
        urls?.productsFaq.orEmpty()
    }

    val urlTapToPayFAQ: String by lazy {
        urls?.tapToPayFAQ.orEmpty()
    }

    val urlTapToPayTroubleshooting: String by lazy {
        urls?.tapToPayTroubleshooting.orEmpty()
    }

    val urlTrustPilot: String by lazy {
        urls?.trustPilot.orEmpty()
    }

    val urlPurpleBumper: String by lazy {
        urls?.purpleBumper.orEmpty()
    }

    val urlSavingsFAQ: String by lazy {
        urls?.savingsFAQ.orEmpty()
    }

    val urlReferralsFAQ: String by lazy {
        urls?.referralFAQ.orEmpty()
    }

    val urlPaymentLoyalty: String by lazy {
        urls?.paymentLoyalty.orEmpty()
    }

    val urlReviewProcess: String by lazy {
        urls?.reviewProcess.orEmpty()
    }

    val urlTerminalPurchase: String by lazy {
        urls?.terminalPurchase.orEmpty()
    }

    val urlUSBankInstantSupported: String by lazy {
        urls?.usBankInstantSupported.orEmpty()
    }

    val urlPosCollections: String by lazy {
        urls?.posCollections.orEmpty()
    }

    /**
     * The Md links come from the same urls section as the general privacy and terms links, but
     * from the separate mdPrivacy and mdTerms fields, so the two pairs can differ.
     */
    val urlMdPrivacy: String by lazy {
        urls?.mdPrivacy.orEmpty()
    }

    val urlMdTerms: String by lazy {
        urls?.mdTerms.orEmpty()
    }

    // region Vat

    val vatRegistrationAlertTitle: String by lazy {
        // Every VAT text reads the vat section, so if vat is null all twelve properties in this
        // region resolve to "".
        vat?.registrationAlertTitle.orEmpty()
    }

    val vatRegistrationAlertBody: String by lazy {
        vat?.registrationAlertBody.orEmpty()
    }

    val vatRegistrationAlertPriCTA: String by lazy {
        vat?.registrationAlertPriCTA.orEmpty()
    }

    val vatRegistrationAlertSecCTA: String by lazy {
        vat?.registrationAlertSecCTA.orEmpty()
    }

    val vatRegistrationAlertCancel: String by lazy {
        vat?.registrationAlertCancel.orEmpty()
    }

    val vatNumberAlertTitle: String by lazy {
        vat?.numberAlertTitle.orEmpty()
    }

    val vatNumberAlertBody: String by lazy {
        vat?.numberAlertBody.orEmpty()
    }

    val vatNumberAlertPriCTA: String by lazy {
        vat?.numberAlertPriCTA.orEmpty()
    }

    val vatNumberAlertSecCTA: String by lazy {
        vat?.numberAlertSecCTA.orEmpty()
    }

    val vatDisabledAlertTitle: String by lazy {
        vat?.vatDisabledAlertTitle.orEmpty()
    }

    val vatDisabledAlertBody: String by lazy {
        vat?.vatDisabledAlertBody.orEmpty()
    }

    val vatDisabledAlertCTA: String by lazy {
        vat?.vatDisabledAlertCTA.orEmpty()
    }

    // endregion

    val viewOriginalSale: String by lazy {
        // These view texts come from the payment section, not from a section of their own.
        payment?.viewOriginalSale.orEmpty()
    }

    val viewCustomerInformation: String by lazy {
        payment?.viewCustomerInformation.orEmpty()
    }

    val viewOriginalTransaction: String by lazy {
        payment?.viewOriginalTransaction.orEmpty()
    }

    val vouchersTitle: String by lazy {
        // All fifteen voucher properties, including purchase results such as purchaseFailed, share
        // the vouchers section, so one null section blanks every one of them.
        vouchers?.title.orEmpty()
    }

    val voucherPayWithBalanceCTA: String by lazy {
        vouchers?.payWithBalanceCTA.orEmpty()
    }

    val voucherPartPayWithBalanceCTA: String by lazy {
        vouchers?.partPayWithBalanceCTA.orEmpty()
    }

    val voucherYourBalanceTitle: String by lazy {
        vouchers?.yourBalanceTitle.orEmpty()
    }

    val voucherCompletePurchaseTitle: String by lazy {
        vouchers?.completePurchaseTitle.orEmpty()
    }

    val vouchersSectionActive: String by lazy {
        vouchers?.sectionActive.orEmpty()
    }

    val vouchersSectionArchived: String by lazy {
        vouchers?.sectionArchived.orEmpty()
    }

    val vouchersInfoMessage: String by lazy {
        vouchers?.infoMessage.orEmpty()
    }

    val voucherPurchaseTitle: String by lazy {
        vouchers?.purchaseTitle.orEmpty()
    }

    val voucherPurchasePaidWithBalance: String by lazy {
        vouchers?.purchasePaidWithBalance.orEmpty()
    }

    val voucherPurchasePaidWithCard: String by lazy {
        vouchers?.purchasePaidWithCard.orEmpty()
    }

    val voucherPurchaseRemaining: String by lazy {
        vouchers?.purchaseRemaining.orEmpty()
    }

    val voucherPurchaseCtaReport: String by lazy {
        vouchers?.purchaseCtaReport.orEmpty()
    }

    val voucherPurchaseCtaUseVoucher: String by lazy {
        vouchers?.purchaseCtaUseVoucher.orEmpty()
    }

    val voucherPurchaseFailed: String by lazy {
        vouchers?.purchaseFailed.orEmpty()
    }

    val variantsListTitle: String by lazy {
        variants?.listTitle.orEmpty()
    }

    val variantsListSalesInformation: String by lazy {
        variants?.listSalesInformation.orEmpty()
    }

    val variantsListNoStockInformation: String by lazy {
        variants?.listNoStockInformation.orEmpty()
    }

    val viewActivity: String by lazy {
        // viewActivity and viewTaxReportTitle are the only properties backed by payoutActivity.
        // The second reads the field viewTaxReport, which has no Title suffix.
        payoutActivity?.viewActivity.orEmpty()
    }

    val viewTaxReportTitle: String by lazy {
        payoutActivity?.viewTaxReport.orEmpty()
    }

    val weekFilterTitle: String by lazy {
        weeklyPayoutInfo?.weekFilterTitle.orEmpty()
    }

    val wisePOSConnectedTitle: String by lazy {
        // wisePOSConnectedTitle and the four welcome-to-savings texts below are also read from the
        // payment section.
        payment?.wisePOSConnected.orEmpty()
    }

    val welcomeToSavingsTitle: String by lazy {
        payment?.welcomeToSavingsTitle.orEmpty()
    }

    val welcomeToSavingsBody: String by lazy {
        payment?.welcomeToSavingsBody.orEmpty()
    }

    val welcomeToSavingsPriCTA: String by lazy {
        payment?.welcomeToSavingsPriCTA.orEmpty()
    }

    val welcomeToSavingsSecCTA: String by lazy {
        payment?.welcomeToSavingsSecCTA.orEmpty()
    }

    val weeklyPayoutInfoTitle: String by lazy {
        weeklyPayoutInfo?.title.orEmpty()
    }

    val weeklyPayoutInfoBody: String by lazy {
        weeklyPayoutInfo?.body.orEmpty()
    }

    val wednesdayTitle: String by lazy {
        // wednesdayTitle is a fixed field of weeklyPayoutInfo and is not chosen by the current
        // day. No date logic runs here.
        weeklyPayoutInfo?.wednesdayTitle.orEmpty()
    }

    val withdrawAmountTitle: String by lazy {
        withdrawal?.withdrawAmountTitle.orEmpty()
    }

    val withdrawAmountPlaceholder: String by lazy {
        withdrawal?.withdrawAmountPlaceholder.orEmpty()
    }

    val withdrawAmountPriCTA: String by lazy {
        withdrawal?.withdrawAmountPriCTA.orEmpty()
    }

    val withdrawAmountSecCTA: String by lazy {
        withdrawal?.withdrawAmountSecCTA.orEmpty()
    }

    val withdrawalHistoryTitle: String by lazy {
        // The history title and subtitle map to the inProgressTitle and inProgressSubtitle fields
        // of the withdrawal section.
        withdrawal?.inProgressTitle.orEmpty()
    }

    val withdrawalHistorySubtitle: String by lazy {
        withdrawal?.inProgressSubtitle.orEmpty()
    }

    val withdrawalTitle: String by lazy {
        withdrawal?.title.orEmpty()
    }

    val withdrawalSubtitle: String by lazy {
        withdrawal?.subtitle.orEmpty()
    }

    val withdrawalAlertTitle: String by lazy {
        withdrawal?.withdrawalAlertTitle.orEmpty()
    }

    val withdrawalAlertBody: String by lazy {
        withdrawal?.withdrawalAlertBody.orEmpty()
    }

    val yourDevicesTitle: String by lazy {
        // The four your...Title texts are all read from the verifyBankDetails section, whatever
        // their names suggest.
        verifyBankDetails?.yourDevicesTitle.orEmpty()
    }

    val yourReportTitle: String by lazy {
        verifyBankDetails?.yourReportTitle.orEmpty()
    }

    val yourSalesReportTitle: String by lazy {
        verifyBankDetails?.yourSalesReportTitle.orEmpty()
    }

    val yourApplicationTitle: String by lazy {
        verifyBankDetails?.yourApplicationTitle.orEmpty()
    }

    val withdrawMoneyTitle: String by lazy {
        // withdrawMoneyTitle and withdrawMoneyToTitle read withdrawTitle and withdrawToTitle. The
        // word Money in the property names has no counterpart in the source fields.
        withdrawal?.withdrawTitle.orEmpty()
    }

    val withdrawMoneyToTitle: String by lazy {
        withdrawal?.withdrawToTitle.orEmpty()
    }

    val withdrawFeeTitle: String by lazy {
        withdrawal?.withdrawFeeTitle.orEmpty()
    }

    val withdrawFeePlaceholder: String by lazy {
        // Like every property here, this placeholder is "" when withdrawal or its field is null,
        // so callers get an empty string and no exception.
        withdrawal?.withdrawFeePlaceholder.orEmpty()
    }
}
