package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/*
 * Lookups that read localised strings for card, subscription, activity, account, report,
 * deep-linking, working capital and alert screens. Each lookup passes the value it finds
 * (or null when any step of the path is missing) through checkNull.
 */
@Keep
class LocalisationService(
    private var localizedStrings: LocalisationDTO
) {

    /**
     * Each lookup is a private extension declared inside the class, so only code within
     * LocalisationService, including its companion, can call it.
     */
    private fun LocalisationService.getActivateCardInfoBody(): String {
        // The safe-call chain stops at the first null level. If cards is null, then info and
        // activateCard are never read and null is what reaches checkNull.
        return checkNull(localizedStrings.cards?.info?.activateCard?.body)
    }
    private fun LocalisationService.getActivateCardInfoPriCTA(): String {
        return checkNull(localizedStrings.cards?.info?.activateCard?.cta?.primary)
    }
    private fun LocalisationService.getActivateCardInfoSecCTA(): String {
        return checkNull(localizedStrings.cards?.info?.activateCard?.cta?.secondary)
    }
    private fun LocalisationService.getActivateCardInfoTitle(): String {
        return checkNull(localizedStrings.cards?.info?.activateCard?.title)
    }
    private fun LocalisationService.getActivateCardNotificationMessage(): String {
        // This reads the activateWallet node under yourCard.notifications, not the activateCard
        // node that the info lookups above use.
        return checkNull(localizedStrings.cards?.yourCard?.notifications?.activateWallet?.body)
    }
    private fun LocalisationService.getActivateCardNotificationTitle(): String {
        return checkNull(localizedStrings.cards?.yourCard?.notifications?.activateWallet?.title)
    }
    private fun LocalisationService.getActivateCardPriCTA(): String {
        return checkNull(localizedStrings.cards?.activate?.cta?.primary)
    }
    private fun LocalisationService.getActivateCardScreenTitle(): String {
        return checkNull(localizedStrings.cards?.activate?.title)
    }
    private fun LocalisationService.getActivateCardSecCTA(): String {
        return checkNull(localizedStrings.cards?.activate?.cta?.secondary)
    }
    private fun LocalisationService.getActiveSubsMultiple(): String {
        return checkNull(localizedStrings.subscriptions?.list?.multipleActive)
    }
    private fun LocalisationService.getActiveSubsNone(): String {
        return checkNull(localizedStrings.subscriptions?.list?.noActive)
    }
    private fun LocalisationService.getActiveSubsSingle(): String {
        return checkNull(localizedStrings.subscriptions?.list?.singleActive)
    }
    private fun LocalisationService.getActiveSubsTitle(): String {
        // This is taken from planDetail.sectionSummary, unlike the three list counters above it.
        return checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.activeSubs)
    }
    private fun LocalisationService.getActivityOfflinePillMessage(): String {
        return checkNull(localizedStrings.history?.sections?.offline?.body)
    }
    private fun LocalisationService.getActivityOfflinePillTitle(): String {
        return checkNull(localizedStrings.history?.sections?.offline?.title)
    }
    private fun LocalisationService.getAddAccountSelectorBank(): String {
        return checkNull(localizedStrings.externalAccounts?.addAccount?.selector?.bank)
    }
    private fun LocalisationService.getAddAccountSelectorCard(): String {
        return checkNull(localizedStrings.externalAccounts?.addAccount?.selector?.card)
    }
    private fun LocalisationService.getAddAccountUSTitle(): String {
        return checkNull(localizedStrings.externalAccounts?.addAccount?.title)
    }
    private fun LocalisationService.getAddBankAccountTitle(): String {
        // This lives under dash.titles rather than externalAccounts, so it does not follow changes
        // to the add-account keys.
        return checkNull(localizedStrings.dash?.titles?.bankInfo)
    }
    private fun LocalisationService.getAddDescriptionTitle(): String {
        return checkNull(localizedStrings.payments?.descModal?.title)
    }
    private fun LocalisationService.getAddProductStockCTA(): String {
        return checkNull(localizedStrings.reports?.stock?.breakdown?.information?.cta)
    }
    private fun LocalisationService.getAdminRequiredAlertBody(): String {
        return checkNull(localizedStrings.deepLinking?.alerts?.adminRequired?.body)
    }
    private fun LocalisationService.getAdminRequiredAlertTitle(): String {
        return checkNull(localizedStrings.deepLinking?.alerts?.adminRequired?.title)
    }
    private fun LocalisationService.getAdvanceLineCapitalAmount(): String {
        return checkNull(localizedStrings.workingCapital?.lineItem?.capitalAmount)
    }
    private fun LocalisationService.getAdvanceLineFeeApplied(): String {
        return checkNull(localizedStrings.workingCapital?.lineItem?.feeApplied)
    }
    private fun LocalisationService.getAdvanceLinePayback(): String {
        // The payback line reads paybackPercentage. The capital and fee lines read capitalAmount
        // and feeApplied under the same lineItem node.
        return checkNull(localizedStrings.workingCapital?.lineItem?.paybackPercentage)
    }
    private fun LocalisationService.getAlertDeactivateBody(): String {
        // The deactivate strings sit under requests.details, while the delete strings below sit
        // under requests.list. Renaming either tree moves only its own group.
        return checkNull(localizedStrings.requests?.details?.alert?.deactivateConfirmation?.body)
    }
    private fun LocalisationService.getAlertDeactivateCTAP(): String {
        return checkNull(localizedStrings.requests?.details?.alert?.deactivateConfirmation?.cta?.primary)
    }
    private fun LocalisationService.getAlertDeactivateTitle(): String {
        return checkNull(localizedStrings.requests?.details?.alert?.deactivateConfirmation?.title)
    }
    private fun LocalisationService.getAlertDeleteBody(): String {
        return checkNull(localizedStrings.requests?.list?.alert?.deleteConfirmation?.body)
    }
    private fun LocalisationService.getAlertDeleteCTAP(): String {
        return checkNull(localizedStrings.requests?.list?.alert?.deleteConfirmation?.cta?.primary)
    }
    private fun LocalisationService.getAlertDeleteTitle(): String {
        return checkNull(localizedStrings.requests?.list?.alert?.deleteConfirmation?.title)
    }
    private fun LocalisationService.getAlertLinkDeactivatedBody(): String {
        return checkNull(localizedStrings.requests?.details?.alert?.linkDeactivated?.body)
    }
    private fun LocalisationService.getAlertLinkDeactivatedTitle(): String {
        return checkNull(localizedStrings.requests?.details?.alert?.linkDeactivated?.title)
    }
    private fun LocalisationService.getAlertLinkDeletedBody(): String {
        return checkNull(localizedStrings.requests?.list?.alert?.linkDeleted?.body)
    }
    private fun LocalisationService.getAlertLinkDeletedTitle(): String {
        return checkNull(localizedStrings.requests?.list?.alert?.linkDeleted?.title)
    }
    private fun LocalisationService.getAlertLogoutBody(): String {
        return checkNull(localizedStrings.dash?.alert?.logout?.body)
    }
    private fun LocalisationService.getAlertLogoutCtaPrimary(): String {
        return checkNull(localizedStrings.dash?.alert?.logout?.cta?.primary)
    }
    private fun LocalisationService.getAlertLogoutCtaSecondary(): String {
        return checkNull(localizedStrings.dash?.alert?.logout?.cta?.secondary)
    }
    private fun LocalisationService.getAlertLogoutTitle(): String {
        return checkNull(localizedStrings.dash?.alert?.logout?.title)
    }

    companion object {
        // Static entry points that run a lookup for the given service.

        @JvmStatic
        fun getAccountTypesCTASelect2(service: LocalisationService): String {
            // with(service) makes service the implicit receiver the lookup resolves against. The
            // lookups above are member extensions, so they need a LocalisationService as both
            // dispatch and extension receiver, and with supplies both from the one instance.
            return with(service) { getAccountTypesCTASelect() }
        }

        @JvmStatic
        fun getCtaOK2(service: LocalisationService): String {
            return with(service) { getCtaOK() }
        }

        @JvmStatic
        fun getTerminalStatusExpected2(service: LocalisationService): String {
            return with(service) { getTerminalStatusExpected() }
        }

        @JvmStatic
        fun getCtaPrintReceipt2(service: LocalisationService): String {
            return with(service) { getCtaPrintReceipt() }
        }

        @JvmStatic
        fun getVoucherPayWithBalanceCTA2(service: LocalisationService): String {
            return with(service) { getVoucherPayWithBalanceCTA() }
        }

        @JvmStatic
        fun getCartSplitCTA2(service: LocalisationService): String {
            return with(service) { getCartSplitCTA() }
        }

        @JvmStatic
        fun getAppSecurityScreenInfoTitle2(service: LocalisationService): String {
            return with(service) { getAppSecurityScreenInfoTitle() }
        }

        @JvmStatic
        fun getCardSeeTransactionsTitle2(service: LocalisationService): String {
            return with(service) { getCardSeeTransactionsTitle() }
        }

        @JvmStatic
        fun getRefundAlertTitle2(service: LocalisationService): String {
            return with(service) { getRefundAlertTitle() }
        }
    }
}
