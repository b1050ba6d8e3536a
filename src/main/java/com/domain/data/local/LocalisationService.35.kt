package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Every property below reads this, so it must be assigned before any of them is first read.
     * Reading too early throws UninitializedPropertyAccessException. lazy does not cache that
     * failure, so a later read tries again.
     */
    private lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first read, and lazy synchronises that first read by
     * default. If localizedStrings is reassigned later, values already read keep their old text,
     * so a language change is only seen by properties not yet read.
     */
    val dailyPayoutInfoTitle: String by lazy {
        // A ?. chain gives null when any step is null, so a missing section reaches checkNull the
        // same way as a missing key.
        localizedStrings.scheduledPayout?.info?.daily?.title.checkNull()
    }
    val dashAccountOptions: String by lazy {
        localizedStrings.dash?.titles?.accountOptions.checkNull()
    }
    val dashBankAccounts: String by lazy {
        localizedStrings.dash?.titles?.accounts.checkNull()
    }
    val dashCardReaders: String by lazy {
        localizedStrings.dash?.titles?.readers.checkNull()
    }
    val dashCreateNewMerchant: String by lazy {
        localizedStrings.dash?.titles?.newMerchant.checkNull()
    }
    val dashDeleteAccount: String by lazy {
        localizedStrings.dash?.titles?.deleteAccount.checkNull()
    }
    val dashFaq: String by lazy {
        localizedStrings.dash?.titles?.faq.checkNull()
    }
    val dashFees: String by lazy {
        localizedStrings.dash?.titles?.feeBreakdown.checkNull()
    }
    val dashIntegrations: String by lazy {
        localizedStrings.dash?.integrations?.title.checkNull()
    }
    val dashLogoutTitle: String by lazy {
        localizedStrings.dash?.logoutTitle.checkNull()
    }
    val dashMyRewards: String by lazy {
        localizedStrings.dash?.titles?.myRewards.checkNull()
    }
    /**
     * The dash prefix is only in the property name. This text comes from the pos section.
     */
    val dashPOSSalesTitle: String by lazy {
        localizedStrings.pos?.posSales?.list?.title.checkNull()
    }
    val dashProfile: String by lazy {
        localizedStrings.dash?.titles?.profile.checkNull()
    }
    val dashReceiptSetup: String by lazy {
        localizedStrings.dash?.titles?.receiptSetup.checkNull()
    }
    val dashReferFriend: String by lazy {
        localizedStrings.dash?.titles?.refer.checkNull()
    }
    /**
     * This reads from transactions, not from dash.
     */
    val dashReportsTitle: String by lazy {
        localizedStrings.transactions?.reports.checkNull()
    }
    val dashReviewUs: String by lazy {
        localizedStrings.dash?.titles?.trustPilot.checkNull()
    }
    val dashSmartSelection: String by lazy {
        localizedStrings.dash?.titles?.smartSelection.checkNull()
    }
    val dashSupportTitle: String by lazy {
        localizedStrings.dash?.supportTitle.checkNull()
    }
    val dashSwitchMerchant: String by lazy {
        localizedStrings.dash?.titles?.changeMerchant.checkNull()
    }
    val dashTeams: String by lazy {
        localizedStrings.dash?.titles?.teams.checkNull()
    }
    val dashVisitStore: String by lazy {
        localizedStrings.dash?.titles?.visitStore.checkNull()
    }
    val dashWorkingCapital: String by lazy {
        localizedStrings.dash?.titles?.workingCapital.checkNull()
    }
    val dateRequestedTitle: String by lazy {
        localizedStrings.workingCapital?.lineItem?.dateRequested.checkNull()
    }
    val dateTimeFilterTitle: String by lazy {
        localizedStrings.transactions?.filter?.title.checkNull()
    }
    /**
     * This is the only property that passes an argument ("Day") to checkNull.
     */
    val dayFilterTitle: String by lazy {
        localizedStrings.reports?.stock?.breakdown?.range?.day.checkNull("Day")
    }
    val deactivateSubCTA: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.cta?.primary.checkNull()
    }
    val deactivateSubMessage: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.body.checkNull()
    }
    val deactivateSubTitle: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.title.checkNull()
    }
    val deactivatedSubMessage: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivateDone?.body.checkNull()
    }
    val deactivatedSubTitle: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivateDone?.title.checkNull()
    }
    val debitCardFormAccountType: String by lazy {
        localizedStrings.form?.titles?.debitCard?.type.checkNull()
    }
    val debitCardFormBusinessAccount: String by lazy {
        localizedStrings.form?.titles?.debitCard?.businessAccount.checkNull()
    }
    val debitCardFormCvc: String by lazy {
        localizedStrings.form?.titles?.debitCard?.cvc.checkNull()
    }
    val debitCardFormExpiry: String by lazy {
        localizedStrings.form?.titles?.debitCard?.expiry.checkNull()
    }
    val debitCardFormName: String by lazy {
        localizedStrings.form?.titles?.debitCard?.name.checkNull()
    }
    val debitCardFormNickname: String by lazy {
        localizedStrings.form?.titles?.debitCard?.nickname.checkNull()
    }
    val debitCardFormNumberError: String by lazy {
        localizedStrings.externalAccounts?.addAccount?.invalidCardError.checkNull()
    }
    val debitCardFormNumber: String by lazy {
        localizedStrings.form?.titles?.debitCard?.number.checkNull()
    }
    val debitCardFormPersonalAccount: String by lazy {
        localizedStrings.form?.titles?.debitCard?.personalAccount.checkNull()
    }
    val deleteCategoryAlertBody: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.body.checkNull()
    }
    val deleteCategoryAlertCTA: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.cta?.primary.checkNull()
    }
    val deleteCategoryAlertTitle: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.title.checkNull()
    }
    val deleteCollectionAlertBody: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleting?.body.checkNull()
    }
    val deleteCollectionAlertCTA: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleting?.cta?.primary.checkNull()
    }

}
