package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

@Keep
class LocalisationService {
    /**
     * Must be assigned before any delegate runs. Reading a lateinit property before assignment
     * throws UninitializedPropertyAccessException, so every delegate below fails until this is
     * set.
     */
    lateinit var localizedStrings: LocalisationDTO

    companion object {
        /**
         * Companion functions have no instance of their own, so each takes the service as a
         * parameter. Each walks one key path with safe calls, so a null at any level hands null to
         * checkNull.
         */
        private fun registerTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.register?.title
        )
        private fun registerMarketingOptInDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.register?.marketingOptIn
        )
        private fun remainingBalanceTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.workingCapital?.lineItem?.remainingBalance
        )
        private fun refundsTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.salesNew?.refunds
        )
        private fun reportIdeaTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.category?.reportIdea?.title
        )
        private fun reportIdeaBodyDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.category?.reportIdea?.message
        )
        /**
         * This reads reports.reportIdeaMessage, a separate key from the
         * reports.category.reportIdea.message read by reportIdeaBodyDelegate. Edits to one path do
         * not affect the other.
         */
        private fun reportIdeaMessageDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.reportIdeaMessage
        )
        /**
         * This reads reports.transactions.date, while reportDateTitleDelegate reads
         * reports.reportDate. The two titles can differ.
         */
        private fun reportOnlyDateTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.date
        )
        private fun reportDateTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.reportDate
        )
        private fun reportEndDateTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.endDate
        )
        private fun reportLinksDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reporting?.section?.links
        )
        private fun reportCashDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reporting?.section?.cash
        )
        private fun reportDownloadCTADelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reporting?.cta?.download
        )
        private fun reportNetSalesTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.summary?.lineItems?.net
        )
        private fun reportGrossTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.summary?.lineItems?.gross
        )
        /**
         * This reads from the "reports" section, while the single and multiple transaction-count
         * strings below come from the separate "reporting" section.
         */
        private fun reportNumTransactionsDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.summary?.lineItems?.noOfTransactions
        )
        /**
         * The single and multiple forms are read from two separate keys. Choosing between them by
         * count is left to the caller.
         */
        private fun reportNumTransactionsSingleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reporting?.numTransactionSingle
        )
        private fun reportNumTransactionsMultipleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reporting?.numTransactionMultiple
        )
        private fun reportBreakDownTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.breakdown
        )

        private fun reportInclusionsDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.includedInTransactions
        )
        private fun reportOpenSaleAnnouncementDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.transactions?.summary?.announcements?.openSalesIssue
        )

        private fun reportItemSingleSaleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.sales?.list?.singleSale
        )
        private fun reportItemMultipleSalesDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.reports?.sales?.list?.multipleSales
        )

        private fun reopenAlertTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.pos?.posSales?.info?.alert?.alreadyHave?.title
        )
        private fun reopenAlertBodyDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.pos?.posSales?.info?.alert?.alreadyHave?.body
        )
        /**
         * The replacingCard alert sits under cards.yourCard.alert, not under the cards.replacing
         * screen section used further down.
         */
        private fun replacingCardMessageDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replacingCard?.body
        )
        private fun replacingCardTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replacingCard?.title
        )
        private fun replaceVirtualConfirmationMessageDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replaceVirtualConfirmation?.body
        )
        private fun replaceVirtualConfirmationCTADelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replaceVirtualConfirmation?.cta
        )
        private fun replaceVirtualConfirmationTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replaceVirtualConfirmation?.title
        )
        private fun replaceVirtualSuccessTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replaceVirtualSuccess?.title
        )
        private fun replaceVirtualSuccessMessageDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.yourCard?.alert?.replaceVirtualSuccess?.body
        )

        /**
         * The replace-card screen strings all live under cards.replacing. Reason options sit under
         * reasonSection, which also supplies its own header title.
         */
        private fun replaceCardReasonHeaderDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.title
        )
        private fun replaceCardPrimaryCTADelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.cta?.primary
        )
        private fun replaceCardScreenTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.title
        )
        private fun replaceCardLostTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.lost?.title
        )
        /**
         * The "Subtitle" delegates in this group read the "body" key of each reason.
         */
        private fun replaceCardLostSubtitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.lost?.body
        )
        private fun replaceCardStolenTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.stolen?.title
        )
        private fun replaceCardStolenSubtitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.stolen?.body
        )

        private fun replaceCardReplaceTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.replace?.title
        )
        private fun replaceCardReplaceSubtitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.cards?.replacing?.reasonSection?.replace?.body
        )

        /**
         * The tax option label comes from sale.taxes.update, while its confirmation alert's title,
         * body and cta come from sale.taxes.alert.delete.
         */
        private fun removeTaxOptionDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.sale?.taxes?.update?.removeTax
        )
        private fun removeTaxAlertTitleDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.sale?.taxes?.alert?.delete?.title
        )
        private fun removeTaxAlertBodyDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.sale?.taxes?.alert?.delete?.body
        )
        private fun removeTaxAlertCtaDelegate(s: LocalisationService): String =  s.checkNull(
            s.localizedStrings.sale?.taxes?.alert?.delete?.cta
        )
    }
}
