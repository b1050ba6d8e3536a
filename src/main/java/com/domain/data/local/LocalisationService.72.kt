package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised strings, each resolved lazily from the loaded DTO and passed through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any string below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first read, and then cached. Reassigning
     * localizedStrings afterwards does not change strings already read. Any null link in the
     * safe-call chain hands null to checkNull.
     */
    val vatRegistrationAlertPriCTA: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.registered)
    }
    val vatRegistrationAlertSecCTA: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.notRegistered)
    }
    val vatRegistrationAlertTitle: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.title)
    }

    val viewActivity: String by lazy {
        checkNull(localizedStrings.reports?.reportingV2?.viewActivity)
    }
    val viewCustomerInformation: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.customerInfo)
    }
    val viewOriginalSale: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.originalSale)
    }
    val viewOriginalTransaction: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.original)
    }
    val viewTaxReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.taxReport)
    }
    val voucherCompletePurchaseTitle: String by lazy {
        // Taken from rewardOffers rather than vouchers, as is voucherPurchaseFailed.
        checkNull(localizedStrings.rewardOffers?.purchaseProgress?.title)
    }
    val voucherPartPayWithBalanceCTA: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.cta?.partPay)
    }
    val voucherPayWithBalanceCTA: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.cta?.payWithBalance)
    }
    val voucherPurchaseCtaReport: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.cta?.report)
    }
    val voucherPurchaseCtaUseVoucher: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.cta?.useVoucher)
    }
    val voucherPurchaseFailed: String by lazy {
        checkNull(localizedStrings.rewardOffers?.purchaseFailed)
    }
    val voucherPurchasePaidWithBalance: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.lineItem?.paidWithBalance)
    }
    val voucherPurchasePaidWithCard: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.lineItem?.paidWithCard)
    }
    val voucherPurchaseRemaining: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.lineItems?.remaining)
    }
    val voucherPurchaseTitle: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.title?.voucher)
    }
    val voucherYourBalanceTitle: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.lineItems?.yourBalance)
    }
    val vouchersInfoMessage: String by lazy {
        checkNull(localizedStrings.vouchers?.info)
    }
    val vouchersSectionActive: String by lazy {
        checkNull(localizedStrings.vouchers?.sections?.active)
    }
    val vouchersSectionArchived: String by lazy {
        checkNull(localizedStrings.vouchers?.sections?.archived)
    }
    val vouchersTitle: String by lazy {
        checkNull(localizedStrings.vouchers?.title)
    }
    val wednesdayTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.days?.wed)
    }
    val weekFilterTitle: String by lazy {
        // This is the only lookup here that passes a second argument to checkNull.
        checkNull(localizedStrings.reports?.stock?.breakdown?.range?.week, "Week")
    }
    val weeklyPayoutInfoBody: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.weekly?.body)
    }
    val weeklyPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.weekly?.title)
    }
    /**
     * Reads the noAccount key under accountTypes.selection, so the property name does not follow
     * the key path.
     */
    val welcomeToSybevexTitle: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.noAccount)
    }
    val welcomeToSavingsBody: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.body)
    }
    val welcomeToSavingsPriCTA: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.cta?.primary)
    }
    val welcomeToSavingsSecCTA: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.cta?.secondary)
    }
    val welcomeToSavingsTitle: String by lazy {
        checkNull(
            localizedStrings.savings?.alert?.explainer?.title
        )
    }
}
