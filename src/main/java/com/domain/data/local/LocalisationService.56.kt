package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Private helpers that read nested localisation strings (addresses, receipts, business and
// config receipt setup) and pass each one through the null-checking checkNull extension.
@Keep
class LocalisationService private constructor() {
    /**
     * lateinit, so any helper below that runs before this is assigned throws
     * UninitializedPropertyAccessException rather than reaching checkNull. The constructor is
     * private, so instances can only come from inside this class.
     */
    private lateinit var localizedStrings: LocalisationDTO

    private fun receiptAddressBody(thisRef: LocalisationService): String {
        // Inside with(thisRef), localizedStrings resolves to thisRef's field, not this instance's,
        // so every helper reads whichever instance is passed in.
        return with(thisRef) { localizedStrings.addresses?.body?.receipt.checkNull() }
    }

    private fun receiptAddressDisabledBody(thisRef: LocalisationService): String {
        // Each ?. link stops at the first null, so a missing config, receiptSetup, alert or
        // addressDisabled section reaches checkNull the same way as a missing body.
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressDisabled?.body.checkNull() }
    }

    private fun receiptAddressDisabledInfoBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressDisabledInfo?.body.checkNull() }
    }

    private fun receiptAddressDisabledInfoTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressDisabledInfo?.title.checkNull() }
    }

    private fun receiptAddressDisabledTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressDisabled?.title.checkNull() }
    }

    private fun receiptAddressUpdatedBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressUpdated?.body.checkNull() }
    }

    private fun receiptAddressUpdatedTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.addressUpdated?.title.checkNull() }
    }

    private fun receiptAddress(thisRef: LocalisationService): String {
        // This reads addresses.title.receipt, while receiptBuilderTitle reads
        // receipts.builder.type1.title.receipt. They share a leaf name but are separate entries.
        return with(thisRef) { localizedStrings.addresses?.title?.receipt.checkNull() }
    }

    private fun receiptBuilderDate(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.date.checkNull() }
    }

    private fun receiptBuilderTime(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.time.checkNull() }
    }

    private fun receiptBuilderTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.title?.receipt.checkNull() }
    }

    private fun receiptCardPaymentTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.cardPayment.checkNull() }
    }

    private fun receiptCashPaymentTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.cashPayment.checkNull() }
    }

    private fun receiptHeaderDescription(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.header?.description.checkNull() }
    }

    private fun receiptHeaderTotal(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.header?.total.checkNull() }
    }

    private fun receiptItemConfirmed(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.confirmed.checkNull() }
    }

    private fun receiptItemDebited(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.debited.checkNull() }
    }

    private fun receiptItemEarned(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.earned.checkNull() }
    }

    private fun receiptItemLink(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.link.checkNull() }
    }

    private fun receiptItemSybeVex(thisRef: LocalisationService): String {
        // This is the only call here that passes an argument to checkNull. Every other helper
        // relies on checkNull's default parameter.
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.sybevex.checkNull("Sybevex") }
    }

    private fun receiptItemRefundInfo(thisRef: LocalisationService): String {
        // The function name says RefundInfo, but the key read is item.refunded.
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.refunded.checkNull() }
    }

    private fun receiptItemRetain(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.retain.checkNull() }
    }

    private fun receiptItemThanks(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.thanks.checkNull() }
    }

    private fun receiptItemVerification(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.verification.checkNull() }
    }

    private fun receiptNameTitle(thisRef: LocalisationService): String {
        // This is taken from business.edit, not config.receiptSetup, unlike the other receipt
        // setup strings.
        return with(thisRef) { localizedStrings.business?.edit?.title?.receipt.checkNull() }
    }

    private fun receiptNameUpdatedBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.nameUpdated?.body.checkNull() }
    }

    private fun receiptNameUpdatedTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.nameUpdated?.title.checkNull() }
    }

    private fun receiptSentBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.emailSent?.body.checkNull() }
    }

    private fun receiptSentTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.emailSent?.title.checkNull() }
    }

    private fun receiptSetupAddress(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.address.checkNull() }
    }

    private fun receiptSetupInfo(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.info.checkNull() }
    }

    private fun receiptSetupName(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.name.checkNull() }
    }

    private fun receiptSetupSwitchSectionAddress(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.switchSection?.address.checkNull() }
    }

    private fun receiptSetupSwitchSectionAutoPrint(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.switchSection?.autoPrint.checkNull() }
    }

    private fun receiptSetupSwitchSectionTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.switchSection?.title.checkNull() }
    }

    private fun receiptSetupVAT(thisRef: LocalisationService): String {
        // This returns vat.item, not a vat string itself. The VAT title comes from vat.title in
        // receiptVATTitle.
        return with(thisRef) { localizedStrings.config?.receiptSetup?.vat?.item.checkNull() }
    }

    private fun receiptVATTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.vat?.title.checkNull() }
    }

    private fun receiptVatAddressUpdatedBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.vatAddressUpdated?.body.checkNull() }
    }

    private fun receiptVatAddressUpdatedTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.vatAddressUpdated?.title.checkNull() }
    }

    private fun receiptVatUpdatedBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.vatUpdated?.body.checkNull() }
    }

}
