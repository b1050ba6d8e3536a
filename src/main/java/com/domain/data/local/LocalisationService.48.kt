package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any string below is first read. An earlier read throws
     * UninitializedPropertyAccessException. Each lazy value is cached on first read, so assigning
     * new data later leaves strings already read unchanged.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    // Each string is read lazily from the loaded localisation data; a missing entry is passed to checkNull as null.
    val noStatusFilterApplied: String by lazy {
        // The default lazy is synchronized, so concurrent first reads compute the value once. The
        // source key is noLinkStatus, not a name matching this property.
        checkNull(localizedStrings.requests?.list?.filter?.noLinkStatus)
    }

    val noTaxAddedTitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.noTaxAdded)
    }

    val noTaxTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.titles?.noTax)
    }

    val noTransactionsBody: String by lazy {
        // The three noTransactions strings share one historyIntro pill entry, so they come from
        // the same data block.
        checkNull(localizedStrings.information?.historyIntro?.pill?.body)
    }

    val noTransactionsCTA: String by lazy {
        checkNull(localizedStrings.information?.historyIntro?.pill?.cta)
    }

    val noTransactionsTitle: String by lazy {
        checkNull(localizedStrings.information?.historyIntro?.pill?.title)
    }

    val noTypeFilterApplied: String by lazy {
        // The source key is noLinkType, in the same requests filter block as
        // noStatusFilterApplied.
        checkNull(localizedStrings.requests?.list?.filter?.noLinkType)
    }

    val noTypeFilterTitle: String by lazy {
        // This reads from reports.stock, unlike noTypeFilterApplied, which reads the requests
        // filter.
        checkNull(localizedStrings.reports?.stock?.noFilter)
    }

    val nonInstantSupportedAccounts: String by lazy {
        checkNull(localizedStrings.externalAccounts?.titles?.nonInstant)
    }

    val nonTaxableSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.nonTaxableSales)
    }

    val notAvailableAlertBody: String by lazy {
        checkNull(localizedStrings.deepLinking?.alerts?.notAvailable?.body)
    }

    val notAvailableAlertTitle: String by lazy {
        checkNull(localizedStrings.deepLinking?.alerts?.notAvailable?.title)
    }

    val notFreeReaderBodyHighlight: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.bodyHighlight)
    }

    val notFreeReaderBody: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.body)
    }

    val notFreeReaderPriCTA: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.cta?.primary)
    }

    val notFreeReaderSecCTA: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.cta?.secondary)
    }

    val notFreeReaderTitle: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.title)
    }

    val numOfSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.numberOfSales)
    }

    val offlineConnectAlertMessage: String by lazy {
        // The message text comes from the alert's body key, paired with the title read just below.
        checkNull(localizedStrings.sale?.alert?.offline?.body)
    }

    val offlineConnectAlertTitle: String by lazy {
        checkNull(localizedStrings.sale?.alert?.offline?.title)
    }

    val offlineTagTitle: String by lazy {
        checkNull(localizedStrings.home?.titles?.offline)
    }

    val onBoardingRewardBodyHighlight: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.highlight)
    }

    val onBoardingRewardBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.body)
    }

    val onBoardingRewardCTA: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.cta)
    }

    val onBoardingRewardTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.title)
    }

    val onboardingStripeHelperBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.helper?.body)
    }

    val onboardingStripeHelperTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.helper?.title)
    }

    val onboardingStripeLoadingCta: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.loadingCta)
    }

    val onboardingStripeTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.title)
    }

    val onboardingVideoVerificationCta: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.cta)
    }

    val onboardingVideoVerificationHelperBodyHighlight: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.bodyHighlight)
    }

    val onboardingVideoVerificationHelperBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.body)
    }

    val onboardingVideoVerificationHelperTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.title)
    }

    val onboardingVideoVerificationTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.title)
    }

    val openBankingInfoBody: String by lazy {
        checkNull(localizedStrings.externalAccounts?.openBankingInfo?.body)
    }
}
