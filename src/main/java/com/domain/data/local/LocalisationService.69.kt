package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any property below is first read. Reading an unassigned lateinit
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var localizedStrings : LocalisationDTO


    /**
     * Each property is computed once, on first read, and then cached. Replacing localizedStrings
     * afterwards does not change values already read. A missing node anywhere in a safe-call chain
     * passes null to checkNull.
     */
    val teamsYourTeam: String by lazy { checkNull(localizedStrings.teams?.list?.title) }

    val tenderReportTitle: String by lazy { checkNull(localizedStrings.reports?.tender?.title) }

    val terminalBatteryBody: String by lazy { checkNull(localizedStrings.generic?.errors?.body?.readerBatteryLow) }

    val terminalBatteryTitle: String by lazy { checkNull(localizedStrings.generic?.errors?.title?.readerBatteryLow) }

    val terminalDeliveredSubtitleHighlight: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.delivered?.subtitleHighlight) }

    val terminalDeliveredSubtitle: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.delivered?.subtitle) }

    val terminalErrorTitle: String by lazy { checkNull(localizedStrings.generic?.errors?.title?.reader) }

    val terminalPendingShipmentBody: String by lazy { checkNull(localizedStrings.cardReaders?.alert?.missingShippingInfo?.body) }

    val terminalPendingShipmentTitle: String by lazy { checkNull(localizedStrings.cardReaders?.alert?.missingShippingInfo?.title) }

    val terminalPendingShippingInfo: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.pendingLabel) }

    val terminalStatusDelivered: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.status?.delivered) }

    val terminalStatusExpected: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.status?.expected) }

    val terminalStatusFailed: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.status?.failed) }

    val terminalStatusInfoDate: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.statusLabel) }

    val terminalTrackingNumber: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.trackingNumberLabel) }

    val termsAndConditionsHighlight: String by lazy { checkNull(localizedStrings.terms?.accept?.termsHighlight) }

    val termsAndPrivacyPolicyTitle: String by lazy { checkNull(localizedStrings.terms?.accept?.copy) }

    val thresholdTitle: String by lazy { checkNull(localizedStrings.payoutThreshold?.thresholdTitle) }

    val thursdayTitle: String by lazy { checkNull(localizedStrings.scheduledPayout?.days?.thu) }

    /**
     * Singular and plural units are separate keys. Choosing between them, as in 1 hour versus 2
     * hours, is left to the caller.
     */
    val timeoutHourTitle: String by lazy { checkNull(localizedStrings.lockScreen?.timeout?.hour) }

    val timeoutHoursTitle: String by lazy { checkNull(localizedStrings.lockScreen?.timeout?.hours) }

    val timeoutMinuteTitle: String by lazy { checkNull(localizedStrings.lockScreen?.timeout?.minute) }

    val timeoutMinutesTitle: String by lazy { checkNull(localizedStrings.lockScreen?.timeout?.minutes) }

    val timeoutSecondsTitle: String by lazy { checkNull(localizedStrings.lockScreen?.timeout?.seconds) }

    /**
     * The action label and the selected-state label for disabling tipping come from different
     * nodes: types.action and types.selected.
     */
    val tippingActionDisable: String by lazy { checkNull(localizedStrings.tipping?.types?.action?.disable) }

    val tippingDisabledBody: String by lazy { checkNull(localizedStrings.tipping?.alerts?.disabled?.body) }

    val tippingDisabled: String by lazy { checkNull(localizedStrings.tipping?.types?.selected?.disable) }

    /**
     * The tipping form strings come from the top-level form section, not from tipping.
     */
    val tippingEnterAmount: String by lazy { checkNull(localizedStrings.form?.placeholders?.fixedValue) }

    val tippingFixedThreshold: String by lazy { checkNull(localizedStrings.form?.titles?.fixedThreshold) }

    val tippingOptionOne: String by lazy { checkNull(localizedStrings.form?.titles?.percentOne) }

    val tippingOptionThree: String by lazy { checkNull(localizedStrings.form?.titles?.percentThree) }

    val tippingOptionTwo: String by lazy { checkNull(localizedStrings.form?.titles?.percentTwo) }

    val teamsV2ListInfoTitle: String by lazy { checkNull(localizedStrings.teamsV2?.list?.info?.title) }

    val teamsV2ListSectionPasscodeMembers: String by lazy { checkNull(localizedStrings.teamsV2?.list?.section?.passcodeMembers) }

    val teamsV2ListSectionStandardAccount: String by lazy { checkNull(localizedStrings.teamsV2?.list?.section?.standardAccount) }

    val teamsV2ListSubtitleFrozenAccount: String by lazy { checkNull(localizedStrings.teamsV2?.list?.subtitle?.frozenAccount) }

    val teamsV2MemberDeleteConfirmBody: String by lazy { checkNull(localizedStrings.teamsV2?.edit?.memberDelete?.confirm?.body) }

    val teamsV2MemberDeleteConfirmTitle: String by lazy { checkNull(localizedStrings.teamsV2?.edit?.memberDelete?.confirm?.title) }

    val teamsV2MemberDeleteNow: String by lazy { checkNull(localizedStrings.teamsV2?.edit?.memberDelete?.confirm?.delete) }

    val teamsV2MemberDeletedBody: String by lazy { checkNull(localizedStrings.teamsV2?.edit?.memberDelete?.deleted?.body) }

    val teamsV2MemberDeletedTitle: String by lazy { checkNull(localizedStrings.teamsV2?.edit?.memberDelete?.deleted?.title) }

    val teamsWrongAccountBody: String by lazy { checkNull(localizedStrings.teams?.error?.wrongAccount?.body) }

    val teamsWrongAccountTitle: String by lazy { checkNull(localizedStrings.teams?.error?.wrongAccount?.title) }
}
