package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Localised strings for cards, the POS cart and forms, each read lazily through a
// null-safe lookup and checked with checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is first read, or the read throws
     * UninitializedPropertyAccessException. Since lazy does not cache a thrown exception, the
     * lookup runs again on the next read.
     */
    private lateinit var localizedStrings: LocalisationDTO

    // POS Cart
    val cartDiscountPriceTitle: String by lazy {
        // Reads the form sales title key rather than a pos.cart key, so changing that form text
        // also changes this cart title.
        localizedStrings.form?.titles?.sales?.discountPrice
            .checkNull()
    }

    val cartDescItemTitle: String by lazy {
        localizedStrings.pos?.cart?.list?.descriptionItem?.title
            .checkNull()
    }

    val cartChargeValueCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.cta?.charge
            .checkNull()
    }

    val cartDeleteItemCTA: String by lazy {
        // The delete label comes from the edit screen's secondary CTA key, not from the list's
        // CTAs.
        localizedStrings.pos?.cart?.edit?.cta?.secondary
            .checkNull()
    }

    val cartDeleteAlertBody: String by lazy {
        localizedStrings.pos?.cart?.list?.alert?.deleteCart?.body
            .checkNull()
    }

    val cartCloseCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.cta?.close
            .checkNull()
    }

    val cartClearCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.cta?.clear
            .checkNull()
    }

    val cartDescItemInputTitle: String by lazy {
        localizedStrings.pos?.cart?.list?.descriptionScreen?.title
            .checkNull()
    }

    val cartDescItemAddCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.descriptionItem?.cta?.add
            .checkNull()
    }

    val cartDescItemEditCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.descriptionItem?.cta?.edit
            .checkNull()
    }

    val cartDescItemPlaceholder: String by lazy {
        // The placeholder text is the subtitleNew key of the description item.
        localizedStrings.pos?.cart?.list?.descriptionItem?.subtitleNew
            .checkNull()
    }

    val cartCompleteSaleCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.cta?.completeSale
            .checkNull()
    }

    val cartDiscountItemEditCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.discountItem?.cta?.edit
            .checkNull()
    }

    val cartDiscountItemAddCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.discountItem?.cta?.add
            .checkNull()
    }

    val cartDeleteAlertTitle: String by lazy {
        localizedStrings.pos?.cart?.list?.alert?.deleteCart?.title
            .checkNull()
    }

    val cartDeleteAlertDeleteCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.alert?.deleteCart?.cta?.delete
            .checkNull()
    }

    /**
     * Separate from cartCloseCTA: this reads the delete alert's own close key, so the two labels
     * can differ.
     */
    val cartDeleteAlertCloseCTA: String by lazy {
        localizedStrings.pos?.cart?.list?.alert?.deleteCart?.cta?.close
            .checkNull()
    }


    // Cards Main
    val cardsMainTitle: String by lazy {
        localizedStrings.cards?.main?.title
            .checkNull()
    }

    val cardsMainSetupAccountTitle: String by lazy {
        localizedStrings.cards?.main?.setupAccount?.title
            .checkNull()
    }

    val cardsMainSetupAccountCta: String by lazy {
        localizedStrings.cards?.main?.setupAccount?.cta?.setup
            .checkNull()
    }

    val cardsMainSettingsTitle: String by lazy {
        localizedStrings.cards?.main?.settings?.title
            .checkNull()
    }

    val cardsMainSettingsItemExpenseManagementTitle: String by lazy {
        localizedStrings.cards?.main?.settings?.item?.expenseManagementToggle
            ?.title.checkNull()
    }

    val cardsMainSettingsItemExpenseManagementSubtitleOn: String by lazy {
        localizedStrings.cards?.main?.settings?.item?.expenseManagementToggle?.subtitle?.on
            .checkNull()
    }

    val cardsMainSettingsItemExpenseManagementSubtitleOff: String by lazy {
        localizedStrings.cards?.main?.settings?.item?.expenseManagementToggle?.subtitle?.off
            .checkNull()
    }

    val cardsMainRowTodoTitle: String by lazy {
        localizedStrings.cards?.main?.row?.todo?.title
            .checkNull()
    }

    val cardsMainRowTodoSubtitle: String by lazy {
        localizedStrings.cards?.main?.row?.todo?.subtitle
            .checkNull()
    }

    val cardsMainRowExpenseManagement: String by lazy {
        // Unlike the title and subtitle rows, expenseManagement and settings are read as strings
        // directly on row.
        localizedStrings.cards?.main?.row?.expenseManagement
            .checkNull()
    }

    val cardsMainRowSettings: String by lazy {
        localizedStrings.cards?.main?.row?.settings
            .checkNull()
    }

    //Payout Announcement
    val cardsMainPayoutAnnouncementTitle: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.title
            .checkNull()
    }

    val cardsMainPayoutAnnouncementBody: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.body
            .checkNull()
    }

    val cardsMainPayoutAnnouncementCtaLearnMore: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.cta?.learnMore
            .checkNull()
    }

    val cardsMainPayoutAnnouncementCtaSwitch: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.cta?.switch
            .checkNull()
    }

    val cardsMainPayoutAnnouncementConfirmationTitle: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.confirmation?.title
            .checkNull()
    }

    val cardsMainPayoutAnnouncementConfirmationBody: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.confirmation?.body
            .checkNull()
    }

    val cardsMainPayoutAnnouncementConfirmationCtaPrimary: String by lazy {
        localizedStrings.cards?.main?.payoutAnnouncement?.confirmation?.cta?.primary
            .checkNull()
    }

    // Cards Main intro tile
    val cardsMainIntroTileTitle: String by lazy {
        localizedStrings.cards?.main?.introTile?.title.checkNull()
    }

}
