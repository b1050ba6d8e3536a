package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised strings read lazily from the loaded localisation data; each one passes through checkNull.
@Keep
class LocalisationService(private var localizedStrings: LocalisationDTO) {
    /**
     * Each property is computed on first read and then cached. Kotlin's lazy is synchronized by
     * default, so concurrent first reads evaluate checkNull once. Reassigning localizedStrings
     * later would not change values that were already read.
     */
    val referralCodeAppliedBody: String by lazy {
        checkNull(localizedStrings.referrals?.alert?.redeemed?.body)
    }

    val referralCodeAppliedTitle: String by lazy {
        checkNull(localizedStrings.referrals?.alert?.redeemed?.title)
    }

    val referralStatusCompleted: String by lazy {
        checkNull(localizedStrings.referrals?.status?.completed)
    }

    val referralStatusExpired: String by lazy {
        checkNull(localizedStrings.referrals?.status?.expired)
    }

    val referralStatusRegistered: String by lazy {
        checkNull(localizedStrings.referrals?.status?.registered)
    }


    val referralsHelpInfo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.info)
    }

    val referralsHelpTileTitleOne: String by lazy {
        // Tiles are taken by position: indices 0, 1 and 2 feed the One, Two and Three properties,
        // so reordering the tiles in the data swaps these texts.
        checkNull(localizedStrings.referrals?.help?.tiles?.get(0)?.title)
    }

    val referralsHelpTileBodyOne: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(0)?.body)
    }

    val referralsHelpTileTitleTwo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(1)?.title)
    }

    val referralsHelpTileBodyTwo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(1)?.body)
    }

    val referralsHelpTileTitleThree: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(2)?.title)
    }

    val referralsHelpTileBodyThree: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(2)?.body)
    }

    val referralsRedeemCta: String by lazy {
        // Both CTA texts come from the rewards section, not from referrals like the other referral
        // strings.
        checkNull(localizedStrings.rewards?.cta?.redeem)
    }

    val referralsInviteCta: String by lazy {
        checkNull(localizedStrings.rewards?.cta?.invite)
    }


    val referralsDisabledTitle: String by lazy {
        // The disabled title and body come from information.referrals.inactiveAlert, not from the
        // top-level referrals section.
        checkNull(localizedStrings.information?.referrals?.inactiveAlert?.title)
    }

    val referralsDisabledBody: String by lazy {
        checkNull(localizedStrings.information?.referrals?.inactiveAlert?.body)
    }


    val referralsAnnTitle: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.referrals?.title)
    }

    val referralsAnnBody: String by lazy {
        // The announcement body text comes from bodyNew.
        checkNull(localizedStrings.homeAnnouncements?.referrals?.bodyNew)
    }

    val referralsRewardsInvitePillInactiveCta: String by lazy {
        // The inactive and active pill CTAs share invitePillV2.cta. The inactive one reads
        // tellMeMore and the active one reads sendInvite.
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.cta?.tellMeMore)
    }

    val referralsRewardsInvitePillInactiveMessage: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.bodyInactive)
    }

    val referralsRewardsInvitePillBody: String by lazy {
        // This Body property reads the pill's subtitle; the Message property reads the pill's body
        // field.
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.subtitle)
    }

    val referralsRewardsInvitePillActiveCta: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.cta?.sendInvite)
    }

    val referralsRewardsInvitePillMessage: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.body)
    }

    val referralsRewardsInvitePillTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.title)
    }

    val referralsRewardsTitleRewardReceived: String by lazy {
        checkNull(localizedStrings.information?.referrals?.rewardReceivedTitle)
    }

    val referralsRewardsSubtitleRewardReceived: String by lazy {
        checkNull(localizedStrings.information?.referrals?.rewardReceivedSubtitle)
    }

    val referralsRewardsTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.title)
    }

    val referralsRewardsSubtitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.subtitle)
    }

    val referralsSmallPrint: String by lazy {
        checkNull(localizedStrings.referrals?.smallPrint)
    }

    val redeemTitle: String by lazy {
        checkNull(localizedStrings.redeemCode?.title)
    }

    val recentPayoutsTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.payouts?.title)
    }

    val recentSalesTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.sales?.title)
    }

    val recentTransactionsTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.transactions?.title)
    }

    val receiptVatUpdatedTitle: String by lazy {
        checkNull(localizedStrings.config?.receiptSetup?.alert?.vatUpdated?.title)
    }

    val refundAlertBody: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.body)
    }

    val refundAlertCTA: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.cta?.primary)
    }

    val refundAlertTitle: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.title)
    }

    val refundCompletedBody: String by lazy {
        checkNull(localizedStrings.transactions?.completed?.body)
    }

    val refundCompletedTitle: String by lazy {
        checkNull(localizedStrings.transactions?.completed?.title)
    }

    val refundReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.title)
    }

    val refundOverviewTitle: String by lazy {
        // The refund report labels all come from reports.refunds, while the refund alert and
        // completed texts above come from transactions.
        checkNull(localizedStrings.reports?.refunds?.refundOverview)
    }

    val refundAmountTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.totalAmount)
    }

    val refundNumberTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.numberOfRefunds)
    }

    val refundBreakdownTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.breakdown)
    }

    val refundItemTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.refund)
    }

    val refundDownloadTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.downloadReport)
    }



    val referredSectionTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.referred?.sectionTitle)
    }
}
