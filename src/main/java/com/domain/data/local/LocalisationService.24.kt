package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Card, information and transaction strings, read once from the localised data and passed through checkNull.
@Keep
class LocalisationService {
    /**
     * Reading any property below before this is assigned throws
     * UninitializedPropertyAccessException, including the first touch of each lazy value.
     */
    lateinit var localizedStrings: LocalisationDTO
        private set

    /**
     * Each string is resolved on first access and then cached by lazy, so reassigning
     * localizedStrings later does not change a value already read. The default lazy is
     * synchronized, so concurrent first reads resolve the path once. Every safe-call chain yields
     * null when any level is missing, and checkNull receives that null.
     */
    val cardShippingAddressTitle: String by lazy { checkNull(localizedStrings.cards?.ordering?.form?.titles?.address) }

    val cardTermsScreenTitle: String by lazy { checkNull(localizedStrings.cards?.terms?.title) }

    val cardTermsLearnMore: String by lazy { checkNull(localizedStrings.cards?.terms?.learnMore) }

    val cardsMainHeaderMyCards: String by lazy { checkNull(localizedStrings.cards?.main?.header?.myCards) }

    val cardsMainHeaderSettings: String by lazy { checkNull(localizedStrings.cards?.main?.header?.settings) }

    val cardsMainIntroTileSubtitle: String by lazy { checkNull(localizedStrings.cards?.main?.introTile?.subtitle) }

    val cardsMainIntroTileCtaLearnMore: String by lazy { checkNull(localizedStrings.cards?.main?.introTile?.cta?.learnMore) }

    val cardsMainIntroTileCtaSetup: String by lazy { checkNull(localizedStrings.cards?.main?.introTile?.cta?.setup) }

    val cardsMainDetailTitle: String by lazy { checkNull(localizedStrings.cards?.main?.detail?.title) }

    val cardsMainDetailSubtitle: String by lazy { checkNull(localizedStrings.cards?.main?.detail?.subtitle) }

    val cardsMainDetailHeaderRecentTransactions: String by lazy { checkNull(localizedStrings.cards?.main?.detail?.header?.recentTransactions) }

    val cardsMainDetailTagAddDetails: String by lazy { checkNull(localizedStrings.cards?.main?.detail?.tag?.addDetail) }

    val cardsMainExpenseUploadTitle: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.upload?.title) }

    val cardsMainExpenseUploadHelperTitle: String by lazy {
        checkNull(localizedStrings.cards?.main?.expense?.upload?.helper?.title)
    }

    val cardsMainExpenseUploadHelperSubtitle: String by lazy {
        checkNull(localizedStrings.cards?.main?.expense?.upload?.helper?.subtitle)
    }

    val cardsMainExpenseUploadHelperBody: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.upload?.helper?.body) }

    val cardsMainExpenseUploadCtaUpload: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.upload?.cta?.upload) }

    /**
     * This reads cards.main.offline, not a node under expense, despite the property name.
     */
    val cardsMainExpenseOfflineTitle: String by lazy { checkNull(localizedStrings.cards?.main?.offline?.title) }

    val cardsMainExpenseOfflineBody: String by lazy { checkNull(localizedStrings.cards?.main?.offline?.body) }

    val cardsMainExpenseReportingTitle: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.reporting?.title) }

    val cardsMainExpenseReportingBody: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.reporting?.body) }

    /**
     * The image value comes from the attachReceipt node, the same node as the singular and plural
     * subtitles below.
     */
    val cardsMainExpenseImage: String by lazy { checkNull(localizedStrings.cards?.main?.expense?.attachReceipt?.image) }

    val cardsMainExpenseAttachReceiptSubtitleFile: String by lazy {
        checkNull(localizedStrings.cards?.main?.expense?.attachReceipt?.subtitle?.file)
    }

    val cardsMainExpenseAttachReceiptSubtitleFiles: String by lazy {
        checkNull(localizedStrings.cards?.main?.expense?.attachReceipt?.subtitle?.files)
    }

    val cardsInfoPanelFirstPaymentTitle: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPayment?.title) }

    val cardsInfoPanelFirstPaymentSubtitle: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPayment?.subtitle) }

    val cardsInfoPanelFirstPaymentBody: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPayment?.body) }

    val cardsInfoPanelFirstPhysicalTitle: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPhysical?.title) }

    val cardsInfoPanelFirstPhysicalSubtitle: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPhysical?.subtitle) }

    val cardsInfoPanelFirstPhysicalBody: String by lazy { checkNull(localizedStrings.cards?.infoPanels?.firstPhysical?.body) }

    val cardVerificationTitle: String by lazy { checkNull(localizedStrings.cards?.verification?.title) }

    val cardVerificationInfoMessage: String by lazy { checkNull(localizedStrings.cards?.verification?.info) }

    val cardVerificationTitleNew: String by lazy { checkNull(localizedStrings.cards?.verification?.titleNew) }

    /**
     * The unfrozen alert takes its strings from the cardActive alert node.
     */
    val cardUnFrozenAlertTitle: String by lazy {
        checkNull(localizedStrings.cards?.yourCard?.alert?.cardActive?.title)
    }

    val cardUnFrozenAlertMessage: String by lazy {
        checkNull(localizedStrings.cards?.yourCard?.alert?.cardActive?.body)
    }

    val cardSetUpTitle: String by lazy { checkNull(localizedStrings.cards?.info?.cardSetUp?.title) }

    val cardTypeVirtual: String by lazy { checkNull(localizedStrings.cards?.yourCard?.cardType?.virtual) }

    val cardTypePhysical: String by lazy { checkNull(localizedStrings.cards?.yourCard?.cardType?.physical) }

    val cardTransactionsTitle: String by lazy { checkNull(localizedStrings.cards?.transactions?.list?.title) }

    /**
     * The empty-state strings come from the information section's cardAuthorizations pill, not
     * from the cards section.
     */
    val cardTransactionsEmptyTitle: String by lazy {
        checkNull(localizedStrings.information?.cardAuthorizations?.pill?.title)
    }

    val cardTransactionsEmptyBody: String by lazy {
        checkNull(localizedStrings.information?.cardAuthorizations?.pill?.body)
    }
}
