package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Lazily resolved TeamsV2 and Teams strings; each value goes through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any value below is first read, because reading a lateinit property
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is worked out on its first read and then cached, so a later change to
     * localizedStrings never reaches values already read. The default lazy is synchronized, so
     * concurrent first reads compute the value once.
     */
    val teamsV2EditInfoBody by lazy {
        // If any link in the safe-call chain (teamsV2, edit, info) is missing, null is passed to
        // checkNull instead of throwing here.
        checkNull(localizedStrings.teamsV2?.edit?.info?.body)
    }

    val teamsV2EditInfoTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.info?.title)
    }

    val teamsV2EditMemberFrozenBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.memberFrozen?.body)
    }

    val teamsV2EditMemberFrozenTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.memberFrozen?.title)
    }

    val teamsV2EditOptionsAccessToReportsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.accessToReports?.body)
    }

    val teamsV2EditOptionsAccessToReportsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.accessToReports?.title)
    }

    val teamsV2EditOptionsAdminBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.admin?.body)
    }

    val teamsV2EditOptionsAdminTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.admin?.title)
    }

    val teamsV2EditOptionsAllPaymentLinksBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allPaymentLinks?.body)
    }

    val teamsV2EditOptionsAllPaymentLinksTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allPaymentLinks?.title)
    }

    val teamsV2EditOptionsAllSubscriptionsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allSubscriptions?.body)
    }

    val teamsV2EditOptionsAllSubscriptionsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allSubscriptions?.title)
    }

    val teamsV2EditOptionsAllTransactionsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allTransactions?.body)
    }

    val teamsV2EditOptionsAllTransactionsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allTransactions?.title)
    }

    val teamsV2EditOptionsBalanceVisibilityBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.balanceVisibility?.body)
    }

    val teamsV2EditOptionsBalanceVisibilityTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.balanceVisibility?.title)
    }

    val teamsV2EditOptionsFreezeBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.freeze?.body)
    }

    val teamsV2EditOptionsFreezeTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.freeze?.title)
    }

    val teamsV2EditOptionsManagePosProductBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.managePosProduct?.body)
    }

    val teamsV2EditOptionsManagePosProductTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.managePosProduct?.title)
    }

    val teamsV2EditOptionsPaymentLinksBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentLinks?.body)
    }

    val teamsV2EditOptionsPaymentLinksTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentLinks?.title)
    }

    val teamsV2EditOptionsPaymentSubscriptionBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentSubscription?.body)
    }

    val teamsV2EditOptionsPaymentSubscriptionTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentSubscription?.title)
    }

    val teamsV2EditOptionsRefundsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.refunds?.body)
    }

    val teamsV2EditOptionsRefundsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.refunds?.title)
    }

    val teamsV2EditOptionsTaxWriteAccessBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.taxWriteAccess?.body)
    }

    val teamsV2EditOptionsTaxWriteAccessTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.taxWriteAccess?.title)
    }

    /**
     * Read from edit itself, one level above the info and options groups.
     */
    val teamsV2EditTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.title)
    }

    val teamsV2EditTypeChangedBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.typeChanged?.body)
    }

    val teamsV2EditTypeChangedTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.typeChanged?.title)
    }

    // Taken from the Teams invite strings, not from TeamsV2
    val teamsV2EditTypePinNew by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.pinNew)
    }

    /**
     * Also read from teams.invite.accountType, so a missing teams branch leaves this null, not a
     * missing teamsV2.
     */
    val teamsV2EditTypeStandardNew by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.standardNew)
    }

    val teamsV2IntroBody by lazy {
        checkNull(localizedStrings.teamsV2?.intro?.body)
    }

    val teamsV2IntroCtaPrimary by lazy {
        checkNull(localizedStrings.teamsV2?.intro?.cta?.primary)
    }

    val teamsV2ListInfoBody by lazy {
        checkNull(localizedStrings.teamsV2?.list?.info?.body)
    }
}
