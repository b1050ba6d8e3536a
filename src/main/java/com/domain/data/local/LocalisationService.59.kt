package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Each string is read lazily from the localisation data; checkNull supplies the fallback when a value is missing.
@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below is first read, or the read throws
     * UninitializedPropertyAccessException. Each property caches its value on first read, so
     * assigning a new LocalisationDTO later does not change strings already read.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    // from reporting localization
    val reportTransactionsTitle: String by lazy { localizedStrings.reports?.transactionReports.checkNull() }
    /**
     * Default lazy is synchronized, so concurrent first reads compute the value once. A missing
     * key anywhere along the chain gives null, which checkNull turns into the fallback.
     */
    val reportSummaryTitle: String by lazy { localizedStrings.reports?.transactions?.summary?.title.checkNull() }
    val reportRefundsTitle: String by lazy { localizedStrings.reports?.transactions?.summary?.lineItems?.refunds.checkNull() }
    val reportTenderTypesTitle: String by lazy { localizedStrings.reports?.transactions?.byTender.checkNull() }
    val reportPeriodTitle: String by lazy { localizedStrings.reports?.reportPeriod.checkNull() }
    val reportStartDateTitle: String by lazy { localizedStrings.reports?.startDate.checkNull() }
    val reportTotalCollected: String by lazy { localizedStrings.reports?.transactions?.totalCollected.checkNull() }
    /**
     * Readers and stickers come from the reporting tree, not from reports like the lines above.
     */
    val reportReaders: String by lazy { localizedStrings.reporting?.section?.readers.checkNull() }
    val reportStickers: String by lazy { localizedStrings.reporting?.section?.stickers.checkNull() }

    // from history and requests localization
    val reportingTitle: String by lazy { localizedStrings.history?.sections?.report?.title.checkNull() }
    val reportingSubtitle: String by lazy { localizedStrings.history?.sections?.report?.body.checkNull() }
    val reportingAlertTitle: String by lazy { localizedStrings.history?.sections?.report?.notAvailableAlert?.title.checkNull() }
    val reportingAlertBody: String by lazy { localizedStrings.history?.sections?.report?.notAvailableAlert?.body.checkNull() }
    val requestsCreate: String by lazy { localizedStrings.requests?.cta?.create.checkNull() }

    /**
     * Week, day and month labels are read from reporting.cta, separate from the requests.cta path
     * above.
     */
    val reportingByWeek: String by lazy { localizedStrings.reporting?.cta?.week.checkNull() }
    val reportingByDay: String by lazy { localizedStrings.reporting?.cta?.day.checkNull() }
    val reportingByMonth: String by lazy { localizedStrings.reporting?.cta?.month.checkNull() }

    // from required to pay localization
    val requiredToPayYouTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.title.checkNull() }
    val requiredRegistrationTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.registration?.title.checkNull() }
    val requiredIdentityVerificationTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.title.checkNull() }
    val requiredRegistrationBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.registration?.body.checkNull() }
    val requiredIdentityVerificationBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.body.checkNull() }
    /**
     * A completed step reads otherStates.completed instead of body, so each step keeps a separate
     * text for its finished state.
     */
    val requiredIdentityVerificationCompleted: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.otherStates?.completed.checkNull() }
    val requiredBankAccountTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.title.checkNull() }
    val requiredBankAccountBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.body.checkNull() }
    /**
     * Same otherStates.completed pattern as identity verification: the done text is separate from
     * body.
     */
    val requiredBankAccountDoneBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.otherStates?.completed.checkNull() }
    val requiredBusinessSetupTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.title.checkNull() }
    val requiredBusinessSetupBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.body.checkNull() }
    val requiredBusinessSetupDoneBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.otherStates?.completed.checkNull() }

    // from rewards localization
    val rewardClaimedAlertTitle : String by lazy { localizedStrings.sybevexRewards?.claimSuccess?.alert?.title.checkNull() }
    val rewardClaimedAlertMessage : String by lazy { localizedStrings.sybevexRewards?.claimSuccess?.alert?.body.checkNull() }
    /**
     * Referral reward texts come from information.referrals, not from sybevexRewards like the claim
     * alert.
     */
    val rewardReferralItemBody : String by lazy { localizedStrings.information?.referrals?.rewards?.body.checkNull() }
    val rewardReferralSectionTitle : String by lazy { localizedStrings.information?.referrals?.rewards?.sectionTitle.checkNull() }
    val rewardRefereeTitle : String by lazy { localizedStrings.sybevexRewards?.activityLineItems?.rewardReferee.checkNull() }
    val rewardActivityInfoTitle : String by lazy { localizedStrings.sybevexRewards?.activityLineItems?.activityInfo.checkNull() }
    /**
     * rewards.rewards is a nested key of the same name, not a repeated segment.
     */
    val rewardsDescFrom: String by lazy { localizedStrings.rewards?.rewards?.referralBox?.from.checkNull() }

    // from reward offers localization
    val rewardsOffersAffiliateAlertCompleteTitle: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.title.checkNull() }
    val rewardsOffersAffiliateAlertCompleteBody: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.title.checkNull() }
    val rewardsOffersAffiliateAlertCompleteCta: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.cta.checkNull() }
}
