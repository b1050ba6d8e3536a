/*
 * Exposes read-only UI text properties, each filled by calling findString with a fixed key on its
 * first read. Kotlin's lazy then caches that value for the life of this instance. Most properties
 * forward to a private Lazy field declared at the top; the RE310 to RE328 properties use inline
 * lazy blocks instead. No lookup runs at construction, so lookups happen in whatever order callers
 * read the getters, and a new instance repeats them. getIntegrationString picks a connected or
 * connect template and pairs its {{integration}} token with the given name.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.utils.extensions.replaceAllPairs

// This file holds one section of the LocalisationService class: its lazily loaded
// string fields and the accessors that read them, plus a helper that builds an
// integration label. The section relies on these members declared elsewhere in the class:
//   fun getConnectedIntegration(): String
//   fun getConnectIntegration(): String
@Keep
class LocalisationService {

    /**
     * The first read of internetErrorTitle runs findString("SB076") inside this Lazy and stores
     * the result, and later reads return that stored String with no second lookup. Title and body
     * use unrelated keys (SB076 and SB012), so each must be edited on its own line.
     */
    private val internetErrorTitleDelegate = lazy { findString("SB076") }
    private val internetErrorBodyDelegate = lazy { findString("SB012") }

    /**
     * These Lazy fields use Kotlin's default synchronized mode. If two threads read
     * inviteAcceptedTitle at once, one runs findString("SB036") and the other waits for its
     * result. Each field has its own lock, so loading this title never blocks a read of the
     * message.
     */
    private val inviteAcceptedTitleDelegate = lazy { findString("SB036") }
    private val inviteAcceptedMessageDelegate = lazy { findString("SB037") }

    /**
     * The four tooltip keys run from SB038 to SB041 in order, but each is loaded alone: reading
     * the title does not prefetch the body, subtitle or CTA.
     */
    private val instantSupportedTooltipTitleDelegate = lazy { findString("SB038") }
    private val instantSupportedTooltipBodyDelegate = lazy { findString("SB039") }
    private val instantSupportedTooltipSubtitleDelegate = lazy { findString("SB040") }
    private val instantSupportedTooltipCTADelegate = lazy { findString("SB041") }

    /**
     * The link group spans SB017 to SB026. linkDescriptionTitle (SB017) and linkDescTitle (SB026)
     * are distinct keys with distinct cached values, so editing one key leaves the other
     * untouched.
     */
    private val linkDescriptionTitleDelegate = lazy { findString("SB017") }
    private val linkAmountTitleDelegate = lazy { findString("SB018") }
    private val linkDescHintDelegate = lazy { findString("SB019") }
    private val linkAmountHintDelegate = lazy { findString("SB020") }
    private val linkCreatedAtTitleDelegate = lazy { findString("SB021") }
    private val linkDeactivatedDateTitleDelegate = lazy { findString("SB022") }
    private val linkDeactivatedTitleDelegate = lazy { findString("SB023") }
    private val linkDeactivateCTADelegate = lazy { findString("SB024") }
    private val linkDetailsScreenTitleDelegate = lazy { findString("SB025") }
    private val linkDescTitleDelegate = lazy { findString("SB026") }

    /**
     * Keys are plain string literals with no compile-time check. A mistyped key only shows up at
     * run time, as whatever findString returns for that key.
     */
    private val launchRegisterDelegate = lazy { findString("CA001") }
    private val launchHaveAccountDelegate = lazy { findString("CA002") }

    /**
     * DE001 to DE003 here and DE100 to DE104 below are two separate runs of line labels; the
     * summary title heads the second run.
     */
    private val lineTransactionAmountDelegate = lazy { findString("DE001") }
    private val lineDiscountsDelegate = lazy { findString("DE002") }
    private val lineTaxesDelegate = lazy { findString("DE003") }

    private val lineSummaryTitleDelegate = lazy { findString("DE100") }
    private val lineTipsDelegate = lazy { findString("DE101") }
    private val lineFeeDelegate = lazy { findString("DE102") }
    private val lineNetDelegate = lazy { findString("DE103") }
    private val lineCostOfSalesDelegate = lazy { findString("DE104") }

    /**
     * If findString throws while a Lazy such as this one is initialising, nothing is cached. The
     * next read of insertCardTitle runs the lookup again.
     */
    private val insertCardTitleDelegate = lazy { findString("AS330") }
    private val insertCardBodyDelegate = lazy { findString("AS331") }

    private val infoTeamTitleDelegate = lazy { findString("DE600") }
    private val infoTeamBodyDelegate = lazy { findString("DE601") }

    /**
     * DE701 and DE702 sit in their own key range, apart from the other DE line labels above.
     */
    private val linePayoutFeeDelegate = lazy { findString("DE701") }
    private val lineDonationDelegate = lazy { findString("DE702") }

    /**
     * instantPayoutInfoTnC (SB010) and its highlight (SB011) are separate strings. Code that needs
     * both must read both properties, and each is fetched on its own first read.
     */
    private val instantPayoutInfoTitleDelegate = lazy { findString("SB008") }
    private val instantPayoutInfoBodyFromStandardDelegate = lazy { findString("SB009") }
    private val instantPayoutInfoTnCDelegate = lazy { findString("SB010") }
    private val instantPayoutInfoTnCHighlightDelegate = lazy { findString("SB011") }

    /**
     * inclusiveTag reads DE902, a different key from lineInclusiveTag's RE326 further down, so the
     * two can hold different text.
     */
    private val inclusiveTagDelegate = lazy { findString("DE902") }
    private val infoSmartTipTitleDelegate = lazy { findString("DE850") }
    private val infoSmartTipBodyDelegate = lazy { findString("DE851") }
    private val infoKYCTitleDelegate = lazy { findString("DE853") }

    /**
     * RE211 to RE216 are report titles followed by a three-part remove alert (title, body, CTA) on
     * consecutive keys.
     */
    private val itemSalesReportTitleDelegate = lazy { findString("RE211") }
    private val itemReportGrossTitleDelegate = lazy { findString("RE212") }
    private val itemCurrentStockTitleDelegate = lazy { findString("RE213") }
    private val itemRemoveAlertTitleDelegate = lazy { findString("RE214") }
    private val itemRemoveAlertBodyDelegate = lazy { findString("RE215") }
    private val itemRemoveAlertCTADelegate = lazy { findString("RE216") }

    /**
     * RE301 to RE308 continue in the inline lazy properties from RE310 onward. Both sets load the
     * same way; they differ only in whether a named Lazy field exists.
     */
    private val lineRemainingDelegate = lazy { findString("RE301") }
    private val lineCapitalPaybackDelegate = lazy { findString("RE302") }
    private val lineCashAdvancePaymentDelegate = lazy { findString("RE303") }
    private val lineCashAdvanceRepaymentDelegate = lazy { findString("RE304") }
    private val lineTipsReceivedDelegate = lazy { findString("RE305") }
    private val lineGrossProfitDelegate = lazy { findString("RE306") }
    private val lineTotalPayoutDelegate = lazy { findString("RE307") }
    private val linePnPDelegate = lazy { findString("RE308") }

    /**
     * A single run from SB302 to SB322 covers both the info texts and the account-form hints.
     * Check any key added in this range against every entry here.
     */
    private val infoBankTitleDelegate = lazy { findString("SB302") }
    private val infoReaderUpdateTitleDelegate = lazy { findString("SB304") }
    private val infoReaderUpdateCTADelegate = lazy { findString("SB305") }
    private val infoOptionSetTitleDelegate = lazy { findString("SB306") }
    private val infoOptionSetBodyDelegate = lazy { findString("SB307") }
    private val infoProductsTitleDelegate = lazy { findString("SB308") }
    private val infoProductsBodyDelegate = lazy { findString("SB309") }
    private val infoProductsCTADelegate = lazy { findString("SB310") }
    private val infoSmartSelectionBodyDelegate = lazy { findString("SB311") }
    private val infoCardWaitListRegisteredTitleDelegate = lazy { findString("SB312") }
    private val infoCardWaitListRegisteredBodyDelegate = lazy { findString("SB313") }
    private val infoProductTagsBodyDelegate = lazy { findString("SB314") }
    private val infoDocsRequiredTitleDelegate = lazy { findString("SB315") }
    private val infoDocsRequiredBodyDelegate = lazy { findString("SB316") }
    private val hintAccountNameDelegate = lazy { findString("SB317") }
    private val hintAccountNumberDelegate = lazy { findString("SB318") }
    private val hintAccountTypeDelegate = lazy { findString("SB319") }
    private val hintSortCodeDelegate = lazy { findString("SB320") }
    private val hintIBANDelegate = lazy { findString("SB321") }
    private val hintHolderNameDelegate = lazy { findString("SB322") }

    /**
     * The home tiles use DE1002 to DE1009, while homeSectionDash, declared with them, reads GL004
     * from a different prefix.
     */
    private val homeTilePaymentsDelegate = lazy { findString("DE1002") }
    private val homeTileProductsDelegate = lazy { findString("DE1003") }
    private val homeTileLinksDelegate = lazy { findString("DE1004") }
    private val homeTileTeamsDelegate = lazy { findString("DE1005") }
    private val homeTileYourDevicesDelegate = lazy { findString("DE1006") }
    private val homeTileYourReportsDelegate = lazy { findString("DE1007") }
    private val homeTileSubscriptionsDelegate = lazy { findString("DE1008") }
    private val homeTileCardsDelegate = lazy { findString("DE1009") }
    private val homeSectionDashDelegate = lazy { findString("GL004") }

    /**
     * This group mixes prefixes: the balance strings use DE1101 and DE1102, and the offline alert
     * and pill strings use SB071 to SB074.
     */
    private val homeBalanceUpdatedAtDelegate = lazy { findString("DE1101") }
    private val homeBalanceCardAccountCTADelegate = lazy { findString("DE1102") }
    private val homeOfflineAlertTitleDelegate = lazy { findString("SB071") }
    private val homeOfflineAlertMessageDelegate = lazy { findString("SB072") }
    private val homeOfflinePillTitleDelegate = lazy { findString("SB073") }
    private val homeOfflinePillMessageDelegate = lazy { findString("SB074") }

    /**
     * The header and gridMenu names share one sequence from DE1201 to DE1213, so a property's
     * prefix does not tell you its key number.
     */
    private val headerAddToGridCTAPrimaryDelegate = lazy { findString("DE1201") }
    private val headerAddToGridCTASecondaryDelegate = lazy { findString("DE1202") }
    private val gridMenuYourGridDelegate = lazy { findString("DE1203") }
    private val gridMenuFilterAToZDelegate = lazy { findString("DE1204") }
    private val gridMenuListProductsDelegate = lazy { findString("DE1205") }
    private val gridMenuEditGridNameDelegate = lazy { findString("DE1206") }
    private val gridMenuAddProductToGridDelegate = lazy { findString("DE1207") }
    private val gridMenuRearrangeGridsDelegate = lazy { findString("DE1208") }
    private val headerEditCollectionNameDelegate = lazy { findString("DE1209") }
    private val headerArrangeCollectionsDelegate = lazy { findString("DE1210") }
    private val headerDeleteCollectionNameDelegate = lazy { findString("DE1211") }
    private val headerAddToGridTitleDelegate = lazy { findString("DE1212") }
    private val headerNewGridTitleDelegate = lazy { findString("DE1213") }

    /**
     * Paired actions such as show/hide balance and pause/resume payouts use separate keys (DE1301
     * to DE1307), each cached independently.
     */
    private val homeShowBalanceDelegate = lazy { findString("DE1301") }
    private val homeHideBalanceDelegate = lazy { findString("DE1302") }
    private val homeUpgradeAccountDelegate = lazy { findString("DE1303") }
    private val homeUpgradeDelegate = lazy { findString("DE1304") }
    private val homePausePayoutsDelegate = lazy { findString("DE1305") }
    private val homeResumePayoutsDelegate = lazy { findString("DE1306") }
    private val homeRemoveTileDelegate = lazy { findString("DE1307") }

    /**
     * GL030 and GL031 pair a bumper body with its highlight text; each loads separately on its own
     * first read.
     */
    private val includeBumperBodyDelegate = lazy { findString("GL030") }
    private val includeBumperBodyHighlightDelegate = lazy { findString("GL031") }

    /**
     * grossProfitTitle (DE1402) is a different key from lineGrossProfit (RE306), so the two can
     * differ.
     */
    private val grossSalesTitleDelegate = lazy { findString("DE1401") }
    private val grossProfitTitleDelegate = lazy { findString("DE1402") }
    private val inactiveSubsTitleDelegate = lazy { findString("DE1403") }

    /**
     * DE1500 to DE1502 is the last key run in this block; its public properties are declared at
     * the end of the class.
     */
    private val homeAnnouncementsTitleDelegate = lazy { findString("DE1500") }
    private val homeAnnouncementsSeeAllDelegate = lazy { findString("DE1501") }
    private val homeAnnouncementsCloseDelegate = lazy { findString("DE1502") }

    /**
     * Each public val forwards its getter to a Lazy above through by, so it has no setter and its
     * value is fixed after the first read. Any later change in what findString would return for
     * the key is not seen through this property.
     */
    val internetErrorTitle: String by internetErrorTitleDelegate

    val internetErrorBody: String by internetErrorBodyDelegate

    val inviteAcceptedTitle: String by inviteAcceptedTitleDelegate

    val inviteAcceptedMessage: String by inviteAcceptedMessageDelegate

    val instantSupportedTooltipTitle: String by instantSupportedTooltipTitleDelegate

    val instantSupportedTooltipBody: String by instantSupportedTooltipBodyDelegate

    val instantSupportedTooltipSubtitle: String by instantSupportedTooltipSubtitleDelegate

    val instantSupportedTooltipCTA: String by instantSupportedTooltipCTADelegate

    /**
     * Chooses a template by isConnected alone: true gives getConnectedIntegration() and false
     * gives getConnectIntegration(), in the "xero" arm and the else arm alike. For example,
     * getIntegrationString("xero", true) takes getConnectedIntegration() and hands it to
     * replaceAllPairs with "{{integration}}" to "xero". name is used exactly as given, with no
     * case change, both for matching and for substitution.
     */
    fun getIntegrationString(name: String, isConnected: Boolean): String {
        // The parentheses make replaceAllPairs apply to whichever template the whole when
        // evaluates to, not to the result of a single arm.
        return (when (name) {
            "xero" -> {
                // Only the exact lowercase "xero" matches here; "Xero" falls through to the else
                // arm.
                when (isConnected) {
                    true -> getConnectedIntegration()
                    else -> getConnectIntegration()
                }
            }

            else -> when (isConnected) {
                // Every other name takes this arm, and the placeholder is still paired with that
                // name unchanged.
                true -> getConnectedIntegration()
                else -> getConnectIntegration()
            }

        }).replaceAllPairs(
                "{{integration}}" to name
        )
    }

    /**
     * Reading linkDescHint or linkAmountHint triggers the SB019 or SB020 lookup respectively;
     * properties that are never read never call findString at all.
     */
    val linkDescriptionTitle: String by linkDescriptionTitleDelegate

    val linkAmountTitle: String by linkAmountTitleDelegate

    val linkDescHint: String by linkDescHintDelegate

    val linkAmountHint: String by linkAmountHintDelegate

    val linkCreatedAtTitle: String by linkCreatedAtTitleDelegate

    val linkDeactivatedDateTitle: String by linkDeactivatedDateTitleDelegate

    val linkDeactivatedTitle: String by linkDeactivatedTitleDelegate

    val linkDeactivateCTA: String by linkDeactivateCTADelegate

    val linkDetailsScreenTitle: String by linkDetailsScreenTitleDelegate

    val linkDescTitle: String by linkDescTitleDelegate

    /**
     * launchRegister and launchHaveAccount are the only properties here backed by CA keys.
     */
    val launchRegister: String by launchRegisterDelegate

    val launchHaveAccount: String by launchHaveAccountDelegate

    val lineTransactionAmount: String by lineTransactionAmountDelegate

    val lineDiscounts: String by lineDiscountsDelegate

    val lineTaxes: String by lineTaxesDelegate

    val lineSummaryTitle: String by lineSummaryTitleDelegate

    val lineTips: String by lineTipsDelegate

    val lineFee: String by lineFeeDelegate

    val lineNet: String by lineNetDelegate

    val lineCostOfSales: String by lineCostOfSalesDelegate

    /**
     * insertCardTitle and insertCardBody are the only AS-prefixed keys in this section (AS330 and
     * AS331).
     */
    val insertCardTitle: String by insertCardTitleDelegate

    val insertCardBody: String by insertCardBodyDelegate

    val infoTeamTitle: String by infoTeamTitleDelegate

    val infoTeamBody: String by infoTeamBodyDelegate

    val linePayoutFee: String by linePayoutFeeDelegate

    val lineDonation: String by lineDonationDelegate

    val instantPayoutInfoTitle: String by instantPayoutInfoTitleDelegate

    val instantPayoutInfoBodyFromStandard: String by instantPayoutInfoBodyFromStandardDelegate

    val instantPayoutInfoTnC: String by instantPayoutInfoTnCDelegate

    val instantPayoutInfoTnCHighlight: String by instantPayoutInfoTnCHighlightDelegate

    val inclusiveTag: String by inclusiveTagDelegate

    val infoSmartTipTitle: String by infoSmartTipTitleDelegate

    val infoSmartTipBody: String by infoSmartTipBodyDelegate

    val infoKYCTitle: String by infoKYCTitleDelegate

    val itemSalesReportTitle: String by itemSalesReportTitleDelegate

    val itemReportGrossTitle: String by itemReportGrossTitleDelegate

    val itemCurrentStockTitle: String by itemCurrentStockTitleDelegate

    val itemRemoveAlertTitle: String by itemRemoveAlertTitleDelegate

    val itemRemoveAlertBody: String by itemRemoveAlertBodyDelegate

    val itemRemoveAlertCTA: String by itemRemoveAlertCTADelegate

    val lineRemaining: String by lineRemainingDelegate

    val lineCapitalPayback: String by lineCapitalPaybackDelegate

    val lineCashAdvancePayment: String by lineCashAdvancePaymentDelegate

    val lineCashAdvanceRepayment: String by lineCashAdvanceRepaymentDelegate

    val lineTipsReceived: String by lineTipsReceivedDelegate

    val lineGrossProfit: String by lineGrossProfitDelegate

    val lineTotalPayout: String by lineTotalPayoutDelegate

    val linePnP: String by linePnPDelegate

    val infoBankTitle: String by infoBankTitleDelegate

    val infoReaderUpdateTitle: String by infoReaderUpdateTitleDelegate

    val infoReaderUpdateCTA: String by infoReaderUpdateCTADelegate

    val infoOptionSetTitle: String by infoOptionSetTitleDelegate

    val infoOptionSetBody: String by infoOptionSetBodyDelegate

    val infoProductsTitle: String by infoProductsTitleDelegate

    val infoProductsBody: String by infoProductsBodyDelegate

    val infoProductsCTA: String by infoProductsCTADelegate

    val infoSmartSelectionBody: String by infoSmartSelectionBodyDelegate

    val infoCardWaitListRegisteredTitle: String by infoCardWaitListRegisteredTitleDelegate

    val infoCardWaitListRegisteredBody: String by infoCardWaitListRegisteredBodyDelegate

    val infoProductTagsBody: String by infoProductTagsBodyDelegate

    val infoDocsRequiredTitle: String by infoDocsRequiredTitleDelegate

    val infoDocsRequiredBody: String by infoDocsRequiredBodyDelegate

    /**
     * The hint properties read SB317 to SB322 in declaration order, from hintAccountName to
     * hintHolderName.
     */
    val hintAccountName: String by hintAccountNameDelegate

    val hintAccountNumber: String by hintAccountNumberDelegate

    val hintAccountType: String by hintAccountTypeDelegate

    val hintSortCode: String by hintSortCodeDelegate

    val hintIBAN: String by hintIBANDelegate

    val hintHolderName: String by hintHolderNameDelegate

    val homeTilePayments: String by homeTilePaymentsDelegate

    val homeTileProducts: String by homeTileProductsDelegate

    val homeTileLinks: String by homeTileLinksDelegate

    val homeTileTeams: String by homeTileTeamsDelegate

    val homeTileYourDevices: String by homeTileYourDevicesDelegate

    val homeTileYourReports: String by homeTileYourReportsDelegate

    val homeTileSubscriptions: String by homeTileSubscriptionsDelegate

    val homeTileCards: String by homeTileCardsDelegate

    /**
     * homeSectionDash goes through homeSectionDashDelegate and the GL004 key, not a DE key like
     * the tiles around it.
     */
    val homeSectionDash: String by homeSectionDashDelegate

    val homeBalanceUpdatedAt: String by homeBalanceUpdatedAtDelegate

    val homeBalanceCardAccountCTA: String by homeBalanceCardAccountCTADelegate

    val homeOfflineAlertTitle: String by homeOfflineAlertTitleDelegate

    val homeOfflineAlertMessage: String by homeOfflineAlertMessageDelegate

    val homeOfflinePillTitle: String by homeOfflinePillTitleDelegate

    val homeOfflinePillMessage: String by homeOfflinePillMessageDelegate

    val headerAddToGridCTAPrimary: String by headerAddToGridCTAPrimaryDelegate

    val headerAddToGridCTASecondary: String by headerAddToGridCTASecondaryDelegate

    val gridMenuYourGrid: String by gridMenuYourGridDelegate

    val gridMenuFilterAToZ: String by gridMenuFilterAToZDelegate

    val gridMenuListProducts: String by gridMenuListProductsDelegate

    val gridMenuEditGridName: String by gridMenuEditGridNameDelegate

    val gridMenuAddProductToGrid: String by gridMenuAddProductToGridDelegate

    val gridMenuRearrangeGrids: String by gridMenuRearrangeGridsDelegate

    val headerEditCollectionName: String by headerEditCollectionNameDelegate

    val headerArrangeCollections: String by headerArrangeCollectionsDelegate

    val headerDeleteCollectionName: String by headerDeleteCollectionNameDelegate

    val headerAddToGridTitle: String by headerAddToGridTitleDelegate

    val headerNewGridTitle: String by headerNewGridTitleDelegate

    val homeShowBalance: String by homeShowBalanceDelegate

    val homeHideBalance: String by homeHideBalanceDelegate

    val homeUpgradeAccount: String by homeUpgradeAccountDelegate

    val homeUpgrade: String by homeUpgradeDelegate

    val homePausePayouts: String by homePausePayoutsDelegate

    val homeResumePayouts: String by homeResumePayoutsDelegate

    val homeRemoveTile: String by homeRemoveTileDelegate

    /**
     * From here to lineVAT the properties use inline lazy blocks. They load the same way, once and
     * synchronized, but have no named Lazy field, so other code in the class cannot call
     * isInitialized() on them.
     */
    val lineRefundsMade: String by lazy { findString("RE310") }

    val lineLastFour: String by lazy { findString("RE311") }

    val lineCardCountry: String by lazy { findString("RE312") }

    val lineCardType: String by lazy { findString("RE313") }

    val lineCardReader: String by lazy { findString("RE314") }

    val lineSentDate: String by lazy { findString("RE315") }

    val lineStatus: String by lazy { findString("RE316") }

    val lineTipped: String by lazy { findString("RE317") }

    val lineTotalDiscounts: String by lazy { findString("RE318") }

    val lineMultipleDiscounts: String by lazy { findString("RE319") }

    val linePaymentsReceived: String by lazy { findString("RE320") }

    val lineReaderBumper: String by lazy { findString("RE321") }

    val lineRewardDiscount: String by lazy { findString("RE322") }

    val lineLoyaltyDiscount: String by lazy { findString("RE323") }

    val lineTotal: String by lazy { findString("RE324") }

    val lineSubtotal: String by lazy { findString("RE325") }

    val lineInclusiveTag: String by lazy { findString("RE326") }

    val linePaymentPlan: String by lazy { findString("RE327") }

    /**
     * lineVAT (RE328) closes the inline run that starts at RE310 with lineRefundsMade.
     */
    val lineVAT: String by lazy { findString("RE328") }

    /**
     * From here on the properties use named delegates again; includeBumperBody and its highlight
     * read the fields set up with GL030 and GL031.
     */
    val includeBumperBody: String by includeBumperBodyDelegate

    val includeBumperBodyHighlight: String by includeBumperBodyHighlightDelegate

    val grossSalesTitle: String by grossSalesTitleDelegate

    val grossProfitTitle: String by grossProfitTitleDelegate

    val inactiveSubsTitle: String by inactiveSubsTitleDelegate

    /**
     * The announcement strings end the section and, like the rest, stay cached for as long as this
     * LocalisationService instance lives.
     */
    val homeAnnouncementsTitle: String by homeAnnouncementsTitleDelegate

    val homeAnnouncementsSeeAll: String by homeAnnouncementsSeeAllDelegate

    val homeAnnouncementsClose: String by homeAnnouncementsCloseDelegate

}
