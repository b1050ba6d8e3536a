/*
 * Exposes localised UI text as read-only properties, each resolved by key from localisations the
 * first time it is read. Properties are backed by private Kotlin lazy delegates, so a key lookup
 * runs once per instance and its result is cached for all later reads; with the default
 * synchronized lazy mode, concurrent first reads still run the lookup once. Two styles with the
 * same runtime effect are mixed: a custom getter returning delegate.value, and `by delegate`,
 * which goes through Lazy.getValue. Since lookups are deferred, a property should be read only
 * once localisations holds its data, and text changed after a first read is not seen by that
 * property. readerAccessoriesItems follows the same caching pattern but returns the upsell list
 * from readerAccessories instead of a keyed string.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell
import kotlin.Lazy

// Lazily loaded, localised string properties for receipts, products, profile, reader, referrals,
// refunds and replacing cards.
@Keep
class LocalisationService {
    /**
     * The custom getter runs on every call but only returns delegate.value, so it can name the
     * delegate declared on the next line; nothing is looked up until the first read.
     */
    val replaceVirtualConfirmationTitle get() = replaceVirtualConfirmationTitleDelegate.value
    /**
     * The lambda captures this instance and performs the localisations lookup when value is first
     * requested; until then the delegate holds no text. Every later read returns that cached
     * result, even if the text behind the key changes afterwards.
     */
    private val replaceVirtualConfirmationTitleDelegate = lazy { localisations["cm.screen.replaceVirtualConfirmationTitle"] }
    val replaceVirtualConfirmationMessage get() = replaceVirtualConfirmationMessageDelegate.value
    private val replaceVirtualConfirmationMessageDelegate = lazy { localisations["cm.screen.replaceVirtualConfirmationMessage"] }
    val replaceVirtualConfirmationCTA get() = replaceVirtualConfirmationCTADelegate.value
    /**
     * Unlike the title and message above, this key lies under cm.replaceVirtual rather than
     * cm.screen, so the three confirmation strings come from two separate key groups.
     */
    private val replaceVirtualConfirmationCTADelegate = lazy { localisations["cm.replaceVirtual.cta"] }
    val refundAlertTitle get() = refundAlertTitleDelegate.value
    /**
     * The property names say refundAlert while the keys say refundTopUpAlert; the link between
     * them is only the key string passed here, so renaming either side leaves the other untouched.
     */
    private val refundAlertTitleDelegate = lazy { localisations["cm.screen.refundTopUpAlertTitle"] }
    val refundAlertBody get() = refundAlertBodyDelegate.value
    private val refundAlertBodyDelegate = lazy { localisations["cm.screen.refundTopUpAlertBody"] }
    val refundAlertCTA get() = refundAlertCTADelegate.value
    private val refundAlertCTADelegate = lazy { localisations["cm.screen.refundTopUpAlertCTA"] }
    val refundCompletedTitle get() = refundCompletedTitleDelegate.value
    private val refundCompletedTitleDelegate = lazy { localisations["cm.screen.refundCompletedTitle"] }
    val refundCompletedBody get() = refundCompletedBodyDelegate.value
    private val refundCompletedBodyDelegate = lazy { localisations["cm.screen.refundCompletedBody"] }
    val refundsTitle get() = refundsTitleDelegate.value
    /**
     * The cm.refunds keys back the refund list and report headings. Every property here ends in
     * Title even where its key ends in number, amount or overview, so search by key, not by
     * property name, when tracing a string.
     */
    private val refundsTitleDelegate = lazy { localisations["cm.refunds.title"] }
    val refundNumberTitle get() = refundNumberTitleDelegate.value
    private val refundNumberTitleDelegate = lazy { localisations["cm.refunds.number"] }
    val refundAmountTitle get() = refundAmountTitleDelegate.value
    private val refundAmountTitleDelegate = lazy { localisations["cm.refunds.amount"] }
    val refundOverviewTitle get() = refundOverviewTitleDelegate.value
    private val refundOverviewTitleDelegate = lazy { localisations["cm.refunds.overview"] }
    val refundItemTitle get() = refundItemTitleDelegate.value
    private val refundItemTitleDelegate = lazy { localisations["cm.refunds.item"] }
    val refundReportTitle get() = refundReportTitleDelegate.value
    /**
     * refundReportTitle reads the details key; no report key is used.
     */
    private val refundReportTitleDelegate = lazy { localisations["cm.refunds.details"] }
    val refundBreakdownTitle get() = refundBreakdownTitleDelegate.value
    private val refundBreakdownTitleDelegate = lazy { localisations["cm.refunds.breakdown"] }
    val refundDownloadTitle get() = refundDownloadTitleDelegate.value
    /**
     * This key lies in the common namespace, outside the cm group that its neighbouring refund
     * keys use.
     */
    private val refundDownloadTitleDelegate = lazy { localisations["common.downloadPDF"] }
    val referredSectionTitle get() = referredSectionTitleDelegate.value
    /**
     * The same key is read again by referralsRewardsTitle further down. The two delegates look it
     * up separately and cache independently, so each property's first read performs its own lookup
     * and both show the same text.
     */
    private val referredSectionTitleDelegate = lazy { localisations["cm.referredSectionTitle"] }
    val referralsSmallPrint get() = referralsSmallPrintDelegate.value
    /**
     * The property says referralsSmallPrint, while the key belongs to the referredSection group,
     * matching the section title above.
     */
    private val referralsSmallPrintDelegate = lazy { localisations["cm.referredSectionSmallPrint"] }
    val referralsAnnTitle get() = referralsAnnTitleDelegate.value
    val referralsAnnBody get() = referralsAnnBodyDelegate.value
    val referralsDisabledTitle get() = referralsDisabledTitleDelegate.value
    /**
     * Disabled title and body share the cm.referred prefix with the section keys above; the
     * property names use referrals instead.
     */
    private val referralsDisabledTitleDelegate = lazy { localisations["cm.referredDisabledTitle"] }
    val referralsDisabledBody get() = referralsDisabledBodyDelegate.value
    private val referralsDisabledBodyDelegate = lazy { localisations["cm.referredDisabledBody"] }
    val referralsInviteCta get() = referralsInviteCtaDelegate.value
    private val referralsInviteCtaDelegate = lazy { localisations["cm.referredInviteFriendCTA"] }
    val referralsRedeemCta get() = referralsRedeemCtaDelegate.value
    /**
     * cm.redeemCTA is also the key behind redeemTitle near the end of the class; both yield the
     * same text through separate cached lookups.
     */
    private val referralsRedeemCtaDelegate = lazy { localisations["cm.redeemCTA"] }
    val referralCodeAppliedTitle get() = referralCodeAppliedTitleDelegate.value
    /**
     * These two referral-code strings live under cm.topups rather than the cm.referral and
     * cm.referred groups used around them.
     */
    private val referralCodeAppliedTitleDelegate = lazy { localisations["cm.topups.referral.code.applied.title"] }
    val referralCodeAppliedBody get() = referralCodeAppliedBodyDelegate.value
    private val referralCodeAppliedBodyDelegate = lazy { localisations["cm.topups.referral.code.applied.body"] }
    val referralStatusExpired get() = referralStatusExpiredDelegate.value
    /**
     * The three status tag keys differ only in the status segment: expired, completed or
     * registered. Each property maps to exactly one of them.
     */
    private val referralStatusExpiredDelegate = lazy { localisations["cm.referral.status.expired.tag"] }
    val referralStatusCompleted get() = referralStatusCompletedDelegate.value
    private val referralStatusCompletedDelegate = lazy { localisations["cm.referral.status.completed.tag"] }
    val referralStatusRegistered get() = referralStatusRegisteredDelegate.value
    private val referralStatusRegisteredDelegate = lazy { localisations["cm.referral.status.registered.tag"] }
    val referralsRewardsTitle get() = referralsRewardsTitleDelegate.value
    /**
     * Reads the same key as referredSectionTitle above, so these two properties return identical
     * text while holding separate cached copies.
     */
    private val referralsRewardsTitleDelegate = lazy { localisations["cm.referredSectionTitle"] }

    val referralsRewardsTitleRewardReceived get() = referralsRewardsTitleRewardReceivedDelegate.value

    /**
     * Counterpart to referralsRewardsTitle, with its own key under cm.referral.rewardReceived; the
     * two are independent lookups, so either can be read without triggering the other.
     */
    private val referralsRewardsTitleRewardReceivedDelegate = lazy { localisations["cm.referral.rewardReceived.title"] }
    val referralsRewardsSubtitle get() = referralsRewardsSubtitleDelegate.value
    private val referralsRewardsSubtitleDelegate = lazy { localisations["cm.referral.rewards.subtitle"] }

    val referralsRewardsSubtitleRewardReceived get() = referralsRewardsSubtitleRewardReceivedDelegate.value
    /**
     * Paired with referralsRewardsSubtitle just above in the same way: same role, separate key in
     * the rewardReceived group.
     */
    private val referralsRewardsSubtitleRewardReceivedDelegate = lazy { localisations["cm.referral.rewardReceived.subtitle"] }

    val referralsRewardsInvitePillTitle get() = referralsRewardsInvitePillTitleDelegate.value
    /**
     * The six invite pill keys share the prefix cm.referral.rewards.invitePill. The CTA and
     * message strings each come in an active and an inactive variant, with the active message key
     * named plainly message.
     */
    private val referralsRewardsInvitePillTitleDelegate = lazy { localisations["cm.referral.rewards.invitePill.title"] }
    val referralsRewardsInvitePillBody get() = referralsRewardsInvitePillBodyDelegate.value
    private val referralsRewardsInvitePillBodyDelegate = lazy { localisations["cm.referral.rewards.invitePill.body"] }
    val referralsRewardsInvitePillActiveCta get() = referralsRewardsInvitePillActiveCtaDelegate.value
    private val referralsRewardsInvitePillActiveCtaDelegate = lazy { localisations["cm.referral.rewards.invitePill.activeCta"] }
    val referralsRewardsInvitePillInactiveCta get() = referralsRewardsInvitePillInactiveCtaDelegate.value
    private val referralsRewardsInvitePillInactiveCtaDelegate = lazy { localisations["cm.referral.rewards.invitePill.inactiveCta"] }
    val referralsRewardsInvitePillMessage get() = referralsRewardsInvitePillMessageDelegate.value
    private val referralsRewardsInvitePillMessageDelegate = lazy { localisations["cm.referral.rewards.invitePill.message"] }
    val referralsRewardsInvitePillInactiveMessage get() = referralsRewardsInvitePillInactiveMessageDelegate.value
    private val referralsRewardsInvitePillInactiveMessageDelegate = lazy { localisations["cm.referral.rewards.invitePill.inactiveMessage"] }
    val referralsHelpTileBodyOne get() = referralsHelpTileBodyOneDelegate.value
    /**
     * Help tile keys end in a digit from 1 to 3, and the property suffix One, Two or Three names
     * the same digit. Bodies are declared before titles, but declaration order has no effect on
     * the values returned.
     */
    private val referralsHelpTileBodyOneDelegate = lazy { localisations["cm.referredHelpTileBody1"] }
    val referralsHelpTileBodyTwo get() = referralsHelpTileBodyTwoDelegate.value
    private val referralsHelpTileBodyTwoDelegate = lazy { localisations["cm.referredHelpTileBody2"] }
    val referralsHelpTileBodyThree get() = referralsHelpTileBodyThreeDelegate.value
    private val referralsHelpTileBodyThreeDelegate = lazy { localisations["cm.referredHelpTileBody3"] }
    val referralsHelpTileTitleOne get() = referralsHelpTileTitleOneDelegate.value
    private val referralsHelpTileTitleOneDelegate = lazy { localisations["cm.referredHelpTileTitle1"] }
    val referralsHelpTileTitleTwo get() = referralsHelpTileTitleTwoDelegate.value
    private val referralsHelpTileTitleTwoDelegate = lazy { localisations["cm.referredHelpTileTitle2"] }
    val referralsHelpTileTitleThree get() = referralsHelpTileTitleThreeDelegate.value
    private val referralsHelpTileTitleThreeDelegate = lazy { localisations["cm.referredHelpTileTitle3"] }
    val referralsHelpInfo get() = referralsHelpInfoDelegate.value
    /**
     * A single help info string sits after the numbered tiles under the same cm.referred prefix.
     */
    private val referralsHelpInfoDelegate = lazy { localisations["cm.referredHelpInfo"] }
    val replaceCardPrimaryCTA get() = replaceCardPrimaryCTADelegate.value
    /**
     * The primary CTA key is under cm.replacePhysicalCard, while the screen title on the next
     * property is under cm.topups.screen.
     */
    private val replaceCardPrimaryCTADelegate = lazy { localisations["cm.replacePhysicalCard.primaryCTA.title"] }
    val replaceCardScreenTitle get() = replaceCardScreenTitleDelegate.value
    private val replaceCardScreenTitleDelegate = lazy { localisations["cm.topups.screen.replacePhysicalCard.title"] }

    /**
     * The explicit Lazy<String> type requires the lookup to produce a String here. The property
     * below uses `by`, which stores this delegate object when the instance is built, so the field
     * must be declared above the property; in the reverse order the property would read the field
     * before it is assigned.
     */
    private val replaceCardStolenTitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.stolen.title"] }
    val replaceCardStolenTitle by replaceCardStolenTitleDelegate

    /**
     * Stolen, replace and lost each have a title and a subtitle key under cm.replacePhysicalCard,
     * and every one of these uses the field-then-`by` layout described above.
     */
    private val replaceCardStolenSubtitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.stolen.subtitle"] }
    val replaceCardStolenSubtitle by replaceCardStolenSubtitleDelegate

    private val replaceCardReplaceTitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.replace.title"] }
    val replaceCardReplaceTitle by replaceCardReplaceTitleDelegate

    private val replaceCardReplaceSubtitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.replace.subtitle"] }
    val replaceCardReplaceSubtitle by replaceCardReplaceSubtitleDelegate

    /**
     * The reason header uses the getter style between `by` properties; it behaves the same way,
     * caching on first read.
     */
    val replaceCardReasonHeader get() = replaceCardReasonHeaderDelegate.value
    private val replaceCardReasonHeaderDelegate = lazy { localisations["cm.replacePhysicalCard.reason.header"] }

    private val replaceCardLostTitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.lost.title"] }
    val replaceCardLostTitle by replaceCardLostTitleDelegate

    private val replaceCardLostSubtitleDelegate: Lazy<String> =
        lazy { localisations["cm.replacePhysicalCard.lost.subtitle"] }
    val replaceCardLostSubtitle by replaceCardLostSubtitleDelegate

    val receiptSentTitle get() = receiptSentTitleDelegate.value
    /**
     * Receipt success title and body read the cm.createReceipt.success keys.
     */
    private val receiptSentTitleDelegate = lazy { localisations["cm.createReceipt.success.title"] }
    val receiptSentBody get() = receiptSentBodyDelegate.value
    private val receiptSentBodyDelegate = lazy { localisations["cm.createReceipt.success.body"] }
    val receiptCashPaymentTitle get() = receiptCashPaymentTitleDelegate.value
    /**
     * Cash and card payment titles are two separate keys, so each payment kind can have its own
     * wording.
     */
    private val receiptCashPaymentTitleDelegate = lazy { localisations["cm.createReceipt.cashPayment.title"] }
    val receiptCardPaymentTitle get() = receiptCardPaymentTitleDelegate.value
    private val receiptCardPaymentTitleDelegate = lazy { localisations["cm.createReceipt.cardPayment.title"] }
    val profileUpdateSuccessTitle get() = profileUpdateSuccessTitleDelegate.value
    /**
     * The property ends in Title while its key ends in SuccessMessage; the body on the next
     * property reads SuccessBody.
     */
    private val profileUpdateSuccessTitleDelegate = lazy { localisations["cm.screen.profileSuccessMessage"] }
    val profileUpdateSuccessBody get() = profileUpdateSuccessBodyDelegate.value
    private val profileUpdateSuccessBodyDelegate = lazy { localisations["cm.screen.profileSuccessBody"] }
    val profileDeleteAlertTitle get() = profileDeleteAlertTitleDelegate.value
    /**
     * The four delete alert strings, title, message, priCTA and secCTA, share the
     * cm.profileDeleteAlert prefix.
     */
    private val profileDeleteAlertTitleDelegate = lazy { localisations["cm.profileDeleteAlert.title"] }
    val profileDeleteAlertMessage get() = profileDeleteAlertMessageDelegate.value
    private val profileDeleteAlertMessageDelegate = lazy { localisations["cm.profileDeleteAlert.message"] }
    val profileDeleteAlertPriCTA get() = profileDeleteAlertPriCTADelegate.value
    private val profileDeleteAlertPriCTADelegate = lazy { localisations["cm.profileDeleteAlert.priCTA"] }
    val profileDeleteAlertSecCTA get() = profileDeleteAlertSecCTADelegate.value
    private val profileDeleteAlertSecCTADelegate = lazy { localisations["cm.profileDeleteAlert.secCTA"] }
    val profileDeletedAlertTitle get() = profileDeletedAlertTitleDelegate.value
    /**
     * A separate key group, cm.profileDeletedAlert, with Deleted rather than Delete, backs this
     * title and the message below.
     */
    private val profileDeletedAlertTitleDelegate = lazy { localisations["cm.profileDeletedAlert.title"] }
    val profileDeletedAlertMessage get() = profileDeletedAlertMessageDelegate.value
    private val profileDeletedAlertMessageDelegate = lazy { localisations["cm.profileDeletedAlert.Message"] }
    val readerOptions get() = readerOptionsDelegate.value
    /**
     * Options, orders and my devices are three sibling keys under cm.cardReader.
     */
    private val readerOptionsDelegate = lazy { localisations["cm.cardReader.options"] }
    val readerOrders get() = readerOrdersDelegate.value
    private val readerOrdersDelegate = lazy { localisations["cm.cardReader.orders"] }
    val readerMyDevices get() = readerMyDevicesDelegate.value
    private val readerMyDevicesDelegate = lazy { localisations["cm.cardReader.myDevices"] }
    val readerCTADisconnect get() = readerCTADisconnectDelegate.value
    /**
     * The four device CTA keys differ only by a trailing index from 1 to 4. These lines fix which
     * index is disconnect, forget, connect and troubleshooting, so swapping keys between
     * properties swaps the button text.
     */
    private val readerCTADisconnectDelegate = lazy { localisations["cm.cardReader.devices.conderSS.cta.1"] }
    val readerCTAForget get() = readerCTAForgetDelegate.value
    private val readerCTAForgetDelegate = lazy { localisations["cm.cardReader.devices.conderSS.cta.2"] }
    val readerCTAConnect get() = readerCTAConnectDelegate.value
    private val readerCTAConnectDelegate = lazy { localisations["cm.cardReader.devices.conderSS.cta.3"] }
    val readerCTATroubleShooting get() = readerCTATroubleShootingDelegate.value
    private val readerCTATroubleShootingDelegate = lazy { localisations["cm.cardReader.devices.conderSS.cta.4"] }
    val readerTimeoutTitle get() = readerTimeoutTitleDelegate.value
    /**
     * Timeout title and body are one pair under cm.cardReader.timeout.
     */
    private val readerTimeoutTitleDelegate = lazy { localisations["cm.cardReader.timeout.title"] }
    val readerTimeoutBody get() = readerTimeoutBodyDelegate.value
    private val readerTimeoutBodyDelegate = lazy { localisations["cm.cardReader.timeout.body"] }
    val receiptNameTitle get() = receiptNameTitleDelegate.value
    /**
     * Name, VAT and address titles plus the address subtitle come from the
     * cm.createReceipt.contentOptions group.
     */
    private val receiptNameTitleDelegate = lazy { localisations["cm.createReceipt.contentOptions.nameTitle"] }
    val receiptVATTitle get() = receiptVATTitleDelegate.value
    private val receiptVATTitleDelegate = lazy { localisations["cm.createReceipt.contentOptions.vatTitle"] }
    val receiptAddress get() = receiptAddressDelegate.value
    private val receiptAddressDelegate = lazy { localisations["cm.createReceipt.contentOptions.addressTitle"] }
    val receiptAddressBody get() = receiptAddressBodyDelegate.value
    private val receiptAddressBodyDelegate = lazy { localisations["cm.createReceipt.contentOptions.addressSubtitle"] }
    val receiptSetupInfo get() = receiptSetupInfoDelegate.value
    /**
     * The following keys share the step1 prefix under cm.createReceiptDetails; each property name
     * repeats the final key segment, which makes a key easy to find from its property.
     */
    private val receiptSetupInfoDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupInfo"] }
    val receiptSetupName get() = receiptSetupNameDelegate.value
    private val receiptSetupNameDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupName"] }
    val receiptSetupAddress get() = receiptSetupAddressDelegate.value
    private val receiptSetupAddressDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupAddress"] }
    val receiptSetupSwitchSectionTitle get() = receiptSetupSwitchSectionTitleDelegate.value
    private val receiptSetupSwitchSectionTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupSwitchSectionTitle"] }
    val receiptSetupSwitchSectionAddress get() = receiptSetupSwitchSectionAddressDelegate.value
    private val receiptSetupSwitchSectionAddressDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupSwitchSectionAddress"] }
    val receiptSetupSwitchSectionAutoPrint get() = receiptSetupSwitchSectionAutoPrintDelegate.value
    private val receiptSetupSwitchSectionAutoPrintDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupSwitchSectionAutoPrint"] }
    val receiptSetupVAT get() = receiptSetupVATDelegate.value
    private val receiptSetupVATDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptSetupVAT"] }
    val receiptNameUpdatedTitle get() = receiptNameUpdatedTitleDelegate.value
    /**
     * Update confirmations come in title and body pairs for name, address, VAT, and VAT with
     * address together, giving four pairs in all.
     */
    private val receiptNameUpdatedTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptNameUpdatedTitle"] }
    val receiptNameUpdatedBody get() = receiptNameUpdatedBodyDelegate.value
    private val receiptNameUpdatedBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptNameUpdatedBody"] }
    val receiptAddressUpdatedTitle get() = receiptAddressUpdatedTitleDelegate.value
    private val receiptAddressUpdatedTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressUpdatedTitle"] }
    val receiptAddressUpdatedBody get() = receiptAddressUpdatedBodyDelegate.value
    private val receiptAddressUpdatedBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressUpdatedBody"] }
    val receiptVatUpdatedTitle get() = receiptVatUpdatedTitleDelegate.value
    private val receiptVatUpdatedTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptVatUpdatedTitle"] }
    val receiptVatUpdatedBody get() = receiptVatUpdatedBodyDelegate.value
    private val receiptVatUpdatedBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptVatUpdatedBody"] }
    val receiptVatAddressUpdatedTitle get() = receiptVatAddressUpdatedTitleDelegate.value
    private val receiptVatAddressUpdatedTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptVatAddressUpdatedTitle"] }
    val receiptVatAddressUpdatedBody get() = receiptVatAddressUpdatedBodyDelegate.value
    private val receiptVatAddressUpdatedBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptVatAddressUpdatedBody"] }
    val receiptAddressDisabledInfoTitle get() = receiptAddressDisabledInfoTitleDelegate.value
    /**
     * Two distinct disabled-address pairs exist: the DisabledInfo keys and the plain Disabled
     * keys, each with its own title and body.
     */
    private val receiptAddressDisabledInfoTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressDisabledInfoTitle"] }
    val receiptAddressDisabledInfoBody get() = receiptAddressDisabledInfoBodyDelegate.value
    private val receiptAddressDisabledInfoBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressDisabledInfoBody"] }
    val receiptAddressDisabledTitle get() = receiptAddressDisabledTitleDelegate.value
    private val receiptAddressDisabledTitleDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressDisabledTitle"] }
    val receiptAddressDisabledBody get() = receiptAddressDisabledBodyDelegate.value
    private val receiptAddressDisabledBodyDelegate = lazy { localisations["cm.createReceiptDetails.step1.receiptAddressDisabledBody"] }
    val receiptBuilderTitle get() = receiptBuilderTitleDelegate.value
    /**
     * Builder title, date and time move to the step2 prefix, which the remaining receipt
     * properties also use.
     */
    private val receiptBuilderTitleDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptBuilderTitle"] }
    val receiptBuilderDate get() = receiptBuilderDateDelegate.value
    private val receiptBuilderDateDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptBuilderDate"] }
    val receiptBuilderTime get() = receiptBuilderTimeDelegate.value
    private val receiptBuilderTimeDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptBuilderTime"] }
    val receiptHeaderDescription get() = receiptHeaderDescriptionDelegate.value
    /**
     * Description and total are column header strings under the step2 prefix.
     */
    private val receiptHeaderDescriptionDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptHeaderDescription"] }
    val receiptHeaderTotal get() = receiptHeaderTotalDelegate.value
    private val receiptHeaderTotalDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptHeaderTotal"] }
    val receiptItemConfirmed get() = receiptItemConfirmedDelegate.value
    /**
     * The receiptItem strings each read one step2 key whose last segment matches the property
     * suffix, such as Confirmed or Debited.
     */
    private val receiptItemConfirmedDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemConfirmed"] }
    val receiptItemDebited get() = receiptItemDebitedDelegate.value
    private val receiptItemDebitedDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemDebited"] }
    val receiptItemRefundInfo get() = receiptItemRefundInfoDelegate.value
    private val receiptItemRefundInfoDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemRefundInfo"] }
    val receiptItemEarned get() = receiptItemEarnedDelegate.value
    private val receiptItemEarnedDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemEarned"] }
    val receiptItemLink get() = receiptItemLinkDelegate.value
    private val receiptItemLinkDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemLink"] }
    val receiptItemSybeVex get() = receiptItemSybeVexDelegate.value
    private val receiptItemSybeVexDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemSybeVex"] }
    val receiptItemRetain get() = receiptItemRetainDelegate.value
    private val receiptItemRetainDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemRetain"] }
    val receiptItemThanks get() = receiptItemThanksDelegate.value
    private val receiptItemThanksDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemThanks"] }
    val receiptItemVerification get() = receiptItemVerificationDelegate.value
    private val receiptItemVerificationDelegate = lazy { localisations["cm.createReceiptDetails.step2.receiptItemVerification"] }
    val productsTitle get() = productsTitleDelegate.value
    /**
     * The products screen title sits under cm.screen, while the next two keys use the cm.products
     * group.
     */
    private val productsTitleDelegate = lazy { localisations["cm.screen.productsTitle"] }
    val productsSelectColourTitle get() = productsSelectColourTitleDelegate.value
    private val productsSelectColourTitleDelegate = lazy { localisations["cm.products.selectColourTitle"] }
    val productsEditProductDeletedTitlePlural get() = productsEditProductDeletedTitlePluralDelegate.value
    /**
     * The key ends in a plural segment; no singular counterpart is read in this class.
     */
    private val productsEditProductDeletedTitlePluralDelegate = lazy { localisations["cm.products.editProductDeletedTitle.plural"] }
    /**
     * The dashboard recent-list titles use the field-then-`by` layout with explicit Lazy<String>
     * types.
     */
    private val recentTransactionsTitleDelegate: Lazy<String> =
        lazy { localisations["cm.dashboard.recentTransactionsTitle"] }
    val recentTransactionsTitle by recentTransactionsTitleDelegate

    /**
     * Same pattern on a single line; the delegate still comes before the property that uses it.
     */
    private val recentSalesTitleDelegate: Lazy<String> = lazy { localisations["cm.dashboard.recentSalesTitle"] }
    val recentSalesTitle by recentSalesTitleDelegate

    private val recentPayoutsTitleDelegate: Lazy<String> =
        lazy { localisations["cm.dashboard.recentPayoutTitle"] }
    val recentPayoutsTitle by recentPayoutsTitleDelegate
    val removeTaxOption get() = removeTaxOptionDelegate.value
    /**
     * Option label and remaining balance title are dashboard keys; the remove-tax alert text below
     * uses its own cm.removeTaxAlert group.
     */
    private val removeTaxOptionDelegate = lazy { localisations["cm.dashboard.removeTaxlabel"] }
    val remainingBalanceTitle get() = remainingBalanceTitleDelegate.value
    private val remainingBalanceTitleDelegate = lazy { localisations["cm.dashboard.remainingBalanceTitle"] }
    /**
     * Shares cm.redeemCTA with referralsRedeemCta, so both show the same text from independent
     * cached lookups.
     */
    private val redeemTitleDelegate: Lazy<String> = lazy { localisations["cm.redeemCTA"] }
    val redeemTitle by redeemTitleDelegate
    val removeTaxAlertTitle get() = removeTaxAlertTitleDelegate.value
    /**
     * Remove-tax alert title, body and CTA are three keys read independently, each on first
     * access.
     */
    private val removeTaxAlertTitleDelegate = lazy { localisations["cm.removeTaxAlert.title"] }
    val removeTaxAlertBody get() = removeTaxAlertBodyDelegate.value
    private val removeTaxAlertBodyDelegate = lazy { localisations["cm.removeTaxAlert.body"] }
    val removeTaxAlertCta get() = removeTaxAlertCtaDelegate.value
    private val removeTaxAlertCtaDelegate = lazy { localisations["cm.removeTaxAlert.CTA"] }
    val reopenAlertTitle get() = reopenAlertTitleDelegate.value
    /**
     * The reopen alert has a title and a body but no CTA key here.
     */
    private val reopenAlertTitleDelegate = lazy { localisations["cm.reopenAlert.title"] }
    val reopenAlertBody get() = reopenAlertBodyDelegate.value
    private val reopenAlertBodyDelegate = lazy { localisations["cm.reopenAlert.body"] }
    val registerTitle get() = registerTitleDelegate.value
    /**
     * Register title and marketing opt-in text share the cm.register prefix.
     */
    private val registerTitleDelegate = lazy { localisations["cm.register.title"] }
    val registerMarketingOptIn get() = registerMarketingOptInDelegate.value
    private val registerMarketingOptInDelegate = lazy { localisations["cm.register.marketingOptIn"] }
    /**
     * The explicit list type documents that this property returns upsell items, not text, and does
     * not go through localisations.
     */
    val readerAccessoriesItems: List<ReaderAccessoriesUpsell.UpsellItem> get() = readerAccessoriesItemsDelegate.value
    /**
     * The lazy keeps whatever upsellItems returned on the first read; later reads return that same
     * reference and do not consult readerAccessories again.
     */
    private val readerAccessoriesItemsDelegate = lazy { readerAccessories.upsellItems }

    /**
     * The property says purchaseEquipment while the key uses cm.cardReader.purchaseCheckout. Title
     * and subtitle follow the field-then-`by` layout, so each delegate field stays above its
     * property.
     */
    private val purchaseEquipmentTitleDelegate: Lazy<String> =
        lazy { localisations["cm.cardReader.purchaseCheckout.title"] }
    val purchaseEquipmentTitle by purchaseEquipmentTitleDelegate

    private val purchaseEquipmentSubtitleDelegate: Lazy<String> =
        lazy { localisations["cm.cardReader.purchaseCheckout.subtitle"] }
    val purchaseEquipmentSubtitle by purchaseEquipmentSubtitleDelegate
}
