package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Private helpers that read card-related localised strings from the loaded DTO
// and pass them through checkNull.
@Keep
class LocalisationService {

    /**
     * lateinit, so any helper that reads this before it is assigned throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    lateinit var localizedStrings: LocalisationDTO

    /**
     * Each helper reads localizedStrings from the service argument, not from this instance,
     * because with(service) makes that argument the nearest receiver; that argument's property
     * must already be set.
     */
    private fun cardOrderCompleteBodyValue(service: LocalisationService): String {
        // Every ?. link yields null when its node is absent, so a missing subtree at any depth
        // reaches checkNull as a plain null String?.
        return with(service) { localizedStrings.cards?.info?.orderComplete?.body.checkNull() }
    }

    private fun cardOrderCompleteTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.info?.orderComplete?.title.checkNull() }
    }

    /**
     * Reads displayFor.body, while cardPinDisplayForMessageValue reads displayFor.bodyNew; the two
     * messages come from separate keys.
     */
    private fun cardPasscodeDisplayForMessageValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.verification?.pin?.displayFor?.body.checkNull() }
    }

    private fun cardPaymentCategoryTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.additional?.title?.category.checkNull() }
    }

    private fun cardPaymentDeclinedTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.declined.checkNull() }
    }

    private fun cardPaymentDetailTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.detail?.title.checkNull() }
    }

    private fun cardPaymentFailedAtTitleValue(service: LocalisationService): String {
        // Uses the transaction list subtitle, not the payment detail subtree; the refunded and
        // voided variants follow the same pattern.
        return with(service) { localizedStrings.cards?.transactions?.list?.failed?.subtitle.checkNull() }
    }

    private fun cardPaymentFraudMessageValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.fraudMessage.checkNull() }
    }

    private fun cardPaymentMerchantTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.detail?.merchant.checkNull() }
    }

    private fun cardPaymentNotesTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.additional?.title?.note.checkNull() }
    }

    private fun cardPaymentRefundDetailValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.refund?.section.checkNull() }
    }

    private fun cardPaymentRefundedAmountTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.refund?.item.checkNull() }
    }

    private fun cardPaymentRefundedAtTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.list?.refunded?.subtitle.checkNull() }
    }

    private fun cardPaymentRewardAmountTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.reward?.received.checkNull() }
    }

    private fun cardPaymentRewardTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.reward?.title.checkNull() }
    }

    /**
     * Reads from the subscriptions subtree, not cards, so this title follows subscription detail
     * text.
     */
    private fun cardPaymentTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.subscriptions?.subDetail?.cardPaymentTitle.checkNull() }
    }

    private fun cardPaymentTotalTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.detail?.amount.checkNull() }
    }

    private fun cardPaymentUnrecognisedTitleValue(service: LocalisationService): String {
        // Reads the payment's secondary call-to-action text, so changing that button label also
        // changes this title.
        return with(service) { localizedStrings.cards?.transactions?.payment?.cta?.secondary.checkNull() }
    }

    private fun cardPaymentVoidedAtTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.list?.voided?.subtitle.checkNull() }
    }

    private fun cardPaymentVoidedDetailValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.transactions?.payment?.voided?.section.checkNull() }
    }

    private fun cardPinDisplayForHighlightValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.verification?.pin?.displayFor?.highlight.checkNull() }
    }

    private fun cardPinDisplayForMessageValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.verification?.pin?.displayFor?.bodyNew.checkNull() }
    }

    /**
     * Reads the same key as cardSeeCardPinTitleValue, so editing that entry changes both titles.
     */
    private fun cardPinReminderTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.yourCard?.section?.pin.checkNull() }
    }

    private fun cardReaderAddressConfirmationTitleValue(service: LocalisationService): String {
        // Reads from the shipping subtree rather than cardReaders.
        return with(service) { localizedStrings.shipping?.body?.reader.checkNull() }
    }

    private fun cardReaderDisconnectBodyValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.disconnect?.body.checkNull() }
    }

    private fun cardReaderDisconnectTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.disconnect?.title.checkNull() }
    }

    private fun cardReaderOfflineBodyValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.readerOff?.body.checkNull() }
    }

    private fun cardReaderOfflineTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.readerOff?.title.checkNull() }
    }

    private fun cardReaderPostageTitleValue(service: LocalisationService): String {
        // Reads from paySheetStrings, so this title is shared with whatever else uses that main
        // title.
        return with(service) { localizedStrings.paySheetStrings?.title?.main.checkNull() }
    }

    private fun cardReaderUnexpectedDisconnectBodyValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.unexpectedDisconnection?.body.checkNull() }
    }

    private fun cardReaderUnexpectedDisconnectTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.unexpectedDisconnection?.title.checkNull() }
    }

    private fun cardReaderUpdateBodyValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.updateNow?.body.checkNull() }
    }

    /**
     * Hard-coded rather than read from the DTO, so this text is the same whatever localisation is
     * loaded; the {{time}} and {{date}} placeholders are returned unfilled.
     */
    private fun cardReaderUpdatePopupBodyValue(): String {
        return "Your reader needs a {{time}} minute update and it needs to be completed by the {{date}}. \n\nDo you have time to do it now?"
    }

    private fun cardReaderUpdateTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cardReaders?.alert?.updateNow?.title.checkNull() }
    }

    private fun cardReplaceTitleValue(service: LocalisationService): String {
        // The only lookup here that passes an argument to checkNull, so its handling of a missing
        // value may differ from the other helpers.
        return with(service) { localizedStrings.cards?.yourCard?.section?.replace.checkNull("Replace card") }
    }

    private fun cardSeeCardDetailsTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.yourCard?.section?.details.checkNull() }
    }

    private fun cardSeeCardPinTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.yourCard?.section?.pin.checkNull() }
    }

    private fun cardSeeTnCTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.yourCard?.section?.tnc.checkNull() }
    }

    private fun cardSeeTransactionsTitleValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.yourCard?.section?.transactions.checkNull() }
    }

    private fun cardSetUpBodyValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.info?.cardSetUp?.body.checkNull() }
    }

    private fun cardSetUpCTAValue(service: LocalisationService): String {
        return with(service) { localizedStrings.cards?.info?.cardSetUp?.cta.checkNull() }
    }

}
