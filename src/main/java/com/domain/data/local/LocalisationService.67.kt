package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each property is computed once, on first read, and cached. Assigning localizedStrings again
     * afterwards does not change values already read, only those not yet touched.
     */
    val tapToPayDisconnectTitle: String by lazy {
        // A missing level anywhere in the safe-call chain, not just the last field, hands null to
        // checkNull.
        checkNull(localizedStrings.cardReaders?.alert?.disconnectTtp?.title)
    }

    val tapToPayFeeTitle: String by lazy {
        checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.tapToPay)
    }

    val tapToPaySubtitle: String by lazy {
        checkNull(localizedStrings.tapOnPhone?.android?.deviceItem?.body)
    }

    val tapToPayTermsBodyHighlightPeriod: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.highlight?.period)
    }

    val tapToPayTermsBodyHighlightPrice: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.highlight?.price)
    }

    val tapToPayTermsScreenBodyExistingUser: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.bodyExistingUser)
    }

    val tapToPayTermsScreenBody: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.body)
    }

    val tapToPayTermsScreenTitle: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.title)
    }

    val tapToPayTermsTermsCtaGetStarted: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.cta?.getStarted)
    }

    val tapToPayTermsTermsCtaLearnMore: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.cta?.learnMore)
    }

    val tapToPayTermsTermsTextHighlight: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.terms?.highlight)
    }

    val tapToPayTermsTermsText: String by lazy {
        checkNull(localizedStrings.information?.tapToPay?.termsScreen?.terms?.text)
    }

    val tapToPayTippingSelectionBody: String by lazy {
        checkNull(localizedStrings.tipping?.tapToPay?.body)
    }

    val tapToPayTippingSelectionTitle: String by lazy {
        checkNull(localizedStrings.tipping?.tapToPay?.title)
    }

    val tapToPayTitle: String by lazy {
        checkNull(localizedStrings.tapOnPhone?.android?.deviceItem?.title)
    }

    /**
     * Backed by reports.taxes.issuePreNovember.
     */
    val tax24NovemberIssue: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.issuePreNovember)
    }

    val taxBreakDown: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.breakdown?.title)
    }

    val taxChangeApplied: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.breakdown?.cta?.change)
    }

    val taxOpenSaleIssue: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.openSalesIssue)
    }

    val taxOverviewTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.taxOverview)
    }

    val taxReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.taxReport)
    }

    val taxableSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.taxableSales)
    }

    val taxesExclusive: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.labels?.exclusive)
    }

    val taxesInclusive: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.labels?.inclusive)
    }

    val taxesMultiple: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.labels?.multipleApplied)
    }

    val teamMemberSectionTitle: String by lazy {
        checkNull(localizedStrings.merchants?.sections?.teamTitle)
    }

    val teamReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.teamSummary?.title)
    }

    val teamsAcceptInviteBody: String by lazy {
        checkNull(localizedStrings.teams?.acceptInvite?.bodyNew)
    }

    val teamsAcceptInviteFeatures: String by lazy {
        checkNull(localizedStrings.teams?.acceptInvite?.features)
    }

    val teamsAcceptInviteTermsHighlight: String by lazy {
        checkNull(localizedStrings.teams?.acceptInvite?.termsHighlight)
    }

    val teamsAcceptInviteTerms: String by lazy {
        checkNull(localizedStrings.teams?.acceptInvite?.terms)
    }

    /**
     * teamsInviteMemberTitle, teamsNewMemberTitle and teamsTeamMember all read teams.memberTitle,
     * so changing that entry changes all three.
     */
    val teamsInviteMemberTitle: String by lazy {
        checkNull(localizedStrings.teams?.memberTitle)
    }

    val teamsNewMemberTitle: String by lazy {
        checkNull(localizedStrings.teams?.memberTitle)
    }

    val teamsPinTypeAccount: String by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.pin)
    }

    val teamsSectionAccess: String by lazy {
        checkNull(localizedStrings.teams?.invite?.sections?.access)
    }

    val teamsSectionPermission: String by lazy {
        checkNull(localizedStrings.teams?.invite?.sections?.permissions)
    }

    /**
     * Reads the list screen's add button text, not an entry under teams.invite.
     */
    val teamsSendInvite: String by lazy {
        checkNull(localizedStrings.teams?.list?.cta?.add)
    }

    val teamsStandardAccount: String by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.standard)
    }

    val teamsTeamMember: String by lazy {
        checkNull(localizedStrings.teams?.memberTitle)
    }

    val teamsV2CreatePinTitle: String by lazy {
        checkNull(localizedStrings.teamsV2?.create?.pinTitle)
    }

    val teamsV2EditCtaDelete: String by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.cta?.delete)
    }

    val teamsV2EditCtaPasscode: String by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.cta?.passcode)
    }

    val teamsV2EditCtaSharePin: String by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.cta?.sharePin)
    }
}
