package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.AccountTypes
import com.domain.data.dto.localisation.BusinessTerminalStrings
import com.domain.data.dto.localisation.CardStrings
import com.domain.data.dto.localisation.CashAdvanceStrings
import com.domain.data.dto.localisation.FAQStringsItem
import com.domain.data.dto.localisation.Form
import com.domain.data.dto.localisation.Information
import com.domain.data.dto.localisation.Launch
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.dto.localisation.POSStrings
import com.domain.data.dto.localisation.PaymentWait
import com.domain.data.dto.localisation.ReaderAccessoriesUpsell
import com.domain.data.dto.localisation.Receipts
import com.domain.data.dto.localisation.Referrals
import com.domain.data.dto.localisation.S700Strings
import com.domain.data.dto.localisation.Sale
import com.domain.data.dto.localisation.ScheduledPayout
import com.domain.data.dto.localisation.WorkingCapital
import com.domain.data.dto.localisation.common.BodyCtaTitle
import com.domain.data.params.LocalAssetsParam
import com.domain.data.params.UserParams
import com.domain.domain.model.merchant.AccountType
import com.domain.domain.model.merchant.MerchantDomainModel
import com.domain.domain.model.merchant.PayoutFrequency
import com.domain.domain.model.merchant.hasAccountType
import com.domain.domain.model.transactions.PaymentDiscountType
import com.domain.domain.useCase.RemoteLocalisationUseCase
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.CashAdvanceStatus
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.DayOfWeek
import com.solsavan.core.enums.FeeType
import com.solsavan.core.enums.LinkType
import com.solsavan.core.enums.SolvoTroType
import com.solsavan.core.enums.SubscriptionFrequency
import com.solsavan.core.enums.SubscriptionStatus
import com.solsavan.core.utils.extensions.replaceAllPairs
import java.util.Calendar
import java.util.Locale
import kotlin.Lazy
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
/**
 * The Keep annotation stops the shrinker from removing or renaming this class. Only dispatcher and
 * remoteLocalisationUseCase are kept as properties. gson and localDataSource are plain constructor
 * parameters: they can be used in property initializers and init blocks, but not once construction
 * ends.
 */
@Keep
class LocalisationService(
    gson: Gson,
    localDataSource: LocalAssetsLDS,
    private val dispatcher: CoroutineDispatcher,
    private val remoteLocalisationUseCase: RemoteLocalisationUseCase
) {

    /**
     * Read once, at construction, and never re-read. A later change of the default locale does not
     * reload the bundled strings; that takes a new instance. This must stay declared above
     * localStrings, whose initializer passes it to the asset lookup during construction. The parse
     * just below throws if the asset text is not valid JSON. For empty input Gson returns null,
     * and the non-null property assignment then fails. Either way the service is never created.
     */
    private val locale: Locale = Locale.getDefault()

    // Offline strings bundled with the app for the device locale
    private var localStrings: LocalisationDTO = gson.fromJson(
        localDataSource.getOfflineLocalization(LocalAssetsParam.LanguageParam(locale)),
        LocalisationDTO::class.java
    )

    /**
     * Starts as the very same object as localStrings. Until something assigns a new value, the URL
     * properties and the text properties all read the bundled data. Assigning here refreshes
     * nothing already read, because every property below is a by-lazy that caches its first
     * result. A text property read before the assignment keeps the bundled value for the life of
     * this instance. One first read after the assignment takes the new object's value. The setter
     * is public, so the replacement can also come from outside this class.
     */
    var localizedStrings: LocalisationDTO = localStrings

    /**
     * Kotlin runs property initializers and init blocks in source order. This block therefore runs
     * after locale, localStrings and localizedStrings are set, but before any lazy delegate
     * declared below it is created. Anything that runs synchronously from here must not read those
     * properties, because their delegate fields are still unset at this point. Moving the block
     * above localizedStrings would also take that property away from it.
     */
    init {

        // Runs once on every construction, so each new instance repeats it. The constructor
        // properties dispatcher and remoteLocalisationUseCase are already assigned here, because
        // constructor properties are set before any initializer or init block runs.
        getRemoteLocalisation()
    }

    // The bundled strings as plain JSON, for the strings read by key rather than through the DTO.
    private val localKeyedStrings: JsonObject = gson.fromJson(
        localDataSource.getOfflineLocalization(LocalAssetsParam.LanguageParam(locale)),
        JsonObject::class.java
    )

    val reportLinks: String by lazy { reportLinksDelegate(this) }
    val reportCash: String by lazy {
        localizedStrings.reporting?.section?.cash.orEmpty()
    }
    /**
     * The single and multiple forms are kept apart, and nothing here chooses between them.
     */
    val reportNumTransactionsSingle: String by lazy {
        localizedStrings.reporting?.numTransactionSingle.orEmpty()
    }
    val reportNumTransactionsMultiple: String by lazy { reportNumTransactionsMultipleDelegate(this) }
    val reportDownloadCTA: String by lazy { reportDownloadCTADelegate(this) }
    val receiptBuilderTitle: String by lazy { receiptBuilderTitle(this) }
    val receiptBuilderDate: String by lazy { receiptBuilderDate(this) }
    val receiptBuilderTime: String by lazy { receiptBuilderTime(this) }
    val receiptHeaderDescription: String by lazy { receiptHeaderDescription(this) }
    val receiptHeaderTotal: String by lazy { receiptHeaderTotal(this) }

    val receiptItemConfirmed: String by lazy { receiptItemConfirmed(this) }
    val receiptItemDebited: String by lazy { receiptItemDebited(this) }
    val receiptItemRefundInfo: String by lazy { receiptItemRefundInfo(this) }
    val receiptItemEarned: String by lazy { receiptItemEarned(this) }
    val receiptItemLink: String by lazy { receiptItemLink(this) }
    val receiptItemSybeVex: String by lazy { receiptItemSybeVex(this) }
    val receiptItemRetain: String by lazy { receiptItemRetain(this) }
    val receiptItemThanks: String by lazy { receiptItemThanks(this) }
    val receiptItemVerification: String by lazy { receiptItemVerification(this) }
    val placeholderBankName: String by lazy { placeholderBankNameDelegate(this) }
    val placeholderAccountNumber: String by lazy { placeholderAccountNumberDelegate(this) }
    val placeholderAccountNumberUS: String by lazy { placeholderAccountNumberUSDelegate(this) }
    val placeholderSortCode: String by lazy { placeholderSortCodeDelegate(this) }
    val placeholderSortCodeUS: String by lazy { placeholderSortCodeUSDelegate(this) }
    val placeholderHolderName: String by lazy { placeholderHolderNameDelegate(this) }
    val splashScreenOneNewTitleText: String by lazy { splashScreenOneNewTitleTextDelegate(this) }
    val splashScreenOneNewTitleHighLight: String by lazy { splashScreenOneNewTitleHighLightDelegate(this) }
    val splashScreenOneNewBody: String by lazy { splashScreenOneNewBodyDelegate(this) }
    val splashScreenTwoNewTitleText: String by lazy { splashScreenTwoNewTitleTextDelegate(this) }
    val splashScreenTwoNewTitleHighLight: String by lazy { splashScreenTwoNewTitleHighLightDelegate(this) }
    val splashScreenTwoNewBody: String by lazy { splashScreenTwoNewBodyDelegate(this) }
    val splashScreenThreeNewTitleText: String by lazy { splashScreenThreeNewTitleTextDelegate(this) }
    val splashScreenThreeNewTitleHighLight1: String by lazy { splashScreenThreeNewTitleHighLight1Delegate(this) }
    val splashScreenThreeNewTitleHighLight2: String by lazy { splashScreenThreeNewTitleHighLight2Delegate(this) }
    val splashScreenThreeNewBody: String by lazy { splashScreenThreeNewBodyDelegate(this) }
    val tippingTypeDefault: String by lazy {
        keyedString("tippingTypeDefault").orEmpty()
    }
    val tippingTypeFixed: String by lazy {
        keyedString("tippingTypeFixed").orEmpty()
    }
    val tippingTypeSmart: String by lazy {
        keyedString("tippingTypeSmart").orEmpty()
    }
    val tippingTypePercentages: String by lazy {
        keyedString("tippingTypePercentages").orEmpty()
    }
    val tippingSectionPercentage: String by lazy {
        keyedString("tippingSectionPercentage").orEmpty()
    }
    val tippingSectionAmounts: String by lazy {
        keyedString("tippingSectionAmounts").orEmpty()
    }
    val tippingSectionThreshold: String by lazy {
        keyedString("tippingSectionThreshold").orEmpty()
    }
    val tippingUpdatedTitle: String by lazy {
        keyedString("tippingUpdatedTitle").orEmpty()
    }
    val tippingUpdatedBody: String by lazy {
        keyedString("tippingUpdatedBody").orEmpty()
    }
    val tippingReceivedTitle: String by lazy {
        keyedString("tippingReceivedTitle").orEmpty()
    }
    val tippingSelectionTitleConfig: String by lazy {
        // These three read the DTO fields directly with no fallback, unlike the tipping strings
        // above. Their values depend on the entries being present in the localisation data.
        stringFromKey("tippingSelectionTitleConfig")
    }
    val serverDownTitle: String by lazy { serverDownTitleDelegate(this) }
    val serverDownBody: String by lazy { serverDownBodyDelegate(this) }
    val rewardsOffersIntroTitle: String by lazy {
        localizedStrings.rewardOffers?.intro?.title.orEmpty()
    }
    val rewardsOffersIntroBody: String by lazy {
        localizedStrings.rewardOffers?.intro?.body.orEmpty()
    }
    val rewardsOffersIntroPrimary: String by lazy {
        localizedStrings.rewardOffers?.intro?.cta?.primary.orEmpty()
    }
    val rewardsOffersIntroSecondary: String by lazy {
        localizedStrings.rewardOffers?.intro?.cta?.secondary.orEmpty()
    }
    val rewardsOffersBottomSheetTitle: String by lazy {
        localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.title.orEmpty()
    }
    val rewardsOffersBottomSheetBody: String by lazy {
        localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.body.orEmpty()
    }
    val rewardsOffersAlertsClaimedTitle: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.title.orEmpty()
    }
    val rewardsOffersAlertsClaimedBody: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.body.orEmpty()
    }
    val rewardsOffersAffiliateSectionDetails: String by lazy {
        localizedStrings.rewardOffers?.detail?.sections?.detail.orEmpty()
    }
    val rewardsOffersAffiliateSectionTnC: String by lazy {
        localizedStrings.rewardOffers?.detail?.sections?.tnc.orEmpty()
    }
    val rewardsOffersAffiliateItemSubtitle: String by lazy {
        localizedStrings.rewardOffers?.item?.subtitles?.affiliate.orEmpty()
    }
    val rewardsOffersAffiliateSingleUseTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.title.orEmpty()
    }
    val rewardsOffersAffiliateSingleUseBody: String by lazy {
        localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.body.orEmpty()
    }
    val rewardsOffersAffiliateDaysLeftTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.title.orEmpty()
    }
    val rewardsOffersAffiliateDaysLeftSubtitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.subtitle.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedTitle: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.title.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedBody: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.body.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedCtaPrimary: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.primary.orEmpty()
    }
    val rewardsOffersAffiliateAlertProceedCtaSecondary: String by lazy {
        localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.secondary.orEmpty()
    }
    val rewardsOffersGiftCardDetailInfoTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.detailInfo?.title.orEmpty()
    }
    val rewardsOffersGiftCardDetailInfoBody: String by lazy {
        localizedStrings.rewardOffers?.detail?.detailInfo?.body.orEmpty()
    }
    val rewardsOffersGiftCardDetailInfoBodyHighlights: String by lazy {
        localizedStrings.rewardOffers?.detail?.detailInfo?.bodyHighlights.orEmpty()
    }
    val rewardsOffersGiftCardSelectedVoucherTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.selectedVoucher?.title.orEmpty()
    }
    val rewardsOffersGiftCardSelectedVoucherSubtitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.selectedVoucher?.subtitle.orEmpty()
    }
    val rewardsOffersGiftCardUnselectedVoucherTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.unselectedVoucher?.title.orEmpty()
    }
    val rewardsOffersGiftCardUnselectedVoucherSubtitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.unselectedVoucher?.subtitle.orEmpty()
    }
    val rewardsOffersGiftCardCtaSelectAmount: String by lazy {
        localizedStrings.rewardOffers?.detail?.cta?.selectAmount.orEmpty()
    }
    val rewardsOffersGiftCardCtaPurchaseAmount: String by lazy {
        localizedStrings.rewardOffers?.detail?.cta?.purchase.orEmpty()
    }
    val rewardsOffersNoActiveVouchers: String by lazy {
        localizedStrings.rewardOffers?.noActiveVoucher.orEmpty()
    }
    val rewardsOffersOnlineOnly: String by lazy {
        localizedStrings.rewardOffers?.item?.additionalFooter?.onlineType.orEmpty()
    }
    val rewardsOffersOnlineAndInStore: String by lazy {
        localizedStrings.rewardOffers?.item?.additionalFooter?.onlineAndInStore.orEmpty()
    }
    val rewardsOffersExpiresTitle: String by lazy {
        localizedStrings.rewardOffers?.detail?.affiliate?.expires.orEmpty()
    }
    val categoriesListTitle: String by lazy { categoriesListTitleDelegate(this) }
    val createCategoriesHelper: String by lazy {
        localizedStrings.pos?.products?.edit?.section?.categories?.helper.orEmpty()
    }
    val categoriesCreateTitle: String by lazy { categoriesCreateTitleDelegate(this) }
    val categoriesCreateCTA: String by lazy { categoriesCreateCTADelegate(this) }
    val categoriesCreateCompleteCtaTitle: String by lazy { categoriesCreateCompleteCtaTitleDelegate(this) }
    val categoriesCreateCompleteCtaBody: String by lazy { categoriesCreateCompleteCtaBodyDelegate(this) }
    val categoriesCreateCompleteCtaPrimary: String by lazy { categoriesCreateCompleteCtaPrimaryDelegate(this) }
    val categoriesCreateCompleteCtaSecondary: String by lazy { categoriesCreateCompleteCtaSecondaryDelegate(this) }
    val categoriesDeleteCtaTitle: String by lazy { categoriesDeleteCtaTitleDelegate(this) }
    val categoriesDeleteCtaBody: String by lazy { categoriesDeleteCtaBodyDelegate(this) }
    val optionSetListTitle: String by lazy {
        keyedString("optionSetListTitle").orEmpty()
    }
    val optionSetListCreateNewCta: String by lazy {
        keyedString("optionSetListCreateNewCta").orEmpty()
    }
    val optionSetCreateTitle: String by lazy {
        keyedString("optionSetCreateTitle").orEmpty()
    }
    val optionSetCreateHelper: String by lazy {
        keyedString("optionSetCreateHelper").orEmpty()
    }
    val optionSetEmptyTitle: String by lazy {
        keyedString("optionSetEmptyTitle").orEmpty()
    }
    val optionSetEmptyPlaceholder: String by lazy {
        keyedString("optionSetEmptyPlaceholder").orEmpty()
    }
    val optionSetDeletedTitle: String by lazy {
        keyedString("optionSetDeletedTitle").orEmpty()
    }
    val optionSetDeletedBodyNew: String by lazy {
        keyedString("optionSetDeletedBodyNew").orEmpty()
    }
    val optionNumberLabel: String by lazy {
        keyedString("optionNumberLabel").orEmpty()
    }
    val ctaCreateProduct: String by lazy {
        localizedStrings.pos?.products?.list?.cta?.create.orEmpty()
    }
    val posNoResultsTitle: String by lazy { posNoResultsTitleDelegate(this) }
    val cameraPermissionDescription: String by lazy {
        // Passed through without a fallback. The same holds for productAddStockPriceCTA and the
        // three productMultipleVariants titles that follow.
        stringFromKey("cameraPermissionDescription")
    }
    val posFormNameTitle: String by lazy { posFormNameTitleDelegate(this) }
    val posFormDescriptionTitle: String by lazy { posFormDescriptionTitleDelegate(this) }
    val posFormTaxesTitle: String by lazy { posFormTaxesTitleDelegate(this) }
    val posFormSelectPlaceholder: String by lazy { posFormSelectPlaceholderDelegate(this) }
    val posFormEnterPlaceholder: String by lazy { posFormEnterPlaceholderDelegate(this) }
    val posAddCTA: String by lazy {
        keyedString("posAddCTA").orEmpty()
    }
    val posFormProductImagesTitle: String by lazy { posFormProductImagesTitleDelegate(this) }
    val cartScreenTitle: String by lazy { cartScreenTitle(this) }
    val cartSplitCTA: String by lazy { cartSplitCTA(this) }
    val cartEmptyTitle: String by lazy { cartEmptyTitle(this) }
    val cartEmptyBody: String by lazy { cartEmptyBody(this) }
    val cartItemQuantityTitle: String by lazy { cartItemQuantityTitle(this) }
    val cartTotalPriceTitle: String by lazy { cartTotalPriceTitle(this) }
    val cartItemCommentTitle: String by lazy { cartItemCommentTitle(this) }
    val cartPaymentSummaryTitle: String by lazy { cartPaymentSummaryTitle(this) }
    val cartSummaryTitle: String by lazy { cartSummaryTitle(this) }
    val cartItemsInfoTitle: String by lazy { cartItemsInfoTitle(this) }
    val cartEditInfoBody: String by lazy { cartEditInfoBody(this) }
    val cartItemCommentPlaceholder: String by lazy { cartItemCommentPlaceholder(this) }
    val cartItemTaxesAppliedTitle: String by lazy { cartItemTaxesAppliedTitle(this) }
    val cartItemTaxesAppliedBody: String by lazy { cartItemTaxesAppliedBody(this) }
    val cartPaidAlertTitle: String by lazy { cartPaidAlertTitle(this) }
    val cartPaidAlertBody: String by lazy { cartPaidAlertBody(this) }
    val reopenAlertTitle: String by lazy { reopenAlertTitleDelegate(this) }
    val reopenAlertBody: String by lazy { reopenAlertBodyDelegate(this) }
    val transferSaleInfoAlertTitle: String by lazy {
        keyedString("transferSaleInfoAlertTitle").orEmpty()
    }
    val transferSaleInfoAlertBody: String by lazy {
        keyedString("transferSaleInfoAlertBody").orEmpty()
    }
    val singleTagAlertBody: String by lazy { singleTagAlertBodyDelegate(this) }
    val singleTagAlertCTA: String by lazy { singleTagAlertCTADelegate(this) }
    val shopDownloadFailedAlertTitle: String by lazy { shopDownloadFailedAlertTitleDelegate(this) }
    val shopDownloadFailedAlertBody: String by lazy { shopDownloadFailedAlertBodyDelegate(this) }
    val shopDownloadFailedAlertCTA: String by lazy { shopDownloadFailedAlertCTADelegate(this) }
    val shopOfflinePillTitle: String by lazy { shopOfflinePillTitleDelegate(this) }
    val shopOfflinePillMessage: String by lazy { shopOfflinePillMessageDelegate(this) }
    /**
     * Another single/multiple pair, returned as is.
     */
    val reportItemSingleSale: String by lazy { reportItemSingleSaleDelegate(this) }
    val reportItemMultipleSales: String by lazy { reportItemMultipleSalesDelegate(this) }
    val stopUsingAlertTitle: String by lazy { stopUsingAlertTitle(this) }
    val stopUsingAlertBody: String by lazy { stopUsingAlertBody(this) }
    val stopUsingCTAPrimary: String by lazy { stopUsingCTAPrimary(this) }
    val stopUsingCTASecondary: String by lazy { stopUsingCTASecondary(this) }
    val connectReaderTitle: String by lazy {
        localizedStrings.cardReaders?.connectToUpdate?.title.orEmpty()
    }
    val connectReaderBody: String by lazy {
        localizedStrings.cardReaders?.connectToUpdate?.body.orEmpty()
    }
    val connectReaderCTA: String by lazy {
        localizedStrings.cardReaders?.connectToUpdate?.cta?.primary.orEmpty()
    }
    val ctaAddProductToFolder: String by lazy {
        localizedStrings.pos?.grid?.folder?.cta?.addProduct.orEmpty()
    }
    val folderRenameTitle: String by lazy {
        localizedStrings.pos?.grid?.folder?.options?.cta?.rename.orEmpty()
    }
    val folderDeleteTitle: String by lazy {
        localizedStrings.pos?.grid?.folder?.options?.cta?.delete.orEmpty()
    }
    val folderEditTitle: String by lazy {
        localizedStrings.pos?.grid?.folder?.edit?.title.orEmpty()
    }
    val cartIconNewCart: String by lazy { cartIconNewCart(this) }
    val cartIconAvailableCarts: String by lazy { cartIconAvailableCarts(this) }
    val activityOfflinePillTitle: String by lazy {
        stringFromKey("activityOfflinePillTitle")
    }
    val activityOfflinePillMessage: String by lazy {
        stringFromKey("activityOfflinePillMessage")
    }
    val blockScreenTitle: String by lazy {
        checkNull(localizedStrings.holdAccount?.title)
    }
    val chooserCamera: String by lazy { chooserCameraDelegate(this) }
    val chooserPhotos: String by lazy { chooserPhotosDelegate(this) }
    val chooserFiles: String by lazy { chooserFilesDelegate(this) }
    val blockedFeatureAlerts: String by lazy {
        stringFromKey("blockedFeatureAlerts")
    }
    val blockScreenMemberTitle: String by lazy {
        checkNull(localizedStrings.holdAccount?.memberBlocked?.title)
    }
    val blockScreenMemberSubtitle: String by lazy {
        checkNull(localizedStrings.holdAccount?.memberBlocked?.subtitle)
    }
    val blockScreenMemberBody: String by lazy {
        checkNull(localizedStrings.holdAccount?.memberBlocked?.body)
    }
    /**
     * These public names carry "AdditionalInfo", but they read the blockScreenInfo fields of the
     * DTO. Renaming either side means updating this mapping by hand; the compiler only catches a
     * field that disappears.
     */
    val blockScreenAdditionalInfoTitle: String by lazy {
        checkNull(localizedStrings.holdAccount?.additionalInformationRequired?.title)
    }
    val blockScreenAdditionalInfoSubtitle: String by lazy {
        checkNull(localizedStrings.holdAccount?.additionalInformationRequired?.subtitle)
    }
    val blockScreenAdditionalInfoBody: String by lazy {
        checkNull(localizedStrings.holdAccount?.additionalInformationRequired?.body)
    }
    val blockScreenAdditionalInfoCta: String by lazy {
        checkNull(localizedStrings.holdAccount?.additionalInformationRequired?.cta)
    }
    val blockScreenReviewProcess: String by lazy {
        checkNull(localizedStrings.holdAccount?.reviewProcess)
    }
    val blockScreenReviewEmail: String by lazy {
        checkNull(localizedStrings.holdAccount?.reviewEmail)
    }

    val orderSubmittedTitle: String by lazy {
        stringFromKey("orderSubmittedTitle")
    }
    val orderSubmittedBody: String by lazy {
        stringFromKey("orderSubmittedBody")
    }
    val locationRequiredBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.location?.body)
    }
    val bluetoothRequiredBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.bluetoothMethods?.body)
    }
    val bluetoothPermissionBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.bluetoothPermission?.body)
    }
    val locationPermissionBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.locationPermission?.body)
    }
    val otherConnectionsSubtitle: String by lazy {
        stringFromKey("otherConnectionsSubtitle")
    }
    val connectYourWisePadTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.title)
    }
    val connectYourWisePadBodyPart1: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part1)
    }
    val connectYourWisePadBodyPart2: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part2)
    }
    val connectYourWisePadButtonConnect: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connect)
    }
    val connectYourWisePadButtonConnecting: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connecting)
    }
    val connectYourWisePadButtonTrouble: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.trouble)
    }
    val connectYourWisePadMultipleTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.title)
    }
    val connectYourWisePadMultipleCta: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.cta)
    }
    val connectYourWisePadUpdatesTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.updates?.title)
    }
    val connectYourWisePadUpdatesTitleM2: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.updates?.titleM2)
    }
    val connectYourWisePadUpdatesBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.updates?.body)
    }
    val connectYourWisePadPopupsUpdateReaderTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.title)
    }
    val connectYourWisePadPopupsUpdateReaderBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.body)
    }
    val connectYourWisePadPopupsFailedToConnectTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.title)
    }
    val connectYourWisePadPopupsFailedToConnectBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.body)
    }
    val connectYourWisePadDoNotDisturbTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.title)
    }
    val connectYourWisePadDoNotDisturbBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.body)
    }
    val reportIdeaMessage: String by lazy {
        checkNull(localizedStrings.reports?.reportIdeaMessage)
    }
    val selectFilter: String by lazy { selectFilterDelegate(this) }
    val editFilter: String by lazy {
        checkNull(localizedStrings.reports?.dateComponent?.edit)
    }
    val reportBreakDownTitle: String by lazy { reportBreakDownTitleDelegate(this) }
    val reportDateTitle: String by lazy { reportDateTitleDelegate(this) }
    val reportOnlyDateTitle: String by lazy { reportOnlyDateTitleDelegate(this) }
    val reportEndDateTitle: String by lazy { reportEndDateTitleDelegate(this) }
    val reportInclusions: String by lazy { reportInclusionsDelegate(this) }
    val reportNumTransactions: String by lazy { reportNumTransactionsDelegate(this) }
    val reportGrossTitle: String by lazy { reportGrossTitleDelegate(this) }
    val reportNetSalesTitle: String by lazy { reportNetSalesTitleDelegate(this) }
    val reportOpenSaleAnnouncement: String by lazy { reportOpenSaleAnnouncementDelegate(this) }
    val ctaClearAllFilters: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.clear)
    }
    val refundsTitle: String by lazy { refundsTitleDelegate(this) }
    val costOfGoodsTitle: String by lazy {
        checkNull(localizedStrings.reports?.salesNew?.costOfGood)
    }
    val removeTaxOption: String by lazy { removeTaxOptionDelegate(this) }
    val removeTaxAlertTitle: String by lazy { removeTaxAlertTitleDelegate(this) }
    val removeTaxAlertBody: String by lazy { removeTaxAlertBodyDelegate(this) }
    val removeTaxAlertCta: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.delete?.cta)
    }
    val stockReportTitle: String by lazy { stockReportTitle(this) }
    val outOfStockTitle: String by lazy {
        stringFromKey("outOfStockTitle")
    }
    val otherProductsTitle: String by lazy {
        stringFromKey("otherProductsTitle")
    }
    val stockItemReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.stock?.breakdown?.item?.title)
    }
    val stockItemTitle: String by lazy { stockItemTitle(this) }
    val addProductStockCTA: String by lazy {
        stringFromKey("addProductStockCTA")
    }
    val stockSalesInformationTitle: String by lazy { stockSalesInformationTitle(this) }
    val stockTotalAmountTitle: String by lazy { stockTotalAmountTitle(this) }
    val transactionDetailTitle: String by lazy {
        stringFromKey("transactionDetailTitle")
    }
    val transactionReference: String by lazy {
        stringFromKey("transactionReference")
    }
    val transactionDateTitle: String by lazy {
        stringFromKey("transactionDateTitle")
    }
    val transactionRefundAmount: String by lazy {
        stringFromKey("transactionRefundAmount")
    }
    val transactionOverviewTitle: String by lazy {
        stringFromKey("transactionOverviewTitle")
    }
    val transactionTotalRefunds: String by lazy {
        stringFromKey("transactionTotalRefunds")
    }
    val transactionRefundsMade: String by lazy {
        stringFromKey("transactionRefundsMade")
    }
    val linkListEditOption: String by lazy {
        checkNull(localizedStrings.requests?.list?.options?.edit)
    }
    val linkListResendOption: String by lazy {
        checkNull(localizedStrings.requests?.list?.options?.resend)
    }
    val linkListDeleteOption: String by lazy {
        checkNull(localizedStrings.requests?.list?.options?.delete)
    }
    val linkStatusPending: String by lazy {
        checkNull(localizedStrings.requests?.status?.pending)
    }
    val linkStatusCompleted: String by lazy {
        checkNull(localizedStrings.requests?.status?.completed)
    }
    val linkStatusActive: String by lazy {
        checkNull(localizedStrings.requests?.status?.active)
    }
    val linkStatusInactive: String by lazy {
        checkNull(localizedStrings.requests?.status?.inactive)
    }
    val linkEmptyTitle: String by lazy {
        checkNull(localizedStrings.requests?.list?.pill?.noLinks?.title)
    }
    val linkEmptyBody: String by lazy { linkEmptyBody(this) }
    val linkEmptyCTA: String by lazy { linkEmptyCTA(this) }
    val linkEmptyFilterTitle: String by lazy {
        checkNull(localizedStrings.requests?.list?.pill?.noFilteredLinks?.title)
    }
    val linkEmptyFilterBody: String by lazy { linkEmptyFilterBody(this) }
    val linkTermsRequiredTitle: String by lazy {
        checkNull(localizedStrings.information?.requests?.termsRequired?.title)
    }
    val linkTermsRequiredBody: String by lazy {
        checkNull(localizedStrings.information?.requests?.termsRequired?.body)
    }
    val linkDetailsScreenTitle: String by lazy { linkDetailsScreenTitle(this) }
    val linkDescriptionTitle: String by lazy { linkDescriptionTitle(this) }
    val linkNotesTitle: String by lazy {
        checkNull(localizedStrings.requests?.details?.notes)
    }
    val linkCreatedAtTitle: String by lazy { linkCreatedAtTitle(this) }
    val linkDeactivatedTitle: String by lazy { linkDeactivatedTitle(this) }
    val linkDeactivatedDateTitle: String by lazy { linkDeactivatedDateTitle(this) }
    val linkTypeTitle: String by lazy {
        checkNull(localizedStrings.requests?.details?.type)
    }
    val linkNumberPaymentsTitle: String by lazy {
        checkNull(localizedStrings.requests?.details?.numberOfPayments)
    }
    val linkTotalPaymentTitle: String by lazy {
        checkNull(localizedStrings.requests?.details?.total)
    }
    val linkDeactivateCTA: String by lazy { linkDeactivateCTA(this) }
    val linkShareLinkCTA: String by lazy {
        checkNull(localizedStrings.requests?.details?.cta?.share)
    }
    val linkPaymentsTitle: String by lazy {
        checkNull(localizedStrings.requests?.details?.payments)
    }

    val alertDeactivateTitle: String by lazy {
        stringFromKey("alertDeactivateTitle")
    }
    val alertDeactivateBody: String by lazy {
        stringFromKey("alertDeactivateBody")
    }
    val alertDeactivateCTAP: String by lazy {
        stringFromKey("alertDeactivateCTAP")
    }
    val alertLinkDeactivatedTitle: String by lazy {
        stringFromKey("alertLinkDeactivatedTitle")
    }
    val alertLinkDeactivatedBody: String by lazy {
        stringFromKey("alertLinkDeactivatedBody")
    }
    val alertDeleteTitle: String by lazy {
        stringFromKey("alertDeleteTitle")
    }
    val alertDeleteBody: String by lazy {
        stringFromKey("alertDeleteBody")
    }
    val alertDeleteCTAP: String by lazy {
        stringFromKey("alertDeleteCTAP")
    }
    val alertLinkDeletedTitle: String by lazy {
        stringFromKey("alertLinkDeletedTitle")
    }
    val alertLinkDeletedBody: String by lazy {
        stringFromKey("alertLinkDeletedBody")
    }
    val emailAddressHeader: String by lazy {
        stringFromKey("emailAddressHeader")
    }
    val emailAddressPlaceholder: String by lazy {
        stringFromKey("emailAddressPlaceholder")
    }
    val receiptEmailError: String by lazy {
        stringFromKey("receiptEmailError")
    }
    val receiptScreenInstructions: String by lazy {
        stringFromKey("receiptScreenInstructions")
    }
    val defaultLinkDescriptionCaption: String by lazy {
        stringFromKey("defaultLinkDescriptionCaption")
    }
    val defaultLinkReferenceIdCaption: String by lazy {
        stringFromKey("defaultLinkReferenceIdCaption")
    }
    val defaultLinkAmountCaption: String by lazy {
        stringFromKey("defaultLinkAmountCaption")
    }
    val sharesLabel: String by lazy {
        stringFromKey("sharesLabel")
    }
    val transactionsMadeLabel: String by lazy {
        stringFromKey("transactionsMadeLabel")
    }
    val findHostedUrlLabel: String by lazy {
        stringFromKey("findHostedUrlLabel")
    }
    val optionsMenuShareWeblistLabel: String by lazy {
        stringFromKey("optionsMenuShareWeblistLabel")
    }
    val createLinkTitle: String by lazy {
        checkNull(localizedStrings.requests?.create?.title)
    }
    val editLinkTitle: String by lazy {
        checkNull(localizedStrings.requests?.create?.editTitle)
    }
    val createLinkCTA: String by lazy {
        checkNull(localizedStrings.requests?.create?.cta)
    }
    val linkEnterAmountTitle: String by lazy {
        checkNull(localizedStrings.requests?.create?.amountTitle)
    }
    val linkAmountTitle: String by lazy { linkAmountTitle(this) }
    val linkAmountHint: String by lazy { linkAmountHint(this) }
    val linkDescTitle: String by lazy { linkDescTitle(this) }
    val linkDescHint: String by lazy { linkDescHint(this) }
    val linkNoteTitle: String by lazy {
        checkNull(localizedStrings.requests?.create?.form?.title?.note)
    }
    val linkNoteHint: String by lazy {
        checkNull(localizedStrings.requests?.create?.form?.placeholder?.note)
    }
    val linksTnCTitle: String by lazy {
        checkNull(localizedStrings.requests?.tnc?.title)
    }
    val linksTnCBody: String by lazy {
        checkNull(localizedStrings.requests?.tnc?.body)
    }
    val linksTnCBodyHighlight: String by lazy {
        checkNull(localizedStrings.requests?.tnc?.bodyHighlight)
    }
    val linksTnCCTAPri: String by lazy {
        checkNull(localizedStrings.requests?.tnc?.cta?.primary)
    }
    val linksTnCCTASec: String by lazy {
        checkNull(localizedStrings.requests?.tnc?.cta?.secondary)
    }

    val advanceLineCapitalAmount: String by lazy {
        stringFromKey("advanceLineCapitalAmount")
    }
    val advanceLinePayback: String by lazy {
        stringFromKey("advanceLinePayback")
    }
    val advanceLineFeeApplied: String by lazy {
        stringFromKey("advanceLineFeeApplied")
    }
    val cashAdvanceUpsellTitle: String by lazy { cashAdvanceUpsellTitleDelegate(this) }
    val cashAdvanceUpsellBody: String by lazy { cashAdvanceUpsellBody(this) }
    val cashAdvanceUpsellBodyHighlight: String by lazy { cashAdvanceUpsellBodyHighlight(this) }
    val cashAdvanceUpsellCtaPrimary: String by lazy { cashAdvanceUpsellCtaPrimaryDelegate(this) }
    val cashAdvanceUpsellCtaSecondary: String by lazy { cashAdvanceUpsellCtaSecondaryDelegate(this) }
    val cashAdvanceUpsellIneligibleTitle: String by lazy { cashAdvanceUpsellIneligibleTitleDelegate(this) }
    val cashAdvanceUpsellIneligibleBody: String by lazy { cashAdvanceUpsellIneligibleBodyDelegate(this) }
    val cashAdvanceUpsellIneligibleBodyHighlight: String by lazy { cashAdvanceUpsellIneligibleBodyHighlightDelegate(this) }
    val cashAdvanceUpsellIneligibleCtaPrimary: String by lazy { cashAdvanceUpsellIneligibleCtaPrimaryDelegate(this) }
    val cashAdvanceUpsellIneligibleCtaSecondary: String by lazy { cashAdvanceUpsellIneligibleCtaSecondaryDelegate(this) }
    val cashAdvanceWaitListAlertTitle: String by lazy { cashAdvanceWaitListAlertTitleDelegate(this) }
    val cashAdvanceWaitListAlertBody: String by lazy { cashAdvanceWaitListAlertBodyDelegate(this) }
    val cashAdvanceApplicationCreditCheckInfo: String by lazy { cashAdvanceApplicationCreditCheckInfo(this) }
    val cashAdvanceApplicationCreditCheckTnC: String by lazy { cashAdvanceApplicationCreditCheckTnC(this) }
    val cashAdvanceApplicationStepFourTitle: String by lazy { cashAdvanceApplicationStepFourTitle(this) }
    val cashAdvanceApplicationStepFourBody: String by lazy { cashAdvanceApplicationStepFourBody(this) }
    val cashAdvanceApplicationStepFourBodyHighlight: String by lazy { cashAdvanceApplicationStepFourBodyHighlight(this) }
    val cashAdvanceApplicationStepFourOpenBankingTitle: String by lazy { cashAdvanceApplicationStepFourOpenBankingTitle(this) }
    val cashAdvanceApplicationStepFourOpenBankingBody: String by lazy { cashAdvanceApplicationStepFourOpenBankingBody(this) }
    val cashAdvanceApplicationStepFourOpenBankingCompleted: String by lazy { cashAdvanceApplicationStepFourOpenBankingCompleted(this) }
    val cashAdvanceApplicationStepFourStatementTitle: String by lazy { cashAdvanceApplicationStepFourStatementTitle(this) }
    val cashAdvanceApplicationStepFourStatementBody: String by lazy { cashAdvanceApplicationStepFourStatementBody(this) }
    val cashAdvanceApplicationStepFourStatementCompleted: String by lazy { cashAdvanceApplicationStepFourStatementCompleted(this) }
    val cashAdvanceApplicationCtaPrimary: String by lazy { cashAdvanceApplicationCtaPrimary(this) }
    val cashAdvanceApplicationMissingInfoTitle: String by lazy { cashAdvanceApplicationMissingInfoTitle(this) }
    val cashAdvanceApplicationMissingInfoBody: String by lazy { cashAdvanceApplicationMissingInfoBody(this) }
    val cashAdvanceApplicationInvalidEmail: String by lazy { cashAdvanceApplicationInvalidEmail(this) }
    val cashAdvanceApplicationInvalidWebsite: String by lazy { cashAdvanceApplicationInvalidWebsite(this) }
    val cashAdvanceAddBankAccount: String by lazy { cashAdvanceAddBankAccount(this) }
    val cashAdvanceProgressTitle: String by lazy { cashAdvanceProgressTitle(this) }
    val cashAdvanceProgressBody: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.body)
    }
    val cashAdvanceProgressTermsTitle: String by lazy { cashAdvanceProgressTermsTitle(this) }
    val cashAdvanceProgressCtaPrimary: String by lazy { cashAdvanceProgressCtaPrimary(this) }
    val cashAdvanceProgressCtaSecondary: String by lazy { cashAdvanceProgressCtaSecondary(this) }
    val cashAdvanceProgressProvidedTitle: String by lazy { cashAdvanceProgressProvidedTitle(this) }
    val cashAdvanceProgressProvidedBody: String by lazy { cashAdvanceProgressProvidedBody(this) }
    val cashAdvanceProgressInProgressTitle: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.inProgress?.title)
    }
    val cashAdvanceProgressInProgressBody: String by lazy { cashAdvanceProgressInProgressBody(this) }
    val cashAdvanceProgressReviewedTitle: String by lazy { cashAdvanceProgressReviewedTitle(this) }
    val cashAdvanceProgressReviewedBody: String by lazy { cashAdvanceProgressReviewedBody(this) }
    val cashAdvanceProgressOfferAvailableTitle: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.offerAvailable?.title)
    }
    val cashAdvanceProgressOfferAvailableBody: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.offerAvailable?.body)
    }
    val cashAdvanceProgressInfoRequiredTitle: String by lazy { cashAdvanceProgressInfoRequiredTitle(this) }
    val cashAdvanceProgressInfoRequiredBody: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.infoRequired?.body)
    }
    val cashAdvanceProgressOffersTitle: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.offers?.title)
    }
    val cashAdvanceProgressOffersBody: String by lazy { cashAdvanceProgressOffersBody(this) }
    val cashAdvanceProgressAgreementTitle: String by lazy { cashAdvanceProgressAgreementTitle(this) }
    val cashAdvanceProgressTransferredTitle: String by lazy { cashAdvanceProgressTransferredTitle(this) }
    val cashAdvanceProgressTransferredBody: String by lazy { cashAdvanceProgressTransferredBody(this) }
    val cashAdvanceProgressDeclinedTitle: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.declined?.title)
    }
    val cashAdvanceProgressDeclinedBody: String by lazy { cashAdvanceProgressDeclinedBody(this) }
    val cashAdvanceProgressReceivedTitle: String by lazy { cashAdvanceProgressReceivedTitle(this) }
    val cashAdvanceProgressReceivedBody: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.received?.body)
    }
    val cashAdvanceProgressSignedTitle: String by lazy { cashAdvanceProgressSignedTitle(this) }
    val cashAdvanceProgressSignedBody: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.signed?.body)
    }
    val cashAdvanceProgressMoneySentTitle: String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.moneySent?.title)
    }
    val cashAdvanceProgressMoneySentBody: String by lazy { cashAdvanceProgressMoneySentBody(this) }
    val cashAdvanceDocumentSignRequiredTitle: String by lazy { cashAdvanceDocumentSignRequiredTitle(this) }
    val cashAdvanceDocumentSignRequiredBody: String by lazy { cashAdvanceDocumentSignRequiredBody(this) }
    val cashAdvanceAgreementTitle: String by lazy { cashAdvanceAgreementTitle(this) }
    val cashAdvanceAgreementBody: String by lazy { cashAdvanceAgreementBody(this) }
    val cashAdvanceAgreementAgreementTitle: String by lazy { cashAdvanceAgreementAgreementTitle(this) }
    val cashAdvanceAgreementCongratulations: String by lazy { cashAdvanceAgreementCongratulations(this) }
    val cashAdvanceAgreementCtaPrimary: String by lazy { cashAdvanceAgreementCtaPrimary(this) }
    val cashAdvanceDetailsTitle: String by lazy { cashAdvanceDetailsTitle(this) }
    val cashAdvanceDetailsLeftToPay: String by lazy { cashAdvanceDetailsLeftToPay(this) }
    val cashAdvanceDetailsPayExtra: String by lazy { cashAdvanceDetailsPayExtra(this) }
    val cashAdvanceDetailsProgress: String by lazy { cashAdvanceDetailsProgress(this) }
    val cashAdvanceDetailsSeeAll: String by lazy { cashAdvanceDetailsSeeAll(this) }
    val cashAdvanceDetailsPaidOff: String by lazy { cashAdvanceDetailsPaidOff(this) }
    val cashAdvanceDetailsOnTrack: String by lazy { cashAdvanceDetailsOnTrack(this) }
    val cashAdvanceDetailsOffTrack: String by lazy { cashAdvanceDetailsOffTrack(this) }
    val cashAdvanceDetailsPaidInFull: String by lazy {
        stringFromKey("cashAdvanceDetailsPaidInFull")
    }
    val cashAdvanceDetailsDetails: String by lazy { cashAdvanceDetailsDetails(this) }
    val cashAdvanceDetailsOffTrackPillTitle: String by lazy { cashAdvanceDetailsOffTrackPillTitle(this) }
    val cashAdvanceDetailsOffTrackPillBody: String by lazy { cashAdvanceDetailsOffTrackPillBody(this) }
    val cashAdvanceLineItemsDateRequested: String by lazy { cashAdvanceLineItemsDateRequested(this) }
    val cashAdvanceLineItemsDateApproved: String by lazy { cashAdvanceLineItemsDateApproved(this) }
    val cashAdvanceLineItemsAdvanceAmount: String by lazy { cashAdvanceLineItemsAdvanceAmount(this) }
    val cashAdvanceLineItemsFeeApplied: String by lazy { cashAdvanceLineItemsFeeApplied(this) }
    val cashAdvanceLineItemsTotalPayback: String by lazy { cashAdvanceLineItemsTotalPayback(this) }
    val cashAdvanceLineItemsPercentage: String by lazy { cashAdvanceLineItemsPercentage(this) }
    val cashAdvanceLineItemsMinimumRepayment: String by lazy { cashAdvanceLineItemsMinimumRepayment(this) }
    val cashAdvanceLineItemsPeriod: String by lazy { cashAdvanceLineItemsPeriod(this) }
    val cashAdvanceLineItemsMonths: String by lazy { cashAdvanceLineItemsMonths(this) }
    val cashAdvanceLineItemsTnc: String by lazy { cashAdvanceLineItemsTnc(this) }
    val cashAdvanceLineItemsFaq: String by lazy { cashAdvanceLineItemsFaq(this) }
    val cashAdvanceMerchantCardApplyTitle: String by lazy { cashAdvanceMerchantCardApplyTitle(this) }
    val cashAdvanceMerchantCardApplyBody: String by lazy { cashAdvanceMerchantCardApplyBody(this) }
    val cashAdvanceMerchantCardApplyIneligibleTitle: String by lazy { cashAdvanceMerchantCardApplyIneligibleTitle(this) }
    val cashAdvanceMerchantCardApplyIneligibleBody: String by lazy { cashAdvanceMerchantCardApplyIneligibleBody(this) }
    val cashAdvanceMerchantCardInProgressTitle: String by lazy { cashAdvanceMerchantCardInProgressTitle(this) }
    val cashAdvanceMerchantCardInProgressBody: String by lazy { cashAdvanceMerchantCardInProgressBody(this) }
    val cashAdvanceMerchantCardInProgressAmountTitle: String by lazy { cashAdvanceMerchantCardInProgressAmountTitle(this) }
    val cashAdvanceMerchantCardInProgressAmountBody: String by lazy { cashAdvanceMerchantCardInProgressAmountBody(this) }
    val cashAdvanceMerchantCardOffersAvailableTitle: String by lazy { cashAdvanceMerchantCardOffersAvailableTitle(this) }
    val cashAdvanceMerchantCardOffersAvailableBody: String by lazy { cashAdvanceMerchantCardOffersAvailableBody(this) }
    val cashAdvanceMerchantCardInformationRequiredTitle: String by lazy { cashAdvanceMerchantCardInformationRequiredTitle(this) }
    val cashAdvanceMerchantCardInformationRequiredBody: String by lazy { cashAdvanceMerchantCardInformationRequiredBody(this) }
    val cashAdvanceMerchantCardSignAgreementBody: String by lazy { cashAdvanceMerchantCardSignAgreementBody(this) }
    val cashAdvanceSolvoTro: String by lazy { cashAdvanceSolvoTro(this) }
    val cashAdvanceUploadStatement: String by lazy { cashAdvanceUploadStatement(this) }
    val cashAdvanceUploadStatementBody: String by lazy { cashAdvanceUploadStatementBody(this) }
    val cashAdvanceUploadStatementRequirements: String by lazy { cashAdvanceUploadStatementRequirements(this) }
    val cashAdvanceUploadStatementView: String by lazy { cashAdvanceUploadStatementView(this) }
    val cashAdvanceUploadDocument: String by lazy { cashAdvanceUploadDocument(this) }
    val selectAmountTitle: String by lazy {
        checkNull(localizedStrings.workingCapital?.application?.selectAmount)
    }
    val startingBalanceTitle: String by lazy { startingBalanceTitle(this) }
    val remainingBalanceTitle: String by lazy { remainingBalanceTitleDelegate(this) }
    val cashAdvanceTnCTitle: String by lazy { cashAdvanceTnCTitle(this) }
    val paybackReceivedTitle: String by lazy {
        stringFromKey("paybackReceivedTitle")
    }
    val tryOtherMethodsTitle: String by lazy {
        stringFromKey("tryOtherMethodsTitle")
    }

    /**
     * Three count forms: none, single and multiple. The choice among them is not made here.
     */
    val activeSubsNone: String by lazy {
        keyedString("activeSubsNone").orEmpty()
    }
    val activeSubsSingle: String by lazy {
        keyedString("activeSubsSingle").orEmpty()
    }
    val activeSubsMultiple: String by lazy {
        keyedString("activeSubsMultiple").orEmpty()
    }
    val createSubListCTA: String by lazy {
        localizedStrings.subscriptions?.list?.cta.orEmpty()
    }
    val subNoDataCollection: String by lazy { subNoDataCollection(this) }
    val subNoTaxSelection: String by lazy { subNoTaxSelection(this) }
    val subFrequencyWeekly: String by lazy { subFrequencyWeekly(this) }
    val subFrequencyMonthly: String by lazy { subFrequencyMonthly(this) }
    val subFrequencyYearly: String by lazy { subFrequencyYearly(this) }
    val subPlanDetailsMessage: String by lazy { subPlanDetailsMessage(this) }
    val subDetailsTitle: String by lazy { subDetailsTitle(this) }
    val subNumPaymentsTitle: String by lazy { subNumPaymentsTitle(this) }
    val subInformationTitle: String by lazy { subInformationTitle(this) }
    val subDescriptionTitle: String by lazy { subDescriptionTitle(this) }
    val subPeriodTitle: String by lazy { subPeriodTitle(this) }
    val subAmountTitle: String by lazy { subAmountTitle(this) }
    val subDataCollectionTitle: String by lazy { subDataCollectionTitle(this) }

    val activeSubsTitle: String by lazy {
        keyedString("activeSubsTitle").orEmpty()
    }
    val subEditTitle: String by lazy { subEditTitle(this) }
    val subDeactivateTitle: String by lazy { subDeactivateTitle(this) }
    val editDisabledTitle: String by lazy {
        localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.title.orEmpty()
    }
    val editDisabledMessage: String by lazy {
        localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.body.orEmpty()
    }
    val subFailedPaymentTitle: String by lazy { subFailedPaymentTitle(this) }
    val subActiveSinceTitle: String by lazy { subActiveSinceTitle(this) }
    val subCancelledInTitle: String by lazy { subCancelledInTitle(this) }
    val subPaymentFailedTitle: String by lazy {
        keyedString("subPaymentFailedTitle").orEmpty()
    }
    val subPaymentSuccessTitle: String by lazy {
        keyedString("subPaymentSuccessTitle").orEmpty()
    }
    val createSubPlanTitle: String by lazy {
        localizedStrings.subscriptions?.create?.newTitle.orEmpty()
    }
    val editSubPlanTitle: String by lazy {
        localizedStrings.subscriptions?.create?.editTitle.orEmpty()
    }
    val cardPaymentTitle: String by lazy {
        localizedStrings.subscriptions?.subDetail?.cardPaymentTitle.orEmpty()
    }
    val adminRequiredAlertTitle: String by lazy {
        keyedString("adminRequiredAlertTitle").orEmpty()
    }
    val adminRequiredAlertBody: String by lazy {
        keyedString("adminRequiredAlertBody").orEmpty()
    }
    val categorySalesReportTitle: String by lazy { categorySalesReportTitleDelegate(this) }
    val reportIdeaTitle: String by lazy { reportIdeaTitleDelegate(this) }
    val reportIdeaBody: String by lazy { reportIdeaBodyDelegate(this) }
    val pinOptionManage: String by lazy { pinOptionManageDelegate(this) }
    val pinOptionSetupCode: String by lazy { pinOptionSetupCodeDelegate(this) }
    val pinOptionSetupLock: String by lazy { pinOptionSetupLockDelegate(this) }
    val pinOptionShowPin: String by lazy { pinOptionShowPinDelegate(this) }
    val pinOptionLockScreen: String by lazy { pinOptionLockScreenDelegate(this) }
    val pinViewTitle: String by lazy { pinViewTitleDelegate(this) }
    val pinRegenTitle: String by lazy { pinRegenTitleDelegate(this) }
    val pinRegenMessage: String by lazy { pinRegenMessageDelegate(this) }
    val setupYourCardTitle: String by lazy { setupYourCardTitleDelegate(this) }
    val setupPinTitle: String by lazy { setupPinTitleDelegate(this) }
    val activateCardInfoTitle: String by lazy {
        keyedString("activateCardInfoTitle").orEmpty()
    }
    val activateCardInfoBody: String by lazy {
        keyedString("activateCardInfoBody").orEmpty()
    }
    val activateCardInfoPriCTA: String by lazy {
        keyedString("activateCardInfoPriCTA").orEmpty()
    }
    val activateCardInfoSecCTA: String by lazy {
        keyedString("activateCardInfoSecCTA").orEmpty()
    }
    val pinMismatchError: String by lazy { pinMismatchErrorDelegate(this) }
    val activateCardScreenTitle: String by lazy {
        keyedString("activateCardScreenTitle").orEmpty()
    }
    val activateCardPriCTA: String by lazy {
        keyedString("activateCardPriCTA").orEmpty()
    }
    val activateCardSecCTA: String by lazy {
        keyedString("activateCardSecCTA").orEmpty()
    }
    val formCardLastFourTitle: String by lazy {
        localizedStrings.cards?.activate?.form?.lastFour.orEmpty()
    }
    val formCardExpiryTitle: String by lazy {
        localizedStrings.cards?.activate?.form?.expiry.orEmpty()
    }
    val formCardHolderAddress: String by lazy {
        localizedStrings.cards?.activate?.form?.address.orEmpty()
    }
    val formCardLastFourPlaceholder: String by lazy {
        localizedStrings.cards?.activate?.placeholder?.lastFour.orEmpty()
    }
    val formCardExpiryPlaceholder: String by lazy {
        localizedStrings.cards?.activate?.placeholder?.expiry.orEmpty()
    }
    val cardOrderCompleteTitle: String by lazy {
        localizedStrings.cards?.info?.orderComplete?.title.orEmpty()
    }
    val cardOrderCompleteBody: String by lazy {
        localizedStrings.cards?.info?.orderComplete?.body.orEmpty()
    }
    val cardSeeTransactionsTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.transactions.orEmpty()
    }
    val cardPinReminderTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.pin.orEmpty()
    }
    val cardPinReminderDescription: String by lazy {
        keyedString("cardPinReminderDescription").orEmpty()
    }
    val cardReplaceTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.replace.orEmpty()
    }
    val cardSeeCardDetailsTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.details.orEmpty()
    }
    val cardSeeCardPinTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.pin.orEmpty()
    }
    val cardSeeTnCTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.tnc.orEmpty()
    }
    val freezeCardTitle: String by lazy {
        localizedStrings.cards?.yourCard?.section?.freeze?.title.orEmpty()
    }
    val activateCardNotificationTitle: String by lazy {
        keyedString("activateCardNotificationTitle").orEmpty()
    }
    val activateCardNotificationMessage: String by lazy {
        keyedString("activateCardNotificationMessage").orEmpty()
    }
    val replaceVirtualConfirmationTitle: String by lazy { replaceVirtualConfirmationTitleDelegate(this) }
    val replaceVirtualConfirmationMessage: String by lazy { replaceVirtualConfirmationMessageDelegate(this) }
    val replaceVirtualConfirmationCTA: String by lazy { replaceVirtualConfirmationCTADelegate(this) }
    val replacingCardTitle: String by lazy { replacingCardTitleDelegate(this) }
    val replacingCardMessage: String by lazy {
        localizedStrings.cards?.yourCard?.alert?.replacingCard?.body.orEmpty()
    }
    val replaceVirtualSuccessTitle: String by lazy { replaceVirtualSuccessTitleDelegate(this) }
    val replaceVirtualSuccessMessage: String by lazy { replaceVirtualSuccessMessageDelegate(this) }
    val cardPaymentMerchantTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.detail?.merchant.orEmpty()
    }
    val cardPaymentTotalTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.detail?.amount.orEmpty()
    }
    val cardPaymentDetailTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.detail?.title.orEmpty()
    }
    val cardPaymentRewardTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.reward?.title.orEmpty()
    }
    val cardPaymentRewardAmountTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.reward?.received.orEmpty()
    }
    val cardPaymentUnrecognisedTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.cta?.secondary.orEmpty()
    }
    val cardPaymentFraudMessage: String by lazy {
        localizedStrings.cards?.transactions?.payment?.fraudMessage.orEmpty()
    }
    val cardPaymentCategoryTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.additional?.title?.category.orEmpty()
    }
    val cardPaymentNotesTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.additional?.title?.note.orEmpty()
    }
    val cardPaymentDeclinedTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.declined.orEmpty()
    }
    val cardPaymentVoidedDetail: String by lazy {
        localizedStrings.cards?.transactions?.payment?.voided?.section.orEmpty()
    }
    val cardPaymentFailedAtTitle: String by lazy {
        localizedStrings.cards?.transactions?.list?.failed?.subtitle.orEmpty()
    }
    val cardPaymentVoidedAtTitle: String by lazy {
        localizedStrings.cards?.transactions?.list?.voided?.subtitle.orEmpty()
    }
    val cardPaymentRefundedAmountTitle: String by lazy {
        localizedStrings.cards?.transactions?.payment?.refund?.item.orEmpty()
    }
    val cardPaymentRefundDetail: String by lazy {
        localizedStrings.cards?.transactions?.payment?.refund?.section.orEmpty()
    }
    val cardPaymentRefundedAtTitle: String by lazy {
        localizedStrings.cards?.transactions?.list?.refunded?.subtitle.orEmpty()
    }
    val cardSetUpBody: String by lazy {
        localizedStrings.cards?.info?.cardSetUp?.body.orEmpty()
    }
    val cardSetUpCTA: String by lazy {
        localizedStrings.cards?.info?.cardSetUp?.cta.orEmpty()
    }
    val orderPhysicalCardCTA: String by lazy {
        keyedString("orderPhysicalCardCTA").orEmpty()
    }
    val orderPhysicalCardTitle: String by lazy {
        keyedString("orderPhysicalCardTitle").orEmpty()
    }
    val orderPhysicalCardSubtitle: String by lazy {
        keyedString("orderPhysicalCardSubtitle").orEmpty()
    }
    val cardPasscodeDisplayForMessage : String by lazy {
        localizedStrings.cards?.verification?.pin?.displayFor?.body.orEmpty()
    }
    val cardPinDisplayForMessage : String by lazy {
        localizedStrings.cards?.verification?.pin?.displayFor?.bodyNew.orEmpty()
    }
    val cardPinDisplayForHighlight : String by lazy {
        localizedStrings.cards?.verification?.pin?.displayFor?.highlight.orEmpty()
    }
    /**
     * No fallback again from here to the end of the class, apart from the five tag list strings
     * just below and savingsUpsellBody.
     */
    val replaceCardScreenTitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.title)
    }
    val replaceCardPrimaryCTA:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.cta?.primary)
    }
    val replaceCardReasonHeader:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.title)
    }
    val replaceCardReplaceTitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.replace?.title)
    }
    val replaceCardReplaceSubtitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.replace?.body)
    }
    val replaceCardLostTitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.lost?.title)
    }
    val replaceCardLostSubtitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.lost?.body)
    }
    val replaceCardStolenTitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.stolen?.title)
    }
    val replaceCardStolenSubtitle:String by lazy {
        checkNull(localizedStrings.cards?.replacing?.reasonSection?.stolen?.body)
    }
    val selnoDexFeesTitle:String by lazy{
        stringFromKey("selnoDexFeesTitle")
    }
    /**
     * No declared type here, so the property takes whatever type the DTO field has. If that field
     * became nullable, this property would silently become String? and its callers would change
     * with it. Its typed neighbours would fail to compile instead.
     */
    val changePinTitle by lazy {
        checkNull(localizedStrings.cards?.verification?.changePin?.title)
    }
    val changePinNew:String by lazy {
        checkNull(localizedStrings.cards?.verification?.changePin?.new)
    }
    val accessoriesUpsellTitle: String by lazy{
        checkNull(localizedStrings.readerAccessoriesUpsell?.title)
    }
    val accessoriesUpsellBody: String by lazy{
        checkNull(localizedStrings.readerAccessoriesUpsell?.body)
    }
    val accessoriesPrimaryCTA: String by lazy{
        checkNull(localizedStrings.readerAccessoriesUpsell?.cta?.visitStore)
    }
    val accessoriesSecondaryCTA: String by lazy {
        checkNull(localizedStrings.readerAccessoriesUpsell?.cta?.cancel)
    }
    val totalTeamSalesTitle: String by lazy {
        stringFromKey("totalTeamSalesTitle")
    }
    val endOfDayToggleTitle: String by lazy {
        checkNull(localizedStrings.payoutThreshold?.endOfDayToggle?.title)
    }
    val endOfDayToggleEnable: String by lazy {
        checkNull(localizedStrings.payoutThreshold?.endOfDayToggle?.enable)
    }
    val endOfDayToggleDisable: String by lazy {
        checkNull(localizedStrings.payoutThreshold?.endOfDayToggle?.disable)
    }
    val standardAccountSelectedBody: String by lazy { standardAccountSelectedBodyDelegate(this) }
    val essentialAccountSelectedBody: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.onboardingSelection?.essential)
    }
    val businessRangeTitle: String by lazy{
        checkNull(localizedStrings.accountSetup?.businessIncome?.title)
    }
    val businessRangeMessage: String by lazy{
        checkNull(localizedStrings.accountSetup?.businessIncome?.body)
    }
    val stripeStatusMoreDocsCta: String by lazy{
        checkNull(localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.cta)
    }
    val stripeStatusMoreDocsTitle: String by lazy { stripeStatusMoreDocsTitle(this) }
    val stripeStatusMoreDocsHelperTitle: String by lazy{
        checkNull(localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.title)
    }
    val stripeStatusMoreDocsHelperBody: String by lazy{
        checkNull(localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.body)
    }

    val sybevexRewardChallengesPlaceholderTitle: String by lazy{
        checkNull(localizedStrings.sybevexRewards?.challengesPlaceholder?.title)
    }
    val sybevexRewardChallengesPlaceholderBody: String by lazy{
        checkNull(localizedStrings.sybevexRewards?.challengesPlaceholder?.body)
    }
    val sybevexRewardsCheckReferrals: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.checkReferrals)
    }

    val accessoriesAnnTitle: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.accessories?.title)
    }
    val accessoriesAnnBody: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.accessories?.body)
    }
    val tippingSetupAnnTitle: String by lazy {
        stringFromKey("tippingSetupAnnTitle")
    }
    val tippingSetupAnnBody: String by lazy {
        stringFromKey("tippingSetupAnnBody")
    }
    val scheduledPayoutAnnTitle: String by lazy { scheduledPayoutAnnTitleDelegate(this) }
    val scheduledPayoutAnnBody: String by lazy { scheduledPayoutAnnBodyDelegate(this) }
    val signHereTitle: String by lazy { signHereTitleDelegate(this) }
    val pmTTPTitle: String by lazy { pmTTPTitleDelegate(this) }
    val pmTTPBody: String by lazy { pmTTPBodyDelegate(this) }
    val pmTTPFeatureOne: String by lazy { pmTTPFeatureOneDelegate(this) }
    val pmTTPFeatureTwo: String by lazy { pmTTPFeatureTwoDelegate(this) }
    val pmTTPTermsTitle: String by lazy { pmTTPTermsTitleDelegate(this) }
    val pmReaderTitle: String by lazy { pmReaderTitleDelegate(this) }
    val pmReaderBody: String by lazy { pmReaderBodyDelegate(this) }
    val pmReaderFeatureOne: String by lazy { pmReaderFeatureOneDelegate(this) }
    val pmReaderFeatureTwo: String by lazy { pmReaderFeatureTwoDelegate(this) }
    val pmReaderFeatureTwoHighlight: String by lazy { pmReaderFeatureTwoHighlightDelegate(this) }
    val pmReaderOrderedBody: String by lazy { pmReaderOrderedBodyDelegate(this) }
    val pmReaderOrderedBodyHighlight: String by lazy { pmReaderOrderedBodyHighlightDelegate(this) }
    val pmTerminalTitle: String by lazy { pmTerminalTitleDelegate(this) }
    val pmTerminalBody: String by lazy { pmTerminalBodyDelegate(this) }
    val pmTerminalCtaUsa: String by lazy { pmTerminalCtaUsaDelegate(this) }
    val pmTerminalFeatureOne: String by lazy { pmTerminalFeatureOneDelegate(this) }
    val pmTerminalFeatureTwo: String by lazy { pmTerminalFeatureTwoDelegate(this) }
    val pmTerminalFeatureThree: String by lazy { pmTerminalFeatureThreeDelegate(this) }
    val savingStartedTitle: String by lazy {
        checkNull(localizedStrings.savings?.headers?.startedSaving?.title)
    }
    val savingStartedBody: String by lazy { savingStartedBodyDelegate(this) }
    val savingStartWithReferralTitle: String by lazy { savingStartWithReferralTitleDelegate(this) }
    val savingStartWithReferralBody: String by lazy { savingStartWithReferralBodyDelegate(this) }
    val savingStartNoReferralTitle: String by lazy { savingStartNoReferralTitleDelegate(this) }
    val savingsOptionActivity: String by lazy { savingsOptionActivityDelegate(this) }
    val savingsUpsellTitle: String by lazy {
        checkNull(localizedStrings.savings?.alert?.upsell?.title)
    }
    /**
     * The one property in its group with a fallback. Its title, highlight and CTAs are passed
     * through unchanged.
     */
    val savingsUpsellBody: String by lazy { savingsUpsellBodyDelegate(this) }
    val savingsUpsellBodyHighlight: String by lazy { savingsUpsellBodyHighlightDelegate(this) }
    val savingsUpsellPriCTA: String by lazy { savingsUpsellPriCTADelegate(this) }
    val savingsUpsellSecCTA: String by lazy { savingsUpsellSecCTADelegate(this) }
    val claimMultipleRewardTitle: String by lazy { claimMultipleRewardTitleDelegate(this) }
    val claimMultipleRewardBody: String by lazy { claimMultipleRewardBodyDelegate(this) }
    val claimMultipleRewardHighlight: String by lazy { claimMultipleRewardHighlightDelegate(this) }
    val claimMultipleRewardPriCTA: String by lazy { claimMultipleRewardPriCTADelegate(this) }
    val claimSetupRewardTitle: String by lazy { claimSetupRewardTitleDelegate(this) }
    val claimSetupRewardBody: String by lazy { claimSetupRewardBodyDelegate(this) }
    val claimSetupRewardPriCTA: String by lazy { claimSetupRewardPriCTADelegate(this) }
    val claimReferralRewardTitle: String by lazy { claimReferralRewardTitleDelegate(this) }
    val claimReferralRewardBody: String by lazy { claimReferralRewardBodyDelegate(this) }
    val claimReferralRewardPriCTA: String by lazy { claimReferralRewardPriCTADelegate(this) }
    val savingsHomeValueTitle: String by lazy { savingsHomeValueTitleDelegate(this) }
    val savingsHomeValueBody: String by lazy { savingsHomeValueBodyDelegate(this) }
    val savingsHomeNoValueTitle: String by lazy {
        checkNull(localizedStrings.savings?.homePills?.savingsNoValue?.title)
    }
    val savingsHomeNoValueBody: String by lazy { savingsHomeNoValueBodyDelegate(this) }
    val savingsHomeReferralTitle: String by lazy { savingsHomeReferralTitleDelegate(this) }
    val savingsHomeReferralBody: String by lazy { savingsHomeReferralBodyDelegate(this) }
    val changeAccountTitle: String by lazy { changeAccountTitleDelegate(this) }
    val schedulePayoutsTitle: String by lazy {
        checkNull(localizedStrings.myAccount?.items?.schedulePayouts)
    }
    val scheduledPayoutTitle: String by lazy { scheduledPayoutTitleDelegate(this) }
    val scheduledPayoutMonthly: String by lazy { scheduledPayoutMonthlyDelegate(this) }
    val scheduledPayoutWeekly: String by lazy { scheduledPayoutWeeklyDelegate(this) }
    val scheduledPayoutDaily: String by lazy { scheduledPayoutDailyDelegate(this) }
    val scheduledPayoutToBank: String by lazy { scheduledPayoutToBankDelegate(this) }
    val setupLaterScheduledPayoutCTA: String by lazy { setupLaterScheduledPayoutCTADelegate(this) }
    val scheduleUpdatedMonthlyBody: String by lazy { scheduleUpdatedMonthlyBodyDelegate(this) }
    val scheduleUpdatedWeeklyBody: String by lazy { scheduleUpdatedWeeklyBodyDelegate(this) }
    val scheduleUpdatedDailyBody: String by lazy { scheduleUpdatedDailyBodyDelegate(this) }
    val scheduleUpdatedInstantBody: String by lazy { scheduleUpdatedInstantBodyDelegate(this) }
    val cancelScheduledPayoutBody: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.alert?.cancelSchedule?.body)
    }
    val scheduledPayoutCancelledTitle: String by lazy { scheduledPayoutCancelledTitleDelegate(this) }
    val scheduledPayoutCancelledBody: String by lazy { scheduledPayoutCancelledBodyDelegate(this) }
    val scheduledPayoutInstantBankNotSupportedTitle: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.alert?.instantBankNotSupported?.title)
    }
    val scheduledPayoutInstantBankNotSupportedBody: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.alert?.instantBankNotSupported?.body)
    }
    val scheduledPayoutDayOfMonth: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.payoutDate)
    }
    val scheduledPayoutDayOfWeek: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.payoutDay)
    }
    val scheduledPayoutPaused: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.paused)
    }
    val scheduledPayoutDailyBody: String by lazy { scheduledPayoutDailyBodyDelegate(this) }
    val scheduledPayoutInstantBody: String by lazy{
        checkNull(localizedStrings.scheduledPayout?.instant)
    }
    val tuesdayTitle: String by lazy {
        stringFromKey("tuesdayTitle")
    }
    val fridayTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.days?.fri)
    }
    val businessTypeTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.type?.title)
    }
    val businessTypeNewTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.type?.newBusinessTitle)
    }
    val businessTypeBody: String by lazy {
        checkNull(localizedStrings.businessSetup?.type?.body)
    }
    /**
     * The account_setup business_types object (helper and per-type strings), left unparsed.
     */
    val businessTypeStrings: Any? by lazy {
        businessTypeStringsValue()
    }
    val businessCategoryTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.category?.title)
    }
    val businessCategoryBody: String by lazy {
        checkNull(localizedStrings.businessSetup?.category?.body)
    }
    val businessSetupTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.title)
    }
    val businessSetupNewTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.newBusinessTitle)
    }
    val businessSetupCTA: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.cta?.save)
    }
    val businessSetupStatementInfo: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.statementDescInfo)
    }
    val businessSetupLegalNameInfo: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.legalNameInfo)
    }
    val businessSetupFieldName: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.name)
    }
    val businessSetupFieldTradingName: String by lazy {
        checkNull(localizedStrings.form?.titles?.tradingName)
    }
    val businessSetupFieldVAT: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.vat)
    }
    val businessSetupFieldStatement: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.statement)
    }
    val businessSetupFieldAddress: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.address)
    }
    val businessSetupFieldHomeAddress: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.homeAddress)
    }
    val businessSetupFieldNumber: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.fields?.number)
    }
    val businessSetupInfoTitle: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.information?.title)
    }
    val businessSetupInfoType: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.information?.type)
    }
    val businessSetupInfoLegalName: String by lazy {
        checkNull(localizedStrings.form?.titles?.legalEntityName)
    }
    val businessSetupInfoCategory: String by lazy {
        checkNull(localizedStrings.businessSetup?.setup?.information?.category)
    }
    val accountTypeChooseLaterCta: String by lazy {
        stringFromKey("accountTypeChooseLaterCta")
    }
    val standardAccountTitle: String by lazy { standardAccountTitle(this) }
    val standardAccountBody: String by lazy { standardAccountBodyDelegate(this) }
    val standardAccountItems by lazy { localizedStrings.accountTypes?.selection?.standard?.items }
    val standardAccountSuccessTitle: String by lazy { standardAccountSuccessTitle(this) }
    val standardAccountSuccessInstantMessage: String by lazy { standardAccountSuccessInstantMessageDelegate(this) }
    val standardAccountSuccessMonthlyMessage: String by lazy { standardAccountSuccessMonthlyMessage(this) }
    val standardAccountSuccessWeeklyMessage: String by lazy { standardAccountSuccessWeeklyMessage(this) }
    val standardAccountSuccessDailyMessage: String by lazy { standardAccountSuccessDailyMessageDelegate(this) }
    val essentialAccountTitle: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.title)
    }
    val essentialAccountBody: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.headline)
    }
    val essentialAccountItems by lazy { localizedStrings.accountTypes?.selection?.essential?.items }
    val essentialConfirmAlertTitle: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.title)
    }
    val essentialConfirmAlertMessage: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.body)
    }
    val essentialConfirmAlertPriCTA: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.standard)
    }
    val essentialConfirmAlertSecCTA: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.continueX)
    }
    val essentialAccountSuccessTitle: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.success?.title)
    }
    val essentialAccountSuccessMessage: String by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.essential?.alert?.success?.body)
    }
    val essentialDefaultTitle: String by lazy {
        checkNull(localizedStrings.accountTypes?.essentialDefaulted?.title)
    }
    val essentialDefaultMessage: String by lazy {
        checkNull(localizedStrings.accountTypes?.essentialDefaulted?.body)
    }
    val essentialDefaultMessageHighlight: String by lazy {
        checkNull(localizedStrings.accountTypes?.essentialDefaulted?.bodyHighlight)
    }
    val essentialDefaultCta: String by lazy {
        checkNull(localizedStrings.accountTypes?.essentialDefaulted?.cta)
    }
    val orderS700Title: String by lazy {
        stringFromKey("orderS700Title")
    }
    val orderS700Body: String by lazy {
        stringFromKey("orderS700Body")
    }
    /**
     * The feature lists for the order screens are single Strings too.
     */
    val orderS700Features: String by lazy {
        stringFromKey("orderS700Features")
    }
    val orderS700PriCTA: String by lazy {
        stringFromKey("orderS700PriCTA")
    }
    val orderS700SecCTA: String by lazy {
        stringFromKey("orderS700SecCTA")
    }
    val orderS700LoyaltyTnCTitle: String by lazy {
        stringFromKey("orderS700LoyaltyTnCTitle")
    }
    val orderS700LoyaltyTitle: String by lazy {
        stringFromKey("orderS700LoyaltyTitle")
    }
    val orderS700LoyaltyBody: String by lazy {
        stringFromKey("orderS700LoyaltyBody")
    }
    val orderS700LoyaltyInfo: String by lazy {
        stringFromKey("orderS700LoyaltyInfo")
    }
    val orderS700LoyaltyFeatures: String by lazy {
        stringFromKey("orderS700LoyaltyFeatures")
    }
    val orderS700LoyaltyFooter: String by lazy {
        stringFromKey("orderS700LoyaltyFooter")
    }
    val orderS700LoyaltyFooterHighlight: String by lazy {
        stringFromKey("orderS700LoyaltyFooterHighlight")
    }
    val orderS700LoyaltyCTA: String by lazy {
        stringFromKey("orderS700LoyaltyCTA")
    }
    val btnTitleLearnMore: String by lazy { stringFromKey("btnTitleLearnMore") }

    val titleTransactions by lazy { stringFromKey("TitleTransactions") }
    val titleRequests by lazy { stringFromKey("TitleRequests") }

    /**
     * Business >
     */
    val selectCountry by lazy { checkNull(localizedStrings.country?.title) }
    val magicLinkPrimaryAction by lazy { checkNull(localizedStrings.magicLink?.idle?.cta?.primary) }
    val magicLinkSecondaryAction by lazy { checkNull(localizedStrings.magicLink?.idle?.cta?.secondary) }
    val magicLinkBody by lazy { checkNull(localizedStrings.magicLink?.idle?.bodyNew) }
    val magicLinkErrorTitle by lazy { checkNull(localizedStrings.generic?.errors?.title?.magicLink) }
    val magicLinkErrorBody by lazy { checkNull(localizedStrings.generic?.errors?.body?.magicLinkConnection) }

    // TAP TO PAY TERMS FEATURES
    val ttpTermsAdminRequiredTitle by lazy { stringFromKey("TTPTermsAdminRequiredTitle") }
    val ttpTermsAdminRequiredMessage by lazy { stringFromKey("TTPTermsAdminRequiredMessage") }

    /**
     * Side Menus >
     */

    // DEBT
    val showOptions by lazy { checkNull(localizedStrings.sale?.options?.cta?.show) }
    val createNew by lazy { checkNull(localizedStrings.pos?.category?.list?.cta?.create) }

    // TAX CHANGE ALERT
    val transactionOnlyTitle by lazy { stringFromKey("TransactionOnlyTitle") }
    val transactionOnlyBody by lazy { stringFromKey("TransactionOnlyBody") }
    val exclusiveTag by lazy { checkNull(localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.exclusiveTag) }

    /**
     * Transactions
     */
    val transactionRefund by lazy { stringFromKey("transactionRefund") }
    val transactionDetail by lazy { stringFromKey("transactionDetail") }
    val transactionRefunds by lazy { stringFromKey("transactionRefunds") }
    val transactionTakenBy by lazy { stringFromKey("transactionTakenBy") }
    val transactionTeamFilter by lazy { stringFromKey("transactionTeamFilter") }
    val transactionTypeFilter by lazy { stringFromKey("transactionTypeFilter") }

    /**
     * Request text
     */
    val addDescriptionTitle by lazy { stringFromKey("addDescriptionTitle") }

    /**
     * Login Hub
     */
    val registerTitle by lazy { checkNull(localizedStrings.register?.title) }
    val emailVerificationTitle by lazy { checkNull(localizedStrings.register?.verification?.title) }
    val emailVerificationBody by lazy { checkNull(localizedStrings.register?.verification?.body) }
    val emailVerificationError by lazy { stringFromKey("EmailVerificationError") }
    val registerMarketingOptIn by lazy { checkNull(localizedStrings.register?.marketingOptIn) }
    val formTitleMobileNumber by lazy { checkNull(localizedStrings.form?.titles?.mobile) }
    val formTitleSurname by lazy { checkNull(localizedStrings.form?.titles?.surname) }
    val socialRegisterInfo by lazy { checkNull(localizedStrings.launch?.social?.confirmDetails) }
    val socialRegisterOrLabel by lazy { checkNull(localizedStrings.launch?.social?.continueLabels?.or) }
    val businessTitle by lazy { checkNull(localizedStrings.business?.title) }
    val loginTitle by lazy { checkNull(localizedStrings.login?.title) }
    val loginRegisterCTA by lazy { checkNull(localizedStrings.login?.cta?.register) }
    val continueWithGoogleTitle by lazy { checkNull(localizedStrings.launch?.social?.continueLabels?.googleCta) }
    val formTitleEmail by lazy { checkNull(localizedStrings.form?.titles?.email) }
    /** The email field's label on the email verification sheet: the form's email title. */
    val accountVerificationScreenEmailLabel: String get() = formTitleEmail
    val formTitleFirstName by lazy { checkNull(localizedStrings.form?.titles?.firstName) }
    val formTitleLastName by lazy { checkNull(localizedStrings.form?.titles?.lastName) }
    val formTitlePin by lazy { checkNull(localizedStrings.form?.titles?.pin) }

    /**
     * Create Merchant Form
     */
    val formTitleEntityName by lazy { checkNull(localizedStrings.form?.titles?.entityName) }
    val formTitleCountry by lazy { checkNull(localizedStrings.form?.titles?.country) }
    val formTitleContactName by lazy { checkNull(localizedStrings.form?.titles?.contactName) }
    val formTitleNameNumber by lazy { checkNull(localizedStrings.form?.titles?.nameNumber) }
    val formTitleStreet by lazy { checkNull(localizedStrings.form?.titles?.street) }
    val formTitleState by lazy { checkNull(localizedStrings.form?.titles?.state) }
    val formTitleLine2 by lazy { checkNull(localizedStrings.form?.titles?.line2) }
    val formTitleTown by lazy { checkNull(localizedStrings.form?.titles?.town) }
    val formTitlePostcode by lazy { checkNull(localizedStrings.form?.titles?.postcode) }
    val formTitleRedeemCode by lazy { checkNull(localizedStrings.form?.titles?.redeemCode) }
    val formTitleCode by lazy { checkNull(localizedStrings.form?.titles?.redeemCode) }
    val formTitleVAT by lazy { checkNull(localizedStrings.config?.receiptSetup?.vat?.placeholder) }
    val formTitleTIN by lazy { checkNull(localizedStrings.config?.receiptSetup?.tin?.placeholder) }
    val formAccountType by lazy { checkNull(localizedStrings.form?.titles?.accountType) }
    val formEnterTitle by lazy { checkNull(localizedStrings.form?.placeholders?.redeemCode) }
    val formRequiredPlaceholder by lazy { checkNull(localizedStrings.form?.placeholders?.firstName) }
    val formEnterOptionalTitle by lazy { checkNull(localizedStrings.form?.placeholders?.line2) }
    val formSmartSelection by lazy { checkNull(localizedStrings.form?.titles?.smartSelection) }
    val formSmartDevice by lazy { checkNull(localizedStrings.form?.titles?.smartDeviceSetting) }
    val formSmartLinks by lazy { checkNull(localizedStrings.form?.titles?.smartLinkSetting) }
    val formSmartReader by lazy { checkNull(localizedStrings.form?.titles?.smartReaderSetting) }
    val formSmartTapToPay by lazy { checkNull(localizedStrings.tapOnPhone?.android?.deviceItem?.title) }
    /**
     * A separate key from "GenericEnterPlaceholder", which backs genericEnterPlaceholder. The two
     * are looked up independently and can hold different text.
     */
    val formEnterPlaceholder by lazy { checkNull(localizedStrings.form?.placeholders?.entityName) }
    val formMandatoryTitle by lazy { checkNull(localizedStrings.form?.mandatory) }
    // Card Reader Disconnect Alert
    val cardReaderDisconnectTitle by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnect?.title) }
    val cardReaderDisconnectBody by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnect?.body) }

    // Card Reader Unexpected Disconnect Alert
    val cardReaderUnexpectedDisconnectTitle by lazy { checkNull(localizedStrings.cardReaders?.alert?.unexpectedDisconnection?.title) }
    val cardReaderUnexpectedDisconnectBody by lazy { checkNull(localizedStrings.cardReaders?.alert?.unexpectedDisconnection?.body) }

    // Card Reader Offline Disconnect Alert
    val cardReaderOfflineTitle by lazy { checkNull(localizedStrings.cardReaders?.alert?.readerOff?.title) }
    val cardReaderOfflineBody by lazy { checkNull(localizedStrings.cardReaders?.alert?.readerOff?.body) }

    // Card Reader Confirm Address
    val cardReaderAddressConfirmationTitle by lazy { checkNull(localizedStrings.shipping?.body?.reader) }

    // Card Reader Update Alert
    val cardReaderUpdateTitle by lazy { checkNull(localizedStrings.cardReaders?.alert?.updateNow?.title) }
    val cardReaderUpdateBody by lazy { checkNull(localizedStrings.cardReaders?.alert?.updateNow?.body) }
    val cardReaderUpdatePopupBody by lazy { stringFromKey("CardReaderUpdatePopupBody") }

    // Card Reader Postage Alert
    val cardReaderPostageTitle by lazy { checkNull(localizedStrings.paySheetStrings?.title?.main) }

    // Logout Alert
    val alertLogoutTitle by lazy { stringFromKey("AlertLogoutTitle") }
    val alertLogoutBody by lazy { stringFromKey("AlertLogoutBody") }
    val alertLogoutCtaPrimary by lazy { stringFromKey("AlertLogoutCtaPrimary") }
    val alertLogoutCtaSecondary by lazy { stringFromKey("AlertLogoutCtaSecondary") }

    // Payout Line Items
    val lineSentDate by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.lineItem?.sendDate) }
    val lineStatus by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.lineItem?.status) }
    val linePayoutFee by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.lineItem?.payoutFee) }
    val lineTotalPayout by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.lineItem?.total) }

    /**
     * Sales Type Info Popups
     */

    val addBankAccountTitle by lazy { stringFromKey("addBankAccountTitle") }
    val externalAccountTitleDefault by lazy { checkNull(localizedStrings.externalAccounts?.titles?.current) }
    val externalAccountOptionCTAPrimary by lazy { checkNull(localizedStrings.externalAccounts?.options?.cta?.primary) }
    val externalAccountOptionCTASecondary by lazy { checkNull(localizedStrings.externalAccounts?.options?.cta?.secondary) }
    val externalAccountTitleAvailable by lazy { checkNull(localizedStrings.externalAccounts?.titles?.available) }
    val connectViaOpenBankingTitle by lazy { checkNull(localizedStrings.externalAccounts?.titles?.connect) }
    val accountDefaultAlertTitle by lazy { stringFromKey("AccountDefaultAlertTitle") }
    val accountDefaultAlertBody by lazy { stringFromKey("AccountDefaultAlertBody") }

    val openBankingInfoTitle by lazy { stringFromKey("OpenBankingInfoTitle") }
    val openBankingUnavailableTitle by lazy { stringFromKey("OpenBankingUnavailableTitle") }
    val openBankingUnavailableBody by lazy { stringFromKey("OpenBankingUnavailableBody") }

    // Add Bank Account US
    val addAccountUSTitle by lazy { stringFromKey("addAccountUSTitle") }
    val addAccountSelectorBank by lazy { stringFromKey("addAccountSelectorBank") }
    val addAccountSelectorCard by lazy { stringFromKey("addAccountSelectorCard") }
    // Receipt
    val sendReceiptTitle by lazy { checkNull(localizedStrings.receipts?.emailRequest?.title) }
    val sendReceiptBody by lazy { checkNull(localizedStrings.receipts?.emailRequest?.body) }
    val sendReceiptScreenCta by lazy { checkNull(localizedStrings.receipts?.emailRequest?.cta) }
    val receiptSentTitle by lazy { checkNull(localizedStrings.receipts?.emailSent?.title) }
    val receiptSentBody by lazy { checkNull(localizedStrings.receipts?.emailSent?.body) }
    val receiptCashPaymentTitle by lazy { checkNull(localizedStrings.receipts?.builder?.type1?.cashPayment) }
    val receiptCardPaymentTitle by lazy { checkNull(localizedStrings.receipts?.builder?.type1?.cardPayment) }

    val ctaCancel by lazy { checkNull(localizedStrings.generic?.cta?.cancel) }
    val ctaContinue: String get() = localizedStrings.generic?.cta?.continueX.checkNull()
    val ctaConfirm: String get() = checkNull(localizedStrings.editProfile?.confirmEmail?.confirmation?.cta?.confirm)
    fun getCtaAll(): String = ctaAll.checkNull()
    @get:JvmName("ctaAllText") private val ctaAll: String? get() = localizedStrings.pos?.variants?.list?.cta?.all
    val ctaBack: String? get() = localizedStrings.appDefaults?.btnBack
    private val accountCompany: String? get() = localizedStrings.externalAccounts?.cta?.company
    // Edit Profile
    val editProfileTitle: String get() = checkNull(localizedStrings.editProfile?.title)
    /** The confirm-email screen's hint texts: its body, and the support label under it. */
    fun getProfileUpdateHintBody(): String = confirmEmailBody
    fun getProfileUpdateHintSupport(): String = dashSupportTitle
    /** The merchant list's search box shows the app's search label. */
    val merchantsSearchPlaceholder: String get() = posSearchTitle
    val lineSummaryTitle: String get() = localizedStrings.pos?.posSales?.info?.section?.summary?.title.checkNull()
    val lineSubtotal: String get() = localizedStrings.transactions?.detail?.lineItem?.subtotal.checkNull()
    /**
     * Three keys differ by a single letter or word: line_tip (lineTipped), line_tips (lineTips)
     * and line_tips_received (lineTipsReceived). They are separate entries, so editing one does
     * not affect the others.
     */
    val lineTipped: String get() = localizedStrings.transactions?.detail?.lineItem?.tip.checkNull()
    val lineNet: String get() = localizedStrings.transactions?.detail?.lineItem?.net.checkNull()
    val lineTransactionAmount: String get() = localizedStrings.transactions?.detail?.lineItem?.amount.checkNull()
    val lineLastFour: String get() = localizedStrings.transactions?.detail?.lineItem?.lastFour.checkNull()

    val lineRewardDiscount: String get() = localizedStrings.transactions?.detail?.lineItem?.discount.checkNull()
    val lineLoyaltyDiscount: String get() = localizedStrings.transactions?.detail?.lineItem?.loyaltyDiscount.checkNull()
    val lineMultipleDiscounts: String get() = localizedStrings.transactions?.detail?.lineItem?.discounts.checkNull()

    val lineTotalDiscounts: String get() = localizedStrings.transactions?.detail?.lineItem?.totalDiscounts.checkNull()
    val lineTotal: String get() = localizedStrings.receipts?.builder?.type1?.title?.total.checkNull()
    val linePnP: String get() = localizedStrings.paySheetStrings?.lineItems?.pnp.checkNull()
    val linePaymentsReceived: String get() = localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.paymentsReceived.checkNull()
    val lineInclusiveTag: String get() = localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.inclusiveTag.checkNull()
    val lineRefundsMade: String get() = localizedStrings.pos?.cart?.list?.summary?.lineItem?.refundsMade.checkNull()
    val lineRemaining: String get() = localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.remaining.checkNull()
    val lineTaxes: String get() = localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.taxes.checkNull()
    val lineGrossProfit: String get() = localizedStrings.reports?.transactions?.summary?.lineItems?.profit.checkNull()
    val lineTips: String get() = localizedStrings.reports?.transactions?.summary?.lineItems?.tips.checkNull()
    val lineTipsReceived: String get() = localizedStrings.pos?.cart?.list?.summary?.lineItem?.tipsReceived.checkNull()
    val lineReaderBumper: String get() = localizedStrings.paySheetStrings?.lineItems?.readerBumper.checkNull()
    val lineVAT: String get() = localizedStrings.paySheetStrings?.lineItems?.vat.checkNull()

    val linePaymentPlan: String get() = localizedStrings.paySheetStrings?.lineItems?.paymentPlan.checkNull()


    val emailMismatchError: String get() = localizedStrings.generic?.errors?.body?.emailMismatch.checkNull()

    // Receipts
    val receiptNameTitle: String get() = localizedStrings.business?.edit?.title?.receipt.checkNull()
    private val receiptVATTitle: String? get() = localizedStrings.config?.receiptSetup?.vat?.title
    val receiptAddress: String get() = localizedStrings.addresses?.title?.receipt.checkNull()
    val businessAddressTitle: String get() = localizedStrings.addresses?.title?.business.checkNull()
    private val receiptAddressBody: String? get() = localizedStrings.addresses?.body?.receipt
    @JvmName("receiptAddressBodyText")
    fun getReceiptAddressBody(): String = checkNull(receiptAddressBody)

    val receiptSetupInfo: String get() = localizedStrings.config?.receiptSetup?.info.checkNull()
    val receiptSetupName: String get() = localizedStrings.config?.receiptSetup?.name.checkNull()
    val receiptSetupAddress: String get() = localizedStrings.config?.receiptSetup?.address.checkNull()
    val receiptSetupSwitchSectionTitle: String get() = localizedStrings.config?.receiptSetup?.switchSection?.title.checkNull()
    val receiptSetupSwitchSectionAddress: String? get() = localizedStrings.config?.receiptSetup?.switchSection?.address
    val receiptSetupSwitchSectionAutoPrint: String? get() = localizedStrings.config?.receiptSetup?.switchSection?.autoPrint
    val receiptSetupVAT: String get() = localizedStrings.config?.receiptSetup?.vat?.item.checkNull()

    val receiptNameUpdatedTitle: String get() = localizedStrings.config?.receiptSetup?.alert?.nameUpdated?.title.checkNull()
    val receiptNameUpdatedBody: String get() = localizedStrings.config?.receiptSetup?.alert?.nameUpdated?.body.checkNull()
    val receiptAddressUpdatedTitle: String get() = localizedStrings.config?.receiptSetup?.alert?.addressUpdated?.title.checkNull()
    val receiptAddressUpdatedBody: String get() = localizedStrings.config?.receiptSetup?.alert?.addressUpdated?.body.checkNull()
    private val receiptVatUpdatedBody: String? get() = localizedStrings.config?.receiptSetup?.alert?.vatUpdated?.body
    private val receiptVatAddressUpdatedTitle: String? get() = localizedStrings.config?.receiptSetup?.alert?.vatAddressUpdated?.title
    private val receiptVatAddressUpdatedBody: String? get() = localizedStrings.config?.receiptSetup?.alert?.vatAddressUpdated?.body

    /**
     * The property name says "address disabled", but the key is info_alert_title_update_receipts /
     * info_alert_body_update_receipts. The key string is what decides the value, not the name.
     */
    private val receiptAddressDisabledInfoTitle: String? get() = localizedStrings.config?.receiptSetup?.alert?.addressDisabledInfo?.title
    private val receiptAddressDisabledInfoBody: String? get() = localizedStrings.config?.receiptSetup?.alert?.addressDisabledInfo?.body

    /**
     * These banner keys follow the banner_<topic>_<title|body>_receipts pattern. They are a
     * different pair from the info_alert_* keys just above, even though both properties mention a
     * disabled address.
     */
    private val receiptAddressDisabledTitle: String? get() = localizedStrings.config?.receiptSetup?.alert?.addressDisabled?.title
    private val receiptAddressDisabledBody: String? get() = localizedStrings.config?.receiptSetup?.alert?.addressDisabled?.body

    /** The receipt setup texts as the receipt screens ask for them (JVM names apart from the private getters). */
    @JvmName("receiptAddressDisabledTitleText") fun getReceiptAddressDisabledTitle(): String = checkNull(receiptAddressDisabledTitle)
    @JvmName("receiptAddressDisabledBodyText") fun getReceiptAddressDisabledBody(): String = checkNull(receiptAddressDisabledBody)
    @JvmName("receiptAddressDisabledInfoTitleText") fun getReceiptAddressDisabledInfoTitle(): String = checkNull(receiptAddressDisabledInfoTitle)
    @JvmName("receiptAddressDisabledInfoBodyText") fun getReceiptAddressDisabledInfoBody(): String = checkNull(receiptAddressDisabledInfoBody)
    @JvmName("receiptVATTitleText") fun getReceiptVATTitle(): String = checkNull(receiptVATTitle)
    @JvmName("receiptVatAddressUpdatedTitleText") fun getReceiptVatAddressUpdatedTitle(): String = checkNull(receiptVatAddressUpdatedTitle)
    @JvmName("receiptVatAddressUpdatedBodyText") fun getReceiptVatAddressUpdatedBody(): String = checkNull(receiptVatAddressUpdatedBody)
    @JvmName("receiptVatUpdatedBodyText") fun getReceiptVatUpdatedBody(): String = checkNull(receiptVatUpdatedBody)
    fun getReceiptAddressAction(): String = receiptSetupAddress
    fun getReceiptNameAction(): String = receiptSetupName
    fun getReceiptVATEditResult(): String = receiptSetupVAT

    // Support
    val acceptAmexString: String? by prop("amex_string_general")

    // Payment QR Code
    val sendingToReaderTitle: String get() = localizedStrings.paymentWait?.title?.sending.checkNull()
    val sendingToReaderSubtitle: String get() = localizedStrings.paymentWait?.subtitle?.sending.checkNull()
    val sentToReaderTitle: String get() = localizedStrings.paymentWait?.title?.reader.checkNull()
    val sentToReaderBody: String get() = localizedStrings.paymentWait?.subtitle?.reader.checkNull()
    val scanQRCodeSubtitle: String get() = localizedStrings.paymentWait?.subtitle?.payPoint.checkNull()

    /**
     * Declared under the QR-code heading, but these keys carry the payment_ prefix and no
     * _payment_qr suffix. Headings here group properties for reading only and do not shape the
     * keys.
     */
    val totalTaxTitle: String get() = keyedString("payment_total_tax_title").checkNull()
    // Sharing
    val sharingLink: String? get() = localizedStrings.referrals?.share

    val linkResentTitle: String get() = localizedStrings.signIn?.resentAlert?.title.checkNull()
    val linkResentBody: String get() = localizedStrings.signIn?.resentAlert?.body.checkNull()

    private val enterProfilePinTitle: String? get() = localizedStrings.lockScreen?.title
    @JvmName("enterProfilePinTitleText")
    fun getEnterProfilePinTitle(): String = LocalisationService.enterProfilePinTitle(this)
    private val forgotProfilePinCTA: String? get() = localizedStrings.lockScreen?.forgot?.cta
    private val forgotPinAlertTitle: String? get() = localizedStrings.lockScreen?.forgot?.alert?.title
    private val forgotPinAlertMessage: String? get() = localizedStrings.lockScreen?.forgot?.alert?.body
    private val forgotPinAlertPriCTA: String? get() = localizedStrings.lockScreen?.forgot?.alert?.cta?.primary
    private val forgotPinAlertSecCTA: String? get() = localizedStrings.lockScreen?.forgot?.alert?.cta?.secondary

    /**
     * Declared under the P SetUp heading, but the key carries the _app_sec suffix of the Security
     * App section.
     */
    private val enterPasscode: String? get() = localizedStrings.lockScreen?.enterFieldFiveDigits

    /**
     * Exhaustive over LinkType with no else branch, so a new constant must be mapped here before
     * this compiles.
     */
    fun getLinkTypeTitle(linkType: LinkType) = when (linkType) {
        // None maps to an empty string without any lookup, so callers get "" rather than a title
        // for it.
        LinkType.None -> ""
        LinkType.OneTime -> linkTypeOneTime
        LinkType.Donation -> linkTypeDonation
        LinkType.Permanent -> linkTypePermanent
    }

    /**
     * Takes the raw type string rather than the enum and compares it with each CustomerDataType's
     * type using case-sensitive string equality. Branches are tried in order, so if two types ever
     * shared a type string the earlier branch wins. A string that matches none, including an empty
     * one, yields "".
     */
    fun getCustomerDataTitle(type: String) = when {
        type == CustomerDataType.Name.type -> customerFullName
        type == CustomerDataType.Email.type -> customerEmail
        type == CustomerDataType.Address.type -> customerAddress
        type == CustomerDataType.PhoneNumber.type -> customerPhoneNumber
        type == CustomerDataType.BusinessName.type -> customerBusinessName
        else -> ""
    }

    /**
     * Exhaustive like getLinkTypeTitle, so adding a SubscriptionStatus constant requires a branch
     * here before this compiles.
     */
    fun getSubStatusTitle(status: SubscriptionStatus) = when (status) {
        SubscriptionStatus.Active -> currentlyActiveTitle
        // Cancelled and Inactive resolve to the same title, so the two statuses show identical
        // text.
        SubscriptionStatus.Cancelled, SubscriptionStatus.Inactive -> cancelledSubsTitle
        SubscriptionStatus.Deactivated -> subsStatusDeactivated
        SubscriptionStatus.NeedsAttention -> subsStatusNeedAttention
    }

    /**
     * Each lazy property reads localizedStrings once, on first access, and caches the result.
     * Assigning a new LocalisationDTO afterwards does not change values already read, so only
     * properties not yet touched will pick up the new strings. If any link in the safe-call chain
     * is null, null is what reaches checkNull.
     */
    val accountDeleteAlertTitle by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.title) }
    val accountDeleteAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.body) }
    val accountDeleteAlertCTA by lazy { checkNull(localizedStrings.externalAccounts?.alert?.delete?.cta?.primary) }

    val accountUpgradeNotInstantAlertTitle by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.title)
    }
    val accountUpgradeNotInstantAlertBody by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.body)
    }
    val accountUpgradeNotInstantAlertPriCTA by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.cta?.primary)
    }
    val accountUpgradeNotInstantAlertSecCTA by lazy {
        checkNull(localizedStrings.externalAccounts?.alert?.nonInstantUpgrade?.cta?.secondary)
    }

    val accountDefaultCardAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.defaultCard?.body) }
    val accountDefaultNotInstantAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.nonInstant?.body) }

    val accountDefaultWarningAlertTitle by lazy { checkNull(localizedStrings.externalAccounts?.alert?.current?.title) }
    val accountDefaultWarningAlertBody by lazy { checkNull(localizedStrings.externalAccounts?.alert?.current?.body) }
    val accountIndividual by lazy { checkNull(localizedStrings.externalAccounts?.cta?.individual) }
    /**
     * Unlike its neighbours, this string comes from the schedule section rather than
     * externalAccounts.
     */
    val accountPayoutPaused by lazy { checkNull(localizedStrings.schedule?.account?.paused) }

    val accountProgressPillTitle by lazy { checkNull(localizedStrings.accountSetup?.pill?.title) }
    val accountProgressPillMessage by lazy { checkNull(localizedStrings.accountSetup?.pill?.body) }
    val accountProgressPillHighlight by lazy { checkNull(localizedStrings.accountSetup?.pill?.highlight) }
    val accountSetupTitle by lazy { checkNull(localizedStrings.accountSetup?.title) }

    val accountSetupCompletePillTitle by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.title) }
    val accountSetupCompletePillMessage by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.body) }
    val accountSetupCompletePillHighlight by lazy { checkNull(localizedStrings.accountSetup?.setupComplete?.highlight) }

    val accountTypeUpgradedTitle by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.title) }
    val accountTypeUpgradedBody by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.body) }
    val accountTypeUpgradedSecCTA by lazy { checkNull(localizedStrings.accountTypes?.upgraded?.cta?.offers) }
    val accountTypeUpgradedPremiumBody by lazy { checkNull(localizedStrings.accountTypes?.upgradedPremium?.body) }

    val accountTypeUpsellTitle by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.title) }
    val accountTypeUpsellBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.body) }
    val accountTypeUpsellCtaUpgrade by lazy { checkNull(localizedStrings.accountTypes?.upsell?.sickOfWaiting?.cta?.upgrade) }
    val accountTypePremiumUpsellTitle by lazy { checkNull(localizedStrings.accountTypes?.upsell?.premium?.title) }
    val accountTypePremiumUpsellBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.premium?.body) }

    val accountTypeUpsellMyAccountTitle by lazy {
        // Here the title is an object with separate standard and premium variants, unlike the
        // plain string titles elsewhere.
        checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.title?.standard)
    }
    val accountTypeUpsellMyAccountPremiumTitle by lazy {
        checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.title?.premium)
    }
    val accountTypeUpsellMyAccountBody by lazy { checkNull(localizedStrings.accountTypes?.upsell?.myAccount?.body) }

    val accountTypesTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.title) }
    val accountTypesSubtitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.subtitle) }
    /**
     * Each footer has a full text and a separate underline string.
     */
    val accountTypesRewardsFooter by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.rewards?.text) }
    val accountTypesRewardsFooterUnderline by lazy {
        checkNull(localizedStrings.accountTypes?.selection?.footer?.rewards?.underline)
    }
    val accountTypesFeesFooter by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.fees?.text) }
    val accountTypesFeesFooterUnderline by lazy { checkNull(localizedStrings.accountTypes?.selection?.footer?.fees?.underline) }
    val accountTypesPerTransaction by lazy { checkNull(localizedStrings.accountTypes?.selection?.perTransaction) }
    val accountTypesCTASelect by lazy { checkNull(localizedStrings.accountTypes?.selection?.cta?.select) }
    val accountTypesCTAMoreInfo by lazy { checkNull(localizedStrings.accountTypes?.selection?.cta?.moreInfo) }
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
    @JvmName("getAlertLinkDeletedTitleLocal")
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

    /**
     * Each lazy value is computed once, on first read, from whatever localizedStrings holds then.
     * Assigning a new DTO afterwards does not refresh values already read. Any property never read
     * yet will use the new DTO, so a screen can mix old and new strings.
     */
    private val allActivityTitle by lazy {
        localizedStrings.allActivity?.title.checkNull()
    }

    /**
     * The name suggests All Activity, but the text is read from the cards/transactions path, so it
     * follows that section of the DTO.
     */
    val allActivityExpenseManagement by lazy {
        localizedStrings.cards?.transactions?.payment?.additional?.sectionTitle.checkNull()
    }

    val allActivityDownloadStatement by lazy {
        localizedStrings.allActivity?.downloadButton.checkNull()
    }

    val allActivityTypeIncome by lazy {
        localizedStrings.allActivity?.activityTypes?.income.checkNull()
    }
    val allActivityTypePayouts by lazy {
        localizedStrings.allActivity?.activityTypes?.payouts.checkNull()
    }

    val allActivityTypeRepayment by lazy {
        // This is the only entry that passes its own fallback to checkNull. The others pass none.
        localizedStrings.allActivity?.activityTypes?.repayment.checkNull("Cash advance repayment")
    }
    val allActivityTypeRefund by lazy {
        localizedStrings.allActivity?.activityTypes?.refund.checkNull()
    }
    val allActivityTypeCardSpend by lazy {
        localizedStrings.allActivity?.activityTypes?.cardSpend.checkNull()
    }
    val allActivityFormatPaymentTime by lazy {
        localizedStrings.allActivity?.cells?.body?.payment.checkNull()
    }
    val allActivityFormatRepaymentTime by lazy {
        localizedStrings.allActivity?.cells?.body?.advanceRepayment.checkNull()
    }
    private val allActivityFormatAuthorizationTime by lazy {
        localizedStrings.allActivity?.cells?.body?.authorizations.checkNull()
    }
    private val allActivityFormatFailedTime by lazy {
        localizedStrings.allActivity?.cells?.body?.authorizationFail.checkNull()
    }
    private val allActivityFormatRefundTime by lazy {
        localizedStrings.allActivity?.cells?.body?.refund.checkNull()
    }

    val almostFeeFreeTransactionTitle by lazy {
        localizedStrings.sybevexRewards?.feeFree?.alternativeTitle.checkNull()
    }

    val alreadyOrderedReaderTitle by lazy {
        localizedStrings.information?.firstReader?.alreadyOrderedError?.title.checkNull()
    }

    val alreadyOrderedReaderMessage by lazy {
        localizedStrings.information?.firstReader?.alreadyOrderedError?.body.checkNull()
    }

    val appSecurityInactiveInfo by lazy {
        localizedStrings.appSecurity?.main?.inactiveInfo.checkNull()
    }
    val appSecurityInactiveTimeout by lazy {
        localizedStrings.appSecurity?.main?.inactiveTimeout.checkNull()
    }
    val appSecurityManageTeam by lazy {
        localizedStrings.appSecurity?.main?.actions?.manage.checkNull()
    }
    val appSecurityAllowWithFingerPrint by lazy {
        localizedStrings.appSecurity?.main?.actions?.allowWithFingerPrint.checkNull()
    }
    val appSecurityConfirmPasscode by lazy {
        localizedStrings.appSecurity?.createPasscode?.confirm.checkNull()
    }
    val appSecurityPasscodeDoesNotMatch by lazy {
        localizedStrings.appSecurity?.createPasscode?.passcodeDoesNotMatch.checkNull()
    }

    val appSecurityRequiredTitle by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.title.checkNull()
    }
    val appSecurityRequiredBody by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.body.checkNull()
    }
    val appSecurityRequired2FABody by lazy {
        localizedStrings.appSecurity?.alerts?.securityRequired?.twoFABody.checkNull()
    }

    val appSecurityRecoveryScreenTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.title.checkNull()
    }
    val appSecurityRecoveryScreenInfoTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.title.checkNull()
    }
    val appSecurityRecoveryScreenInfoSubtitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.subtitle.checkNull()
    }
    val appSecurityRecoveryScreenInfoBody by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.info?.body.checkNull()
    }

    val appSecurityRecoveryScreenCopyCodes by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.copyCodes.checkNull()
    }
    val appSecurityRecoveryScreenStoredSafely by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.storedSafely.checkNull()
    }
    val appSecurityRecoveryScreenAlertTitle by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.alert?.title.checkNull()
    }
    val appSecurityRecoveryScreenAlertBody by lazy {
        localizedStrings.appSecurity?.recoveryScreen?.alert?.body.checkNull()
    }

    val appSecurityReset2FAScreenLostRecovery by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.lostRecovery.checkNull()
    }
    val appSecurityReset2FAScreenNotSure2FABody by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.notSure2FABody.checkNull()
    }
    val appSecurityReset2FAScreenNotSure2FABodyHighlight by lazy {
        localizedStrings.appSecurity?.reset2FAScreen?.notSure2FABodyHighlight.checkNull()
    }

    /**
     * These announcement strings come from homeAnnouncements, not from appSecurity, despite the
     * appSecurity prefix.
     */
    val appSecurityAnnTitle by lazy {
        localizedStrings.homeAnnouncements?.lockScreen?.title.checkNull()
    }

    val appSecurityAnnBody by lazy {
        localizedStrings.homeAnnouncements?.lockScreen?.body.checkNull()
    }

    val appSecurityReEnableAnnBody by lazy {
        localizedStrings.homeAnnouncements?.reEnable2FA?.body.checkNull()
    }

    /**
     * The default lazy is synchronized, so concurrent first reads run this lookup once. If the
     * lookup throws, nothing is cached and the next read runs it again.
     */
    val appSecuritySetupPasscodeScreenTitle by lazy {
        // A null at any level of this safe-call chain, not only at the leaf, reaches checkNull as
        // null.
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.title
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenDropdownInfo by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.dropdownInfo
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenInfoTitle by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.infoTitle
        checkNull(text)
    }

    val appSecuritySetupPasscodeScreenInfoSubtitle by lazy {
        val text = localizedStrings.appSecurity?.setupPasscodeScreen?.infoSubtitle
        checkNull(text)
    }

    val appSecurityScreenChangePasscode by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.changePasscode
        checkNull(text)
    }

    val appSecurityScreenPasscodeUpdated by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.passcodeUpdated
        checkNull(text)
    }

    val appSecurityScreenPasscodeSettingsUpdated by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.passcodeSettingsUpdated
        checkNull(text)
    }

    val appSecurityScreen2FA by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.twoFA
        checkNull(text)
    }

    val appSecurityScreenStepOneTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step1?.title
        checkNull(text)
    }

    val appSecurityScreenStepOneBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step1?.body
        checkNull(text)
    }

    val appSecurityScreenStepTwoTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step2?.title
        checkNull(text)
    }

    val appSecurityScreenStepTwoBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.step2?.body
        checkNull(text)
    }

    val appSecurityScreenDone by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.done
        checkNull(text)
    }

    val appSecurityScreenEnabled2FATitle by lazy {
        // The enabled and disabled 2FA texts sit in parallel branches under switch2fa, so a
        // missing switch2fa turns all four of them null together.
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.enabled?.title
        checkNull(text)
    }

    val appSecurityScreenEnabled2FABody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.enabled?.body
        checkNull(text)
    }

    val appSecurityScreenDisabled2FATitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.disabled?.title
        checkNull(text)
    }

    val appSecurityScreenDisabled2FABody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.switch2fa?.disabled?.body
        checkNull(text)
    }

    val appSecurityScreenUpdate by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.reset
        checkNull(text)
    }

    val appSecurityScreenInfoTitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.infoTitle
        checkNull(text)
    }

    val appSecurityScreenInfoSubtitle by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.infoSubtitle
        checkNull(text)
    }

    val appSecurityScreenBody by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.body
        checkNull(text)
    }

    val appSecurityScreenHighlightsPasscode by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.passcodeWithBiometrics
        checkNull(text)
    }

    val appSecurityScreenHighlightsTwoFactor by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.twoFactor
        checkNull(text)
    }

    val appSecurityScreenHighlightsStaySecure by lazy {
        val text = localizedStrings.appSecurity?.appSecurityScreen?.highlights?.staySecure
        checkNull(text)
    }

    val appSecuritySetupPasscode by lazy {
        // These three labels share the securityRequired.cta branch, so a missing securityRequired
        // or cta nulls all three at once.
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.setup
        checkNull(text)
    }

    val appSecuritySetup2FA by lazy {
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.setup2FA
        checkNull(text)
    }

    val appSecuritySetupNotNow by lazy {
        val text = localizedStrings.appSecurity?.alerts?.securityRequired?.cta?.notNow
        checkNull(text)
    }

    val appSecuritySetupSuccessfulBody by lazy {
        val text = localizedStrings.appSecurity?.alerts?.setupSuccessful?.body
        checkNull(text)
    }

    val appSecuritySetupSuccessfulCta by lazy {
        val text = localizedStrings.appSecurity?.alerts?.setupSuccessful?.cta
        checkNull(text)
    }
    /**
     * These reset2FAScreen strings follow the same lookup and caching rules as the properties
     * above.
     */
    val appSecurityReset2FAScreenReset2FA by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.reset2FA
        checkNull(text)
    }
    val appSecurityReset2FAScreenReset2FAHelp by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.reset2FAHelp
        checkNull(text)
    }
    val appSecurityReset2FAScreenRecoveryCode by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.recoveryCode
        checkNull(text)
    }
    val appSecurityReset2FAScreenNotSure2FATitle by lazy {
        val text = localizedStrings.appSecurity?.reset2FAScreen?.notSure2FATitle
        checkNull(text)
    }
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads run the chain once and then
     * share the cached string. Every property here follows the same pattern: a missing node
     * anywhere in the safe-call chain yields null, and that null is passed to checkNull like any
     * other value.
     */
    val appSecuritySetupSuccessfulTitle: String by lazy {
        localizedStrings.appSecurity?.alerts?.setupSuccessful?.title.checkNull()
    }

    val appSecurityTimeoutAppOpen: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.timeoutAppOpen.checkNull()
    }

    val appSecurityTimeoutPeriod: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.timeoutPeriod.checkNull()
    }

    val appSecurityTitle: String by lazy {
        localizedStrings.appSecurity?.main?.title.checkNull()
    }

    val appSecurityTwoFAScreenAlertCodeSentBody: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.alertCodeSent?.body.checkNull()
    }

    val appSecurityTwoFAScreenAlertCodeSentTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.alertCodeSent?.title.checkNull()
    }

    val appSecurityTwoFAScreenInfoText: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.infoText.checkNull()
    }

    val appSecurityTwoFAScreenMobileTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.mobileTitle.checkNull()
    }

    val appSecurityTwoFAScreenNoAccess: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.noAccess.checkNull()
    }

    val appSecurityTwoFAScreenResend: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.resend.checkNull()
    }

    val appSecurityTwoFAScreenSentInfoTextWithNumber: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.sentInfoTextWithNumber.checkNull()
    }

    val appSecurityTwoFAScreenSentInfoText: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.sentInfoText.checkNull()
    }

    val appSecurityTwoFAScreenTitle: String by lazy {
        localizedStrings.appSecurity?.twoFAScreen?.title.checkNull()
    }

    val appSecurityUnlockWithFingerPrint: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.unlockWithFingerPrint.checkNull()
    }

    val appSecurityUpdateSuccessfulTitle: String by lazy {
        localizedStrings.lockScreen?.alert?.updateSuccess?.title.checkNull()
    }

    val appSecurityUseBiometrics: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.useBiometrics.checkNull()
    }

    val appSecurityUsePasscode: String by lazy {
        localizedStrings.appSecurity?.main?.actions?.usePasscode.checkNull()
    }

    val appVersion: String by lazy {
        localizedStrings.dash?.titles?.version.checkNull()
    }

    val applicationBreakdownTitle: String by lazy {
        localizedStrings.workingCapital?.application?.breakdownTitle.checkNull()
    }

    val applicationStatusTitle: String by lazy {
        localizedStrings.workingCapital?.lineItem?.currentStatus.checkNull()
    }

    val attachReceipt: String by lazy {
        localizedStrings.cards?.transactions?.payment?.receipt?.title.checkNull()
    }

    val attemptingReconnectionBody: String by lazy {
        localizedStrings.devices?.alert?.attemptingReconnection?.body.checkNull()
    }

    val attemptsRemainingTitle: String by lazy {
        localizedStrings.lockScreen?.retries.checkNull()
    }

    val awaitingConfirmationTitle: String by lazy {
        localizedStrings.paymentWait?.title?.deviceAwaiting.checkNull()
    }

    val awayTransactionsTitle: String by lazy {
        localizedStrings.transactions?.whilstAway?.title.checkNull()
    }

    val bankAccount: String by lazy {
        localizedStrings.bankingInfo?.title.checkNull()
    }

    val bankAccountsHelperMessage: String by lazy {
        localizedStrings.externalAccounts?.helper?.body.checkNull()
    }

    val bankAccountsHelperTitle: String by lazy {
        localizedStrings.externalAccounts?.helper?.title.checkNull()
    }

    val bankAddAccountCTA: String by lazy {
        localizedStrings.externalAccounts?.cta?.add.checkNull()
    }

    val bankAddManuallyCTA: String by lazy {
        localizedStrings.externalAccounts?.cta?.manual.checkNull()
    }

    val blockScreenAccountSuspendedBody: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.body.checkNull()
    }

    val blockScreenAccountSuspendedSubtitle: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.subtitle.checkNull()
    }

    val blockScreenAccountSuspendedTitle: String by lazy {
        localizedStrings.holdAccount?.accountSuspended?.title.checkNull()
    }
    /**
     * Each ?. step stops the chain at the first missing level, so checkNull sees null whether the
     * whole section or only the leaf field is absent.
     */
    private fun blockScreenAdditionalInfoBodyValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.body.checkNull()
    
    
    private fun blockScreenAdditionalInfoCtaValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.cta.checkNull()
    
    
    private fun blockScreenAdditionalInfoSubtitleValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.subtitle.checkNull()
    
    
    private fun blockScreenAdditionalInfoTitleValue(): String =
        this.localizedStrings.holdAccount?.additionalInformationRequired?.title.checkNull()


    private fun blockScreenMemberBodyValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.body.checkNull()


    private fun blockScreenMemberSubtitleValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.subtitle.checkNull()


    private fun blockScreenMemberTitleValue(): String =
        this.localizedStrings.holdAccount?.memberBlocked?.title.checkNull()


    private fun blockScreenReviewEmailValue(): String =
        this.localizedStrings.holdAccount?.reviewEmail.checkNull()


    private fun blockScreenReviewProcessValue(): String =
        this.localizedStrings.holdAccount?.reviewProcess.checkNull()


    private fun blockScreenTitleValue(): String =
        this.localizedStrings.holdAccount?.title.checkNull()


    /**
     * This has no checkNull, so it returns null when holdAccount is missing, and callers must
     * handle that.
     */
    private fun blockedFeatureAlertsValue() =
        this.localizedStrings.holdAccount?.blockedFeatures


    private fun bluetoothPermissionBodyValue(): String =
        this.localizedStrings.devices?.alert?.bluetoothPermission?.body.checkNull()


    private fun bluetoothRequiredBodyValue(): String =
        this.localizedStrings.devices?.alert?.bluetoothMethods?.body.checkNull()


    private fun businessAddressTitleValue(): String =
        this.localizedStrings.addresses?.title?.business.checkNull()


    private fun businessCategoryBodyValue(): String =
        this.localizedStrings.businessSetup?.category?.body.checkNull()


    private fun businessCategoryTitleValue(): String =
        this.localizedStrings.businessSetup?.category?.title.checkNull()


    /**
     * The business income range text comes from accountSetup, not businessSetup.
     */
    private fun businessRangeMessageValue(): String =
        this.localizedStrings.accountSetup?.businessIncome?.body.checkNull()


    private fun businessRangeTitleValue(): String =
        this.localizedStrings.accountSetup?.businessIncome?.title.checkNull()


    private fun businessSetupCTAValue(): String =
        this.localizedStrings.businessSetup?.setup?.cta?.save.checkNull()


    private fun businessSetupFieldAddressValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.address.checkNull()


    private fun businessSetupFieldHomeAddressValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.homeAddress.checkNull()


    private fun businessSetupFieldNameValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.name.checkNull()


    private fun businessSetupFieldNumberValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.number.checkNull()


    private fun businessSetupFieldStatementValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.statement.checkNull()


    /**
     * This reads form.titles rather than businessSetup.setup.fields, so it stays present even if
     * the businessSetup section is missing.
     */
    private fun businessSetupFieldTradingNameValue(): String =
        this.localizedStrings.form?.titles?.tradingName.checkNull()


    private fun businessSetupFieldVATValue(): String =
        this.localizedStrings.businessSetup?.setup?.fields?.vat.checkNull()


    private fun businessSetupInfoCategoryValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.category.checkNull()


    /**
     * This is the only getter that passes an argument to checkNull. The legal name label comes
     * from form.titles, like the trading name.
     */
    private fun businessSetupInfoLegalNameValue(): String =
        this.localizedStrings.form?.titles?.legalEntityName.checkNull("Legal entity name")


    private fun businessSetupInfoTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.title.checkNull()


    private fun businessSetupInfoTypeValue(): String =
        this.localizedStrings.businessSetup?.setup?.information?.type.checkNull()


    private fun businessSetupLegalNameInfoValue(): String =
        this.localizedStrings.businessSetup?.setup?.legalNameInfo.checkNull()


    private fun businessSetupNewTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.newBusinessTitle.checkNull()


    private fun businessSetupStatementInfoValue(): String =
        this.localizedStrings.businessSetup?.setup?.statementDescInfo.checkNull()


    private fun businessSetupTitleValue(): String =
        this.localizedStrings.businessSetup?.setup?.title.checkNull()


    private fun businessTitleValue(): String =
        this.localizedStrings.business?.title.checkNull()


    private fun businessTypeBodyValue(): String =
        this.localizedStrings.businessSetup?.type?.body.checkNull()


    private fun businessTypeNewTitleValue(): String =
        this.localizedStrings.businessSetup?.type?.newBusinessTitle.checkNull()


    /**
     * This has no checkNull, so it yields null when accountSetup is absent.
     */
    private fun businessTypeStringsValue() =
        this.localizedStrings.accountSetup?.businessTypes
    
    
    private fun businessTypeTitleValue(): String =
        this.localizedStrings.businessSetup?.type?.title.checkNull()



    private fun cancelScheduledPayoutBodyValue(): String =
        this.localizedStrings.scheduledPayout?.alert?.cancelSchedule?.body.checkNull()


    /**
     * By default lazy synchronises the first computation, so concurrent first reads get one value.
     * If the initializer throws, nothing is cached and the next read tries again.
     */
    val cancelSubscription by lazy { localizedStrings.subscriptions?.subDetail?.additional?.cancelSub.checkNull() }

    val cancelSubTitle by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.title.checkNull() }

    val cancelSubMessage by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.body.checkNull() }

    val cancelSubCTA by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancel?.cta?.primary.checkNull() }

    val cancelledSubTitle by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancelDone?.title.checkNull() }

    val cancelledSubMessage by lazy { localizedStrings.subscriptions?.subDetail?.alert?.cancelDone?.body.checkNull() }

    /**
     * This title comes from planDetail rather than subDetail, unlike the other subscription
     * strings.
     */
    val cancelledSubsTitle by lazy { localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.cancelled.checkNull() }

    val cardOptionsTitle by lazy { localizedStrings.cards?.yourCard?.options.checkNull() }

    val cardLostReplaceTitle by lazy { localizedStrings.cards?.yourCard?.section?.lost.checkNull() }

    val cardOrderAddressTitle by lazy { localizedStrings.cards?.ordering?.form?.title.checkNull() }

    val cardOrderAddressMessage by lazy { localizedStrings.cards?.ordering?.form?.info.checkNull() }

    val cardAddToPayTitle by lazy { localizedStrings.cards?.yourCard?.section?.digitalWallet?.google?.title.checkNull() }

    val cardAddToPaySubtitle by lazy { localizedStrings.cards?.yourCard?.section?.digitalWallet?.google?.body.checkNull() }

    val cardFrozenSubtitle by lazy { localizedStrings.cards?.yourCard?.section?.freeze?.enabled.checkNull() }

    val cardNotFrozenSubtitle by lazy { localizedStrings.cards?.yourCard?.section?.freeze?.disabled.checkNull() }

    val cardFrozenAlertTitle by lazy { localizedStrings.cards?.yourCard?.alert?.cardFrozen?.title.checkNull() }

    val cardFrozenAlertMessage by lazy { localizedStrings.cards?.yourCard?.alert?.cardFrozen?.body.checkNull() }

    val cardContactNumberTitle by lazy { localizedStrings.cards?.ordering?.form?.titles?.contact.checkNull() }

    val cardInWalletTitle by lazy { localizedStrings.cards?.info?.cardInWallet?.title.checkNull() }

    val cardInWalletBody by lazy { localizedStrings.cards?.info?.cardInWallet?.body.checkNull() }

    val cardArrivedNotificationTitle by lazy { localizedStrings.cards?.yourCard?.notifications?.hasCardArrived?.title.checkNull() }

    val cardArrivedNotificationMessage by lazy { localizedStrings.cards?.yourCard?.notifications?.hasCardArrived?.body.checkNull() }

    /**
     * One of only two properties that pass an explicit fallback to checkNull; every other property
     * uses its default.
     */
    val cardOrderCTA by lazy { localizedStrings.cards?.ordering?.cta?.order.checkNull("Order") }

    val cardFeaturesTitle by lazy { localizedStrings.cards?.ordering?.cardFeatures?.title.checkNull() }

    val cardFeaturesSubtitle by lazy { localizedStrings.cards?.ordering?.cardFeatures?.body.checkNull() }

    val cardFeaturesViewMoreCTA by lazy { localizedStrings.cards?.ordering?.cardFeatures?.cta.checkNull() }

    val cardFeatureInstantAccess by lazy { localizedStrings.cards?.ordering?.cardFeatures?.instantAccess.checkNull() }

    val cardFeatureReduceFees by lazy { localizedStrings.cards?.ordering?.cardFeatures?.reduceFees.checkNull() }

    val cardFeatureEssentialReward by lazy { localizedStrings.cards?.ordering?.cardFeatures?.essentialEarnReward.checkNull() }

    val cardFeatureStandardReward by lazy { localizedStrings.cards?.ordering?.cardFeatures?.standardEarnReward.checkNull() }

    val cardActivatedTitle by lazy { localizedStrings.cards?.activate?.alert?.activated?.title.checkNull() }

    val cardActivatedMessage by lazy { localizedStrings.cards?.activate?.alert?.activated?.body.checkNull() }

    val cardActivatedPriCTA by lazy { localizedStrings.cards?.activate?.alert?.activated?.cta?.primary.checkNull() }

    /**
     * Only the secondary CTA has an explicit fallback; the primary CTA above uses the default.
     */
    val cardActivatedSecCTA by lazy { localizedStrings.cards?.activate?.alert?.activated?.cta?.secondary.checkNull("Add to my wallet") }

    val cancelScheduledPayoutTitle by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.title.checkNull() }

    val cancelScheduledPayoutCTA by lazy { localizedStrings.scheduledPayout?.cta?.cancelSchedule.checkNull() }

    val cancelScheduledPayoutPriCTA by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.cta?.primary.checkNull() }

    val cancelScheduledPayoutSecCTA by lazy { localizedStrings.scheduledPayout?.alert?.cancelSchedule?.cta?.secondary.checkNull() }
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

    private fun cartScreenTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.title)
    /**
     * Each helper reads the strings and calls checkNull on the instance passed in, not on this
     * one. Any null node along the safe-call chain gives null, which is what checkNull then
     * receives.
     */
    @JvmName("cartEmptyTitleLocal")
    private fun cartEmptyTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.empty?.title)
    private fun cartEmptyBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.empty?.body)
    /**
     * The cart total label reuses the sales form title rather than a node under pos.cart, so
     * editing it changes both places.
     */
    private fun cartTotalPriceTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.totalPrice)
    private fun cartSummaryTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.title)
    /**
     * The payment summary label comes from the POS sales info section, not from the cart list
     * node.
     */
    private fun cartPaymentSummaryTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.paymentsTaken?.title)
    /**
     * The split button text is shared with the sale keypad.
     */
    private fun cartSplitCTA(service: LocalisationService) = service.checkNull(service.localizedStrings.sale?.keypad?.split)
    private fun cartPaidAlertTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.alert?.cartPaid?.title)
    private fun cartPaidAlertBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.list?.alert?.cartPaid?.body)
    /**
     * The new-cart and available-carts labels both sit under the grid cart icon CTA node.
     */
    private fun cartIconNewCart(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.grid?.cartIcon?.cta?.new)
    @JvmName("cartIconAvailableCartsLocal")
    private fun cartIconAvailableCarts(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.grid?.cartIcon?.cta?.available)
    private fun cartEditInfoBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.info)

    /***********************************************************************************************
     *
     * CART ITEM STRINGS
     *
     ***********************************************************************************************/

    private fun cartItemsInfoTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.info)
    /**
     * Comment, placeholder and quantity titles are shared with the sales form titles.
     */
    private fun cartItemCommentTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.comment)
    private fun cartItemCommentPlaceholder(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.commentPlaceholder)
    private fun cartItemQuantityTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.form?.titles?.sales?.quantity)
    /**
     * The taxes body and title come from the same pos.cart.edit.taxes node.
     */
    private fun cartItemTaxesAppliedBody(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.taxes?.subtitle)
    private fun cartItemTaxesAppliedTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.pos?.cart?.edit?.taxes?.title)

    /***********************************************************************************************
     *
     * CASH ADVANCE STRINGS
     *
     ***********************************************************************************************/
    private fun cashAdvanceAgreementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.title)
    private fun cashAdvanceAgreementBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.body)
    private fun cashAdvanceAgreementAgreementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.agreementTitle)
    @JvmName("cashAdvanceAgreementCongratulationsLocal")
    private fun cashAdvanceAgreementCongratulations(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.congratulations)
    private fun cashAdvanceAgreementCtaPrimary(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.agreement?.cta?.primary)
    private fun cashAdvanceApplicationMissingInfoTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.missingInformation?.title)
    private fun cashAdvanceApplicationMissingInfoBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.missingInformation?.body)
    private fun cashAdvanceApplicationCtaPrimary(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.cta?.primary)
    /**
     * Email and website validation messages both read from application.errors; a missing key
     * yields null before checkNull.
     */
    private fun cashAdvanceApplicationInvalidEmail(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.errors?.email)
    private fun cashAdvanceApplicationInvalidWebsite(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.errors?.website)
    private fun cashAdvanceApplicationCreditCheckInfo(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.info)
    private fun cashAdvanceApplicationCreditCheckTnC(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.creditTnc)
    /**
     * The step four title, highlight and body share the stepFour node, so a missing stepFour nulls
     * all three together.
     */
    private fun cashAdvanceApplicationStepFourTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.title)
    private fun cashAdvanceApplicationStepFourBodyHighlight(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.bodyHighlight)
    private fun cashAdvanceApplicationStepFourBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.body)
    /**
     * The open banking and statement groups each supply a title, body and completed string under
     * stepFour.
     */
    private fun cashAdvanceApplicationStepFourOpenBankingTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.title)
    private fun cashAdvanceApplicationStepFourOpenBankingBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.body)
    private fun cashAdvanceApplicationStepFourOpenBankingCompleted(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.openBanking?.completed)
    @JvmName("cashAdvanceApplicationStepFourStatementTitleLocal")
    private fun cashAdvanceApplicationStepFourStatementTitle(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.title)
    private fun cashAdvanceApplicationStepFourStatementBody(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.body)
    @JvmName("cashAdvanceApplicationStepFourStatementCompletedLocal")
    private fun cashAdvanceApplicationStepFourStatementCompleted(service: LocalisationService) = service.checkNull(service.localizedStrings.cashAdvance?.application?.stepFour?.statement?.completed)
    /**
     * The add-bank-account text is taken from the onboarding tutorial, not from the cashAdvance
     * node.
     */
    private fun cashAdvanceAddBankAccount(service: LocalisationService) = service.checkNull(service.localizedStrings.onBoarding?.tutorial?.completeBank?.cta?.add)
    /**
     * CASH ADVANCE
     * */
    private val cashAdvanceApplicationStepOneBody :String by lazy {
        // Every property has this shape: a safe-call chain that becomes null once any level of the
        // DTO is missing, passed to checkNull to give a non-null String. lazy is synchronized by
        // default, so concurrent first reads compute the value once.
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.body)
    }
    val cashAdvanceApplicationStepOneFormTitlesAddress :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.address)
    }
    private val cashAdvanceApplicationStepOneFormTitlesCategory :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.category)
    }
    val cashAdvanceApplicationStepOneFormTitlesCompanyNo :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.companyNo)
    }
    val cashAdvanceApplicationStepOneFormTitlesName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.name)
    }
    val cashAdvanceApplicationStepOneFormTitlesNumber :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.number)
    }
    private val cashAdvanceApplicationStepOneFormTitlesType :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.type)
    }
    val cashAdvanceApplicationStepOneFormTitlesWebsite :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.formTitles?.website)
    }
    /**
     * This reads websiteInfo directly under stepOne, not under formTitles, though the property
     * name suggests a form field.
     */
    private val cashAdvanceApplicationStepOneFormWebsiteInfo :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.websiteInfo)
    }
    val cashAdvanceApplicationStepOneTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepOne?.title)
    }
    private val cashAdvanceApplicationStepThreeBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepThree?.body)
    }
    private val cashAdvanceApplicationStepThreeTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepThree?.title)
    }
    private val cashAdvanceApplicationStepTwoBodyIndividual :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.bodyIndividual)
    }
    private val cashAdvanceApplicationStepTwoBodyLtd :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.bodyLtd)
    }
    private val cashAdvanceApplicationStepTwoCta :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.cta)
    }
    val cashAdvanceApplicationStepTwoFormTitlesAddress :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.address)
    }
    val cashAdvanceApplicationStepTwoFormTitlesBusinessTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.businessTitle)
    }
    val cashAdvanceApplicationStepTwoFormTitlesDob :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.dob)
    }
    val cashAdvanceApplicationStepTwoFormTitlesEmail :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.email)
    }
    val cashAdvanceApplicationStepTwoFormTitlesFirstName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.firstName)
    }
    val cashAdvanceApplicationStepTwoFormTitlesLastName :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.lastName)
    }
    val cashAdvanceApplicationStepTwoFormTitlesNumber :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.formTitles?.number)
    }
    val cashAdvanceApplicationStepTwoTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.stepTwo?.title)
    }
    private val cashAdvanceApplicationTncBodyHighlight :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.tnc?.bodyHighlight)
    }
    @JvmName("getCashAdvanceApplicationTncBodyHighlightText")
    fun getCashAdvanceApplicationTncBodyHighlight(): String = cashAdvanceApplicationTncBodyHighlight
    private val cashAdvanceApplicationTncBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.application?.tnc?.body)
    }
    @JvmName("getCashAdvanceApplicationTncBodyText")
    fun getCashAdvanceApplicationTncBody(): String = cashAdvanceApplicationTncBody
    /**
     * Both awaiting-funding strings come from the moneyOnTheWay step under progress.steps, not
     * from a node named for funding.
     */
    val cashAdvanceAwaitingFundingBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.moneyOnTheWay?.body)
    }
    val cashAdvanceAwaitingFundingTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.progress?.steps?.moneyOnTheWay?.title)
    }
    val cashAdvanceBorrowMoreNotPossibleBody :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.notPossible?.body)
    }
    private val cashAdvanceBorrowMoreNotPossibleTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.notPossible?.title)
    }
    val cashAdvanceBorrowMoreTitle :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.title)
    }
    val cashAdvanceBorrowMoreDescription :String by lazy {
        checkNull(localizedStrings.cashAdvance?.borrowMore?.body)
    }
    /**
     * This reads bodyNegative of connectAccount; the next property reads title from the same node.
     */
    val cashAdvanceConnectAccountNoOpenBanking :String by lazy {
        checkNull(localizedStrings.cashAdvance?.uploadStatement?.connectAccount?.bodyNegative)
    }
    val cashAdvanceConnectAccount :String by lazy {
        checkNull(localizedStrings.cashAdvance?.uploadStatement?.connectAccount?.title)
    }
    val cashAdvanceDetailsBorrowMore :String by lazy {
        checkNull(localizedStrings.cashAdvance?.advanceDetails?.borrowMore)
    }
    private val cashAdvanceDetailsClose :String by lazy {
        checkNull(localizedStrings.cashAdvance?.advanceDetails?.close)
    }
    @JvmName("getCashAdvanceDetailsCloseText")
    fun getCashAdvanceDetailsClose(): String = cashAdvanceDetailsClose

    /**
     * Every getter reads the LocalisationService passed in through with(service), not this
     * instance, so the caller decides which loaded strings are used. Any missing level in the
     * safe-call chain yields null, and checkNull() then turns it into the returned String.
     */
    private fun cashAdvanceDetailsDetails(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.details.checkNull() }

    private fun cashAdvanceDetailsLeftToPay(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.leftToPay.checkNull() }

    @JvmName("cashAdvanceDetailsOffTrackPillBodyLocal")
    private fun cashAdvanceDetailsOffTrackPillBody(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrackPill?.body.checkNull() }

    @JvmName("cashAdvanceDetailsOffTrackPillTitleLocal")
    private fun cashAdvanceDetailsOffTrackPillTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrackPill?.title.checkNull() }

    private fun cashAdvanceDetailsOffTrack(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.offTrack.checkNull() }

    private fun cashAdvanceDetailsOnTrack(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.onTrack.checkNull() }

    /**
     * A fixed English literal. It ignores localizedStrings, so it never follows the loaded
     * language and works even before localizedStrings is set.
     */
    fun cashAdvanceDetailsPaidInFull(): String = "Paid in full"

    private fun cashAdvanceDetailsPaidOff(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.paidOff.checkNull() }

    @JvmName("cashAdvanceDetailsPayExtraLocal")
    private fun cashAdvanceDetailsPayExtra(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.payExtra.checkNull() }

    private fun cashAdvanceDetailsProgress(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.progress.checkNull() }

    @JvmName("cashAdvanceDetailsSeeAllLocal")
    private fun cashAdvanceDetailsSeeAll(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.seeAll.checkNull() }

    private fun cashAdvanceDetailsTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.advanceDetails?.title.checkNull() }

    /**
     * The document-sign step lives under progress.steps, not under cashAdvanceStates.
     */
    @JvmName("cashAdvanceDocumentSignRequiredBodyLocal")
    private fun cashAdvanceDocumentSignRequiredBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.progress?.steps?.documentSignRequired?.body.checkNull() }

    private fun cashAdvanceDocumentSignRequiredTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.progress?.steps?.documentSignRequired?.title.checkNull() }

    @JvmName("cashAdvanceLineItemsAdvanceAmountLocal")
    private fun cashAdvanceLineItemsAdvanceAmount(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.lineItems?.advanceAmount.checkNull() }

    private fun cashAdvanceLineItemsDateApproved(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.dateApproved.checkNull() }

    @JvmName("cashAdvanceLineItemsDateRequestedLocal")
    private fun cashAdvanceLineItemsDateRequested(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.dateRequested.checkNull() }

    private fun cashAdvanceLineItemsFaq(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.faq.checkNull() }

    @JvmName("cashAdvanceLineItemsFeeAppliedLocal")
    private fun cashAdvanceLineItemsFeeApplied(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.feeApplied.checkNull() }

    /**
     * Backed by the recommendedRepayment key under lineItems.
     */
    private fun cashAdvanceLineItemsMinimumRepayment(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.lineItems?.recommendedRepayment.checkNull() }

    @JvmName("cashAdvanceLineItemsMonthsLocal")
    private fun cashAdvanceLineItemsMonths(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.months.checkNull() }

    private fun cashAdvanceLineItemsPercentage(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.percentage.checkNull() }

    private fun cashAdvanceLineItemsPeriod(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.period.checkNull() }

    @JvmName("cashAdvanceLineItemsTncLocal")
    private fun cashAdvanceLineItemsTnc(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.tnc.checkNull() }

    @JvmName("cashAdvanceLineItemsTotalPaybackLocal")
    private fun cashAdvanceLineItemsTotalPayback(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.lineItems?.totalPayback.checkNull() }

    /**
     * The apply card takes its text from the eligible state.
     */
    @JvmName("cashAdvanceMerchantCardApplyBodyLocal")
    private fun cashAdvanceMerchantCardApplyBody(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.eligible?.body.checkNull() }

    /**
     * The ineligible apply card takes its text from the interested state.
     */
    @JvmName("cashAdvanceMerchantCardApplyIneligibleBodyLocal")
    private fun cashAdvanceMerchantCardApplyIneligibleBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.interested?.body.checkNull() }

    private fun cashAdvanceMerchantCardApplyIneligibleTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.interested?.title.checkNull() }

    private fun cashAdvanceMerchantCardApplyTitle(service: LocalisationService): String = with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.eligible?.title.checkNull() }

    /**
     * The in-progress card with an amount uses the awaitingOfferAcceptance state.
     */
    private fun cashAdvanceMerchantCardInProgressAmountBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingOfferAcceptance?.body.checkNull() }

    private fun cashAdvanceMerchantCardInProgressAmountTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingOfferAcceptance?.title.checkNull() }

    /**
     * The in-progress card without an amount uses the awaitingDecision state.
     */
    private fun cashAdvanceMerchantCardInProgressBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingDecision?.body.checkNull() }

    @JvmName("cashAdvanceMerchantCardInProgressTitleLocal")
    private fun cashAdvanceMerchantCardInProgressTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingDecision?.title.checkNull() }

    /**
     * Information-required text comes from the moreInfoRequired state.
     */
    private fun cashAdvanceMerchantCardInformationRequiredBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.moreInfoRequired?.body.checkNull() }

    private fun cashAdvanceMerchantCardInformationRequiredTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.moreInfoRequired?.title.checkNull() }

    private fun cashAdvanceMerchantCardOffersAvailableBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.offersAvailable?.body.checkNull() }

    private fun cashAdvanceMerchantCardOffersAvailableTitle(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.offersAvailable?.title.checkNull() }

    /**
     * Sign-agreement text comes from the instantSignRequired state, not from
     * progress.steps.documentSignRequired.
     */
    private fun cashAdvanceMerchantCardSignAgreementBody(service: LocalisationService): String =
        with(service) { localizedStrings.cashAdvance?.cashAdvanceStates?.instantSignRequired?.body.checkNull() }

    /**
     * Each step of the safe-call chain may be null, and a null at any step reaches checkNull as
     * null. The lazy delegate here uses its default synchronized mode, so each value is computed
     * once even when several threads read it.
     */
    val cashAdvanceMerchantCardSignAgreementTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.instantSignRequired?.title.checkNull() }
    val cashAdvanceMerchantCardSignDocumentBody by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.docuSignRequired?.body.checkNull() }
    val cashAdvanceMerchantCardSignDocumentTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.docuSignRequired?.title.checkNull() }
    val cashAdvanceMoneyOnTheWayBody by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingFund?.body.checkNull() }
    val cashAdvanceMoneyOnTheWayTitle by lazy { localizedStrings.cashAdvance?.cashAdvanceStates?.awaitingFund?.title.checkNull() }
    val cashAdvanceOffersReceivedBodyMultiple by lazy { localizedStrings.cashAdvance?.offersReceived?.bodyMultiple.checkNull() }
    val cashAdvanceOffersReceivedBodySingle by lazy { localizedStrings.cashAdvance?.offersReceived?.bodySingle.checkNull() }
    val cashAdvanceOffersReceivedCongratulations by lazy { localizedStrings.cashAdvance?.offersReceived?.congratulations.checkNull() }
    val cashAdvanceOffersReceivedCtaPrimary by lazy { localizedStrings.cashAdvance?.offersReceived?.cta?.primary.checkNull() }
    /**
     * This is the only lookup here that passes its own argument to checkNull. The rest call it
     * with no arguments.
     */
    val cashAdvanceOffersReceivedStepOneOfferedAmount by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.offeredAmount.checkNull("You have been offered") }
    private val cashAdvanceOffersReceivedStepOnePaybackBody by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.body.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackCta by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.cta.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackInformation by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.information.checkNull() }
    private val cashAdvanceOffersReceivedStepOnePaybackTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.paybackInformation?.title.checkNull() }
    val cashAdvanceOffersReceivedStepOneSelectedAmount by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.selectAmount.checkNull() }
    val cashAdvanceOffersReceivedStepOneTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepOne?.title.checkNull() }
    val cashAdvanceOffersReceivedStepTwoBodyHighlight by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.bodyHighlight.checkNull() }
    val cashAdvanceOffersReceivedStepTwoBody by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.body.checkNull() }
    val cashAdvanceOffersReceivedStepTwoTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.stepTwo?.title.checkNull() }
    val cashAdvanceOffersReceivedTitle by lazy { localizedStrings.cashAdvance?.offersReceived?.title.checkNull() }
    val cashAdvanceOwnerShipPercentage by lazy { localizedStrings.cashAdvance?.solvoTro?.ownershipPercentage.checkNull() }
    val cashAdvancePayExtraBody by lazy { localizedStrings.cashAdvance?.payExtra?.body.checkNull() }
    val cashAdvancePayExtraCurrent by lazy { localizedStrings.cashAdvance?.payExtra?.current.checkNull() }
    val cashAdvancePayExtraExtraBody by lazy { localizedStrings.cashAdvance?.payExtra?.extra?.body.checkNull() }
    val cashAdvancePayExtraExtraTitle by lazy { localizedStrings.cashAdvance?.payExtra?.extra?.title.checkNull() }
    val cashAdvancePayExtraFullBody by lazy { localizedStrings.cashAdvance?.payExtra?.full?.body.checkNull() }
    val cashAdvancePayExtraFullTitle by lazy { localizedStrings.cashAdvance?.payExtra?.full?.title.checkNull() }
    val cashAdvancePayExtraOptions by lazy { localizedStrings.cashAdvance?.payExtra?.options.checkNull() }
    val cashAdvancePayExtraPay by lazy { localizedStrings.cashAdvance?.payExtra?.pay.checkNull() }
    val cashAdvancePayExtraRemaining by lazy { localizedStrings.cashAdvance?.payExtra?.remaining.checkNull() }
    val cashAdvancePayExtraTitle by lazy { localizedStrings.cashAdvance?.payExtra?.title.checkNull() }
    val cashAdvancePrequalifiedAlertBody by lazy { localizedStrings.cashAdvance?.preQualified?.alert?.body.checkNull() }
    val cashAdvancePrequalifiedAlertTitle by lazy { localizedStrings.cashAdvance?.preQualified?.alert?.title.checkNull() }
    val cashAdvancePrequalifiedPillBody by lazy { localizedStrings.cashAdvance?.preQualified?.pill?.body.checkNull() }
    val cashAdvancePrequalifiedPillTitle by lazy { localizedStrings.cashAdvance?.preQualified?.pill?.title.checkNull() }
    val cashAdvanceProgressAgreementBody by lazy { localizedStrings.cashAdvance?.progress?.steps?.agreement?.body.checkNull() }
    // Returns the string itself, else the given fallback, else "Locale.error" when no fallback is given.
    @JvmName("checkNullLocal")
    private fun checkNull(variable: String?, defaultVariable: String = ""): String {
        // An empty fallback counts as no fallback, so passing "" yields "Locale.error" for a
        // missing string, never "". Only a non-empty fallback replaces that marker.
        val localizedVariable = when {
            defaultVariable.isEmpty() -> variable
            else -> defaultVariable
        } ?: "Locale.error"
        // A present string always wins, even an empty one. The fallback only matters when the
        // looked-up value is null.
        return variable ?: localizedVariable
    }

    @JvmName("checkNullOfString")
    private fun String?.checkNull(defaultVariable: String = ""): String = checkNull(this, defaultVariable)

    private fun checkNull(service: LocalisationService, variable: String?): String = service.checkNull(variable)

    // A top-level string of the localisation data, looked up by its JSON key.
    private fun keyedString(key: String): String? =
        (Gson().toJsonTree(localizedStrings).asJsonObject.get(key) ?: localKeyedStrings.get(key))
            ?.takeIf { it.isJsonPrimitive }?.asString

    private fun stringFromKey(key: String): String = checkNull(keyedString(key))

    private fun prop(key: String) = ReadOnlyProperty<LocalisationService, String?> { service, _ -> service.keyedString(key) }

    // Strings
    val connectAccountTitle: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.title.checkNull()
    }

    val connectAccountBody: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.body.checkNull()
    }

    val connectAccountPriCTA: String by lazy {
        localizedStrings.externalAccounts?.connect?.intro?.cta?.primary.checkNull()
    }

    // Alert
    val compulsoryUpdateTitle: String by lazy {
        localizedStrings.devices?.alert?.compulsoryUpdate?.title.checkNull()
    }

    val compulsoryUpdateBody: String by lazy {
        localizedStrings.devices?.alert?.compulsoryUpdate?.body.checkNull()
    }

    // Config
    val configBranding: String by lazy {
        localizedStrings.config?.section?.branding.checkNull()
    }

    val configBrandingBody: String by lazy {
        localizedStrings.config?.logo?.body.checkNull()
    }

    val configLogoUpload: String by lazy {
        localizedStrings.config?.logo?.cta?.upload.checkNull()
    }

    val configPaymentSetup: String by lazy {
        localizedStrings.dash?.titles?.paymentSetup.checkNull()
    }

    val configSectionTipping: String by lazy {
        localizedStrings.config?.section?.tipping.checkNull()
    }

    val configStateDescTitle: String by lazy {
        localizedStrings.config?.descriptor?.title.checkNull()
    }

    val configStateDescBody: String by lazy {
        localizedStrings.config?.descriptor?.body.checkNull()
    }

    val configTaxOptionsTitle: String by lazy {
        localizedStrings.sale?.taxes?.title.checkNull()
    }

    val configTaxTypeEditInfo: String by lazy {
        localizedStrings.sale?.taxes?.typeEditOnly.checkNull()
    }

    val darkModeTitle by lazy { stringFromKey("darkModeTitle") }

    // Alert
    val confirmAmountAlertTitle: String by lazy {
        // Here checkNull binds only to the localStrings branch. A present localized value is
        // returned as it is, and only a null falls through to the local copy. The next three
        // properties follow the same pattern.
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.title
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.title.checkNull()
    }
    val confirmAmountAlertMessage: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.body
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.body.checkNull()
    }
    val confirmAmountAlertPriCTA: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.cta?.primary
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.cta?.primary.checkNull()
    }
    val confirmAmountAlertSecCTA: String by lazy {
        localizedStrings.sale?.taxes?.alert?.confirmAmount?.cta?.secondary
            ?: localStrings.sale?.taxes?.alert?.confirmAmount?.cta?.secondary.checkNull()
    }
    val confirmAddressCtaTitle: String by lazy {
        localizedStrings.paySheetStrings?.alert?.title.checkNull()
    }
    val confirmAddressCtaBody: String by lazy {
        localizedStrings.paySheetStrings?.alert?.body.checkNull()
    }

    val closedOptions: String by lazy {
        localizedStrings.sale?.options?.cta?.hide.checkNull()
    }

    val codeCopiedToClipboard: String by lazy {
        localizedStrings.referrals?.alert?.copied?.body.checkNull()
    }

    val codeCopiedShareCta: String by lazy {
        localizedStrings.referrals?.alert?.copied?.cta?.primary.checkNull()
    }

    val codeCopiedTitle: String by lazy {
        localizedStrings.referrals?.alert?.copied?.title.checkNull()
    }

    val codeRedeemedBody: String by lazy {
        localizedStrings.rewards?.alerts?.codeRedeemed?.body.checkNull()
    }

    val codeRedeemedTitle: String by lazy {
        localizedStrings.rewards?.alerts?.codeRedeemed?.title.checkNull()
    }

    val collectionDeletedAlertTitle: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleted?.title.checkNull()
    }

    val collectionDeletedAlertBody: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleted?.body.checkNull()
    }

    val completeAccountTitle: String by lazy {
        localizedStrings.accountTypes?.selection?.complete.checkNull()
    }

    val confirmEmailTitle: String by lazy {
        localizedStrings.editProfile?.confirmEmail?.confirmation?.title.checkNull()
    }

    val confirmEmailBody: String by lazy {
        localizedStrings.editProfile?.confirmEmail?.confirmation?.body.checkNull()
    }

    val confirmInstantSwitchCTA: String by lazy {
        localizedStrings.scheduledPayout?.info?.instant?.cta?.primary.checkNull()
    }

    val confirmScheduledPayoutCTA: String by lazy {
        localizedStrings.scheduledPayout?.cta?.confirmSchedule.checkNull()
    }

    val clearAppliedLinkFilter: String by lazy {
        localizedStrings.requests?.list?.filter?.dateFilter?.cta?.clear.checkNull()
    }

    val confirmPinTitle: String by lazy {
        localizedStrings.cards?.ordering?.form?.titles?.confirmPin.checkNull()
    }

    val confirmDetails: String by lazy {
        localizedStrings.cards?.ordering?.titleNew.checkNull()
    }

    val clearSignTitle: String by lazy {
        localizedStrings.businessTerminal?.paymentPlan?.clear.checkNull()
    }
    /**
     * Each lazy property computes its value on first access and caches it. If localizedStrings is
     * reassigned later, properties already read keep the old text, and only unread ones pick up
     * the new object. By default the lazy initialisation is synchronized, so concurrent first
     * reads compute the value once.
     */
    val dailyPayoutInfoBody by lazy { checkNull(localizedStrings.scheduledPayout?.info?.daily?.body) }

    val customerDataTitle by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.title) }
    val customerDataAll by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.all) }
    val customerFullName by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.name) }
    val customerPhoneNumber by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.phone) }
    val customerEmail by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.email) }
    val customerBusinessName by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.businessName) }

    val customerAddress by lazy { checkNull(localizedStrings.subscriptions?.create?.customerData?.address) }

    val currentlyActiveTitle by lazy {
        checkNull(localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.active)
    }

    /**
     * Fixed text that does not read localizedStrings, so it can be accessed before that property
     * is assigned.
     */
    val ctaLater by lazy { "Later" }

    val customerInformationTitle by lazy {
        checkNull(localizedStrings.subscriptions?.subDetail?.sectionInfo?.title)
    }

    val ctaRetry by lazy { checkNull(localizedStrings.connection?.disconnected?.cta?.retry) }

    val ctaNo by lazy { checkNull(localizedStrings.sale?.override?.cta?.no) }

    val ctaYes by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnect?.cta?.primary) }

    val ctaOK by lazy { checkNull(localizedStrings.generic?.cta?.ok) }
    val ctaDelete by lazy { checkNull(localizedStrings.merchants?.option?.delete) }
    val ctaSave by lazy { checkNull(localizedStrings.generic?.cta?.save) }
    val ctaUpdate by lazy { checkNull(localizedStrings.profiles?.update?.cTA) }

    val ctaPrintReceipt by lazy { checkNull(localizedStrings.receipts?.cta?.print) }
    val ctaNext by lazy { checkNull(localizedStrings.pos?.variants?.list?.cta?.done) }

    /**
     * Reads the same key as ctaPrintReceipt.
     */
    val ctaReceiptPrint by lazy { checkNull(localizedStrings.receipts?.cta?.print) }
    val ctaEdit by lazy { checkNull(localizedStrings.teams?.invite?.cta?.edit) }

    val ctaReceiptEmail by lazy { checkNull(localizedStrings.receipts?.cta?.email) }
    val ctaRedeemCode by lazy { checkNull(localizedStrings.redeemCode?.cta?.redeem) }

    val ctaReceiptText by lazy { checkNull(localizedStrings.receipts?.cta?.text) }

    val ctaResend by lazy { checkNull(localizedStrings.requests?.cta?.resend) }

    val ctaDone by lazy { checkNull(localizedStrings.generic?.cta?.done) }
    val ctaDoItLater by lazy { checkNull(localizedStrings.modals?.newMerchantAdded?.cta?.secondary) }

    val ctaViewSalesForPeriod by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.cta?.viewSales)
    }

    val ctaSmartLinks by lazy { checkNull(localizedStrings.smartSelection?.cta?.links) }
    val ctaSmartReader by lazy { checkNull(localizedStrings.smartSelection?.cta?.readers) }

    val ctaViewSummaryForPeriod by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.cta?.viewSummary)
    }

    val ctaSmartStickers by lazy { checkNull(localizedStrings.smartSelection?.cta?.stickers) }

    val ctaRemoveFromCollection by lazy { checkNull(localizedStrings.pos?.grid?.cell?.action?.remove) }

    val ctaSmartDevice by lazy { checkNull(localizedStrings.smartSelection?.cta?.device) }

    val ctaRemoveFromFolder by lazy { checkNull(localizedStrings.pos?.grid?.folder?.cta?.removeProduct) }

    val ctaSmartOther by lazy { checkNull(localizedStrings.smartSelection?.cta?.other) }

    val ctaSetUpLater by lazy { checkNull(localizedStrings.cards?.ordering?.cta?.secondary) }

    val ctaSkip by lazy {
        checkNull(localizedStrings.accountSetup?.home?.sectionAboutYou?.previousProvider?.cta)
    }

    val ctaSeeAll by lazy { checkNull(localizedStrings.appDefaults?.seeAll) }

    val ctaFAQ by lazy { checkNull(localizedStrings.holdAccount?.cta) }
    /**
     * Each lazy value is computed once, on first read, and lazy synchronises that first read by
     * default. If localizedStrings is reassigned later, values already read keep their old text,
     * so a language change is only seen by properties not yet read.
     */
    val dailyPayoutInfoTitle: String by lazy {
        // A ?. chain gives null when any step is null, so a missing section reaches checkNull the
        // same way as a missing key.
        localizedStrings.scheduledPayout?.info?.daily?.title.checkNull()
    }
    val dashAccountOptions: String by lazy {
        localizedStrings.dash?.titles?.accountOptions.checkNull()
    }
    val dashBankAccounts: String by lazy {
        localizedStrings.dash?.titles?.accounts.checkNull()
    }
    val dashCardReaders: String by lazy {
        localizedStrings.dash?.titles?.readers.checkNull()
    }
    val dashCreateNewMerchant: String by lazy {
        localizedStrings.dash?.titles?.newMerchant.checkNull()
    }
    val dashDeleteAccount: String by lazy {
        localizedStrings.dash?.titles?.deleteAccount.checkNull()
    }
    val dashFaq: String by lazy {
        localizedStrings.dash?.titles?.faq.checkNull()
    }
    val dashFees: String by lazy {
        localizedStrings.dash?.titles?.feeBreakdown.checkNull()
    }
    val dashIntegrations: String by lazy {
        localizedStrings.dash?.integrations?.title.checkNull()
    }
    val dashLogoutTitle: String by lazy {
        localizedStrings.dash?.logoutTitle.checkNull()
    }
    val dashMyRewards: String by lazy {
        localizedStrings.dash?.titles?.myRewards.checkNull()
    }
    /**
     * The dash prefix is only in the property name. This text comes from the pos section.
     */
    val dashPOSSalesTitle: String by lazy {
        localizedStrings.pos?.posSales?.list?.title.checkNull()
    }
    val noSaleTitle: String by lazy { keyedString("noSaleTitle").orEmpty() }
    val noSalesDescription: String by lazy { keyedString("noSalesDescription").orEmpty() }
    val dashProfile: String by lazy {
        localizedStrings.dash?.titles?.profile.checkNull()
    }
    val dashReceiptSetup: String by lazy {
        localizedStrings.dash?.titles?.receiptSetup.checkNull()
    }
    val dashReferFriend: String by lazy {
        localizedStrings.dash?.titles?.refer.checkNull()
    }
    /**
     * This reads from transactions, not from dash.
     */
    val dashReportsTitle: String by lazy {
        localizedStrings.transactions?.reports.checkNull()
    }
    val dashReviewUs: String by lazy {
        localizedStrings.dash?.titles?.trustPilot.checkNull()
    }
    val dashSmartSelection: String by lazy {
        localizedStrings.dash?.titles?.smartSelection.checkNull()
    }
    val dashSupportTitle: String by lazy {
        localizedStrings.dash?.supportTitle.checkNull()
    }
    val dashSwitchMerchant: String by lazy {
        localizedStrings.dash?.titles?.changeMerchant.checkNull()
    }
    val dashTeams: String by lazy {
        localizedStrings.dash?.titles?.teams.checkNull()
    }
    val dashVisitStore: String by lazy {
        localizedStrings.dash?.titles?.visitStore.checkNull()
    }
    val dashWorkingCapital: String by lazy {
        localizedStrings.dash?.titles?.workingCapital.checkNull()
    }
    val dateRequestedTitle: String by lazy {
        localizedStrings.workingCapital?.lineItem?.dateRequested.checkNull()
    }
    val dateTimeFilterTitle: String by lazy {
        localizedStrings.transactions?.filter?.title.checkNull()
    }
    /**
     * This is the only property that passes an argument ("Day") to checkNull.
     */
    val dayFilterTitle: String by lazy {
        localizedStrings.reports?.stock?.breakdown?.range?.day.checkNull("Day")
    }
    val deactivateSubCTA: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.cta?.primary.checkNull()
    }
    val deactivateSubMessage: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.body.checkNull()
    }
    val deactivateSubTitle: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivate?.title.checkNull()
    }
    val deactivatedSubMessage: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivateDone?.body.checkNull()
    }
    val deactivatedSubTitle: String by lazy {
        localizedStrings.subscriptions?.planDetail?.alert?.deactivateDone?.title.checkNull()
    }
    val debitCardFormAccountType: String by lazy {
        localizedStrings.form?.titles?.debitCard?.type.checkNull()
    }
    val debitCardFormBusinessAccount: String by lazy {
        localizedStrings.form?.titles?.debitCard?.businessAccount.checkNull()
    }
    val debitCardFormCvc: String by lazy {
        localizedStrings.form?.titles?.debitCard?.cvc.checkNull()
    }
    val debitCardFormExpiry: String by lazy {
        localizedStrings.form?.titles?.debitCard?.expiry.checkNull()
    }
    val debitCardFormName: String by lazy {
        localizedStrings.form?.titles?.debitCard?.name.checkNull()
    }
    val debitCardFormNickname: String by lazy {
        localizedStrings.form?.titles?.debitCard?.nickname.checkNull()
    }
    val debitCardFormNumberError: String by lazy {
        localizedStrings.externalAccounts?.addAccount?.invalidCardError.checkNull()
    }
    val debitCardFormNumber: String by lazy {
        localizedStrings.form?.titles?.debitCard?.number.checkNull()
    }
    val debitCardFormPersonalAccount: String by lazy {
        localizedStrings.form?.titles?.debitCard?.personalAccount.checkNull()
    }
    val deleteCategoryAlertBody: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.body.checkNull()
    }
    val deleteCategoryAlertCTA: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.cta?.primary.checkNull()
    }
    val deleteCategoryAlertTitle: String by lazy {
        localizedStrings.pos?.optionSet?.edit?.alert?.deleteCategory?.title.checkNull()
    }
    val deleteCollectionAlertBody: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleting?.body.checkNull()
    }
    val deleteCollectionAlertCTA: String by lazy {
        localizedStrings.pos?.grid?.collection?.alert?.deleting?.cta?.primary.checkNull()
    }

    /**
     * Each lazy value is computed on first access and then cached. Reassigning localizedStrings
     * later does not change strings already read, and all of them stay tied to the first loaded
     * DTO. The default lazy mode is synchronized, so concurrent first reads compute the value
     * once.
     */
    val deleteCollectionAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.collection?.alert?.deleting?.title)
    }

    val deleteOptionSetAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.body)
    }

    val deleteOptionSetAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.cta?.primary)
    }

    val deleteOptionSetAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.optionSet?.edit?.alert?.deleteOptionSet?.title)
    }

    val deleteProductAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.deleteCta?.body)
    }

    val deleteProductAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.deleteCta?.cta?.positive)
    }

    val deleteProductAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.products?.edit?.alert?.deleteProduct?.title)
    }

    val deleteTagAlertBodyNew: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.bodyNew)
    }

    val deleteTagAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.cta)
    }

    val deleteTagAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.tags?.delete?.title)
    }

    /**
     * Fixed literal that does not read localizedStrings, so it can be used before localizedStrings
     * is assigned and does not change with the loaded translations.
     */
    val deviceFinalisingProgress: String by lazy {
        "Finalising..."
    }

    val deviceNameNotSupported: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.notSupported)
    }

    val deviceNameStripeM2: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.stripeM2)
    }

    val deviceNameWisePad3: String by lazy {
        checkNull(localizedStrings.devices?.readerName?.wisePad3)
    }

    val deviceOptionsPeripheralV2Title: String by lazy {
        checkNull(localizedStrings.devices?.options?.peripheralV2?.title)
    }

    val deviceReadySubtitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.subtitle?.deviceReady)
    }

    val deviceReadyTitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.title?.deviceReady)
    }

    val deviceRootedAlertBody: String by lazy {
        checkNull(localizedStrings.information?.deviceRooted?.body)
    }

    val deviceRootedAlertTitle: String by lazy {
        checkNull(localizedStrings.information?.deviceRooted?.title)
    }

    val deviceTamperedBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceTampered?.body)
    }

    val deviceUnsupportedBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceUnsupported?.body)
    }

    val deviceUnsupportedTitle: String by lazy {
        checkNull(localizedStrings.devices?.alert?.deviceUnsupported?.title)
    }

    val deviceUpdating: String by lazy {
        checkNull(localizedStrings.cardReaders?.connections?.state?.updating)
    }

    val devicesOptionsReaderV2Body: String by lazy {
        checkNull(localizedStrings.devices?.options?.readerV2?.body)
    }

    val devicesOptionsReaderV2Title: String by lazy {
        checkNull(localizedStrings.devices?.options?.readerV2?.title)
    }

    val discountErrorAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.invalidDiscount?.body)
    }

    val discountErrorAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.invalidDiscount?.title)
    }

    val discountsTitle: String by lazy {
        checkNull(localizedStrings.reports?.salesNew?.discounts)
    }

    val discoveringBTDevices: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.bluetooth?.discovering)
    }

    val discoveringTapToPay: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.phone?.discovering)
    }

    val discoveringUSBDevices: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.usb?.discovering)
    }

    val dndInfoMessage: String by lazy {
        checkNull(localizedStrings.cardReaders?.dndInfo?.body)
    }

    val dndInfoTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.dndInfo?.title)
    }
    // Each string is read once, on first access, and passed through checkNull so a missing entry never yields null
    val faqScreenTitle: String by lazy {
        checkNull(localizedStrings.faqScreen?.title)
    }

    /**
     * This one is not passed through checkNull and has no declared type. It takes the type of faq
     * as it is, so it can be null whenever that field allows null.
     */
    val faqSections by lazy {
        localizedStrings.faq
    }

    /** The FAQ sections as the FAQ sheet lists them; none when the localisation has no faq. */
    val faqItems get() = faqSections.orEmpty()

    val feeCashTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.cash)
    }

    val feeDetailTotalFees: String by lazy {
        checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.total)
    }

    val feeDomesticAmex: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.amex)
    }

    val feeDomesticCards: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.mastercard)
    }

    val feeFreeBody: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.body)
    }

    val feeFreeCTA: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.cta)
    }

    val feeFreeTransactionTitle: String by lazy {
        checkNull(localizedStrings.sybevexRewards?.feeFree?.title)
    }

    val feeGrossSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.gross)
    }

    val feeInternational: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.corp)
    }

    val feeNetTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.total)
    }

    val feeOverviewTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.overview)
    }

    val feeReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.title)
    }

    val feeTotalFeesTitle: String by lazy {
        checkNull(localizedStrings.reports?.fees?.section?.lineItem?.fees)
    }

    val feesBreakdownAccountTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.accountTitle)
    }

    val feesBreakdownExtenuatingAdditionalInfoBold: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.bold)
    }

    val feesBreakdownExtenuatingAdditionalInfo: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.additionalInfo)
    }

    val feesBreakdownNoAccountType: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.noAccountType)
    }

    val feesBreakdownOtherFeesTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.extenuating?.title)
    }

    val feesBreakdownScheduleAdditionalInfo: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.additionalInfo)
    }

    val feesBreakdownScheduleRowsAutomaticPayout: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.rows?.automaticPayout)
    }

    val feesBreakdownScheduleRowsCurrentPayout: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.schedule?.rows?.currentAccount)
    }

    val feesBreakdownTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.title)
    }

    val feesBreakdownYourCardAdditionalInfoType: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.yourCard?.additionalInfoType)
    }

    val feesBreakdownYourCardTitle: String by lazy {
        checkNull(localizedStrings.feeBreakdown?.yourCard?.title)
    }

    val filterClearTitle: String by lazy {
        checkNull(localizedStrings.pos?.products?.list?.filter?.clearAll)
    }

    val filterEmptyTransactions: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.error?.noTransactions)
    }

    val filterEndDate: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.endDate)
    }

    val filterEndingTitle: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.ending)
    }

    val filterInfoBody: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.body)
    }

    val filterStartingTitle: String by lazy {
        checkNull(localizedStrings.transactions?.filter?.starting)
    }

    val filtersTitle: String by lazy {
        checkNull(localizedStrings.reports?.filters)
    }

    val firmwareUpdateAnnBody: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.firmwareUpdate?.body)
    }

    val firmwareUpdateAnnTitle: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.firmwareUpdate?.title)
    }

    val firstReaderTnCHighlight: String by lazy {
        checkNull(localizedStrings.information?.firstReader?.terms?.highlight)
    }

    val firstReaderTncTitle: String by lazy {
        checkNull(localizedStrings.information?.firstReader?.terms?.body)
    }

    val folderCreateTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.new?.title)
    }

    val folderDeleteAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.body)
    }

    val folderDeleteAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.cta?.primary)
    }

    val folderDeleteAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.grid?.folder?.alert?.deleting?.title)
    }
    private val homeGreetingMorning: String by lazy { checkNull(localizedStrings.home?.greeting?.morning) }

    private val homeGreetingAfternoon: String by lazy { checkNull(localizedStrings.home?.greeting?.afternoon) }

    private val homeGreetingEvening: String by lazy { checkNull(localizedStrings.home?.greeting?.evening) }

    /**
     * This is a getter computed on every read instead of a Lazy like the other strings, so the
     * greeting follows the clock. Caching it would freeze the first greeting for the life of this
     * instance. Calendar.getInstance() uses the default time zone, so the hour is local device
     * time.
     */
    val greeting: String
        get() = Calendar.getInstance().get(Calendar.HOUR_OF_DAY).let { hour ->
            when {
                // Hours 0 to 11 inclusive are morning, so both 00:30 and 11:59 give the morning
                // greeting.
                hour in 0..11 -> homeGreetingMorning
                // Afternoon covers hours 12 to 16 inclusive. At 16:59 the hour is 16 and the
                // greeting is afternoon; at 17:00 it becomes 17 and moves to evening.
                hour in 12..16 -> homeGreetingAfternoon
                // HOUR_OF_DAY is a 24-hour field from 0 to 23, so this branch covers the rest of
                // the day from 17:00 onwards, for example 21:15 gives the evening greeting.
                hour in 17..24 -> homeGreetingEvening
                else -> "Hello!"
            }
        }

    private val connectIntegration: String by lazy { checkNull(localizedStrings.dash?.integrations?.connect) }

    private val connectedIntegration: String by lazy { checkNull(localizedStrings.dash?.integrations?.connectedTo) }

    private val processingFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.processing) }

    private val posFeeTitle: String by lazy { posFeeTitleDelegate(this) }

    private val subscriptionLinkFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.subscription) }

    private val xeroInvoicePaymentFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.xero) }

    private val paymentLinkFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.paymentLink) }

    private val tapToPayFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.tapToPay) }

    private val motoFeeTitle: String by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.moto) }

    private val linkTypeOneTime: String by lazy { checkNull(localizedStrings.requests?.create?.type?.oneTime) }

    private val linkTypePermanent: String by lazy { checkNull(localizedStrings.requests?.create?.type?.permanent) }

    private val linkTypeDonation: String by lazy { checkNull(localizedStrings.requests?.create?.type?.donation) }

    private val subsStatusNeedAttention: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.items?.sectionTitles?.needsAttention) }

    private val welcomeToSybevexTitle: String by lazy { checkNull(localizedStrings.accountTypes?.selection?.noAccount) }

    /**
     * The public strings follow the same rule. A caller that reads one before a new
     * localizedStrings is assigned keeps the earlier text for the life of this instance.
     */
    val gPayInfoAlertMessage: String by lazy {
        checkNull(localizedStrings.cards?.yourCard?.alert?.googlePayInfo?.body)
    }
    val gPayInfoAlertTitle: String by lazy {
        checkNull(localizedStrings.cards?.yourCard?.alert?.googlePayInfo?.title)
    }
    val genericEnterPlaceholder: String by lazy { checkNull(localizedStrings.generic?.placeholder?.enter) }
    val genericErrorBody: String by lazy { checkNull(localizedStrings.generic?.error?.body) }
    val genericErrorTitle: String by lazy { checkNull(localizedStrings.generic?.error?.title) }
    val genericSupportCTA: String by lazy { checkNull(localizedStrings.generic?.errors?.cta?.support) }
    val gridIntroMessage: String by lazy { checkNull(localizedStrings.pos?.grid?.introButton?.body) }
    val gridIntroTitle: String by lazy { checkNull(localizedStrings.pos?.grid?.introButton?.title) }
    val gridMenuAddNewProduct: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.addNewProduct) }
    val gridMenuAddProductToGrid: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.addProductToGrid) }
    val gridMenuEditGridName: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.editGridName) }
    val gridMenuFilterAToZ: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.filterAtoZ) }
    val gridMenuListProducts: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.listProducts) }
    val gridMenuRearrangeGrids: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.rearrangeGrids) }
    val gridMenuYourGrid: String by lazy { checkNull(localizedStrings.pos?.grid?.menu?.yourGrids) }
    val grossProfitTitle: String by lazy { checkNull(localizedStrings.reports?.salesNew?.grossProfit) }
    val grossSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.grossSales)
    }
    val headerAddToGridCTAPrimary: String by lazy {
        checkNull(localizedStrings.pos?.grid?.collection?.selection?.cta?.primary)
    }

    // Fetches the localised strings for the current locale in the background.
    private fun getRemoteLocalisation() {
        // launch returns at once. localizedStrings is replaced only when the use case calls back,
        // so reads made before then see the constructor's strings.
        CoroutineScope(dispatcher).launch {
            // This local hides the constructor locale inside the coroutine. The tag is sent with
            // hyphens, for example en-GB.
            val locale = locale.toLanguageTag().replaceAllPairs("_" to "-")
            // DispatcherProvider.io is handed to the use case for its own work. It is separate
            // from the dispatcher that launches this coroutine.
            remoteLocalisationUseCase(
                UserParams.LocalisationParam(locale),
                DispatcherProvider.io,
                RemoteLocalisationCollector(this@LocalisationService)
            )
        }
    }
    /**
     * Each lazy value is computed once, on first read, and then cached. Reassigning
     * localizedStrings afterwards does not refresh strings already read, so a new language only
     * applies to ones not yet touched. Lazy's default mode is synchronized, so concurrent first
     * reads compute the value once.
     */
    fun getHeaderAddToGridCTASecondary(): String = headerAddToGridCTASecondary
    @get:JvmName("headerAddToGridCTASecondaryText") private val headerAddToGridCTASecondary: String by lazy {
        localizedStrings.pos?.grid?.collection?.selection?.cta?.secondary.checkNull()
    }

    fun getHeaderAddToGridTitle(): String = headerAddToGridTitle
    @get:JvmName("headerAddToGridTitleText") private val headerAddToGridTitle: String by lazy {
        localizedStrings.pos?.grid?.collection?.selection?.title.checkNull()
    }

    val headerArrangeCollections: String by lazy {
        localizedStrings.pos?.grid?.arrangeCollections?.title.checkNull()
    }

    val headerDeleteCollectionName: String by lazy {
        localizedStrings.pos?.grid?.header?.action?.delete.checkNull()
    }

    val headerEditCollectionName: String by lazy {
        localizedStrings.pos?.grid?.header?.action?.edit.checkNull()
    }

    val headerNewGridTitle: String by lazy {
        localizedStrings.pos?.grid?.header?.placeholder?.newGrid.checkNull()
    }

    private val hintAccountName by lazy {
        localizedStrings.form?.titles?.bank?.accountName.checkNull()
    }

    private val hintAccountNumber by lazy {
        localizedStrings.form?.titles?.bank?.accountNumber.checkNull()
    }

    private val hintAccountType by lazy {
        localizedStrings.form?.titles?.bank?.accountType.checkNull()
    }

    private val hintHolderName by lazy {
        localizedStrings.form?.titles?.bank?.holderName.checkNull()
    }

    /**
     * This is the only lookup that passes an explicit argument to checkNull; every other lookup
     * relies on its default.
     */
    private val hintIBAN by lazy {
        localizedStrings.form?.titles?.bank?.iban.checkNull("IBAN")
    }

    private val hintSortCode by lazy {
        localizedStrings.form?.titles?.bank?.sortCode.checkNull()
    }

    private val homeAnnouncementsClose: String by lazy {
        localizedStrings.homeAnnouncements?.header?.close.checkNull()
    }

    private val homeAnnouncementsSeeAll: String by lazy {
        localizedStrings.homeAnnouncements?.header?.seeAll.checkNull()
    }

    private val homeAnnouncementsTitle: String by lazy {
        localizedStrings.homeAnnouncements?.header?.title.checkNull()
    }

    val homeBalanceCardAccountCTA: String by lazy {
        localizedStrings.home?.titles?.account.checkNull()
    }

    val homeBalanceUpdatedAt: String by lazy {
        localizedStrings.home?.titles?.balanceUpdated.checkNull()
    }

    /**
     * Every balance-menu string reads from home.customise.balance. A missing balance node
     * therefore affects all of them together.
     */
    private val homeHideBalance:  String by lazy {
        localizedStrings.home?.customise?.balance?.hideBalance.checkNull()
    }

    val homeOfflineAlertMessage: String by lazy {
        localizedStrings.home?.alert?.offline?.body.checkNull()
    }

    val homeOfflineAlertTitle: String by lazy {
        localizedStrings.home?.alert?.offline?.title.checkNull()
    }

    /**
     * The offline pill strings come from homeAnnouncements, not from home.alert like the offline
     * alert above. Editing one source leaves the other unchanged.
     */
    private val homeOfflinePillMessage: String by lazy {
        localizedStrings.homeAnnouncements?.offline?.body.checkNull()
    }

    private val homeOfflinePillTitle: String by lazy {
        localizedStrings.homeAnnouncements?.offline?.title.checkNull()
    }

    private val  homePausePayouts: String by lazy {
        localizedStrings.home?.customise?.balance?.pausePayouts.checkNull()
    }

    val homeRemoveTile: String by lazy {
        localizedStrings.home?.customise?.menu?.remove.checkNull()
    }

    private val homeResumePayouts: String by lazy {
        localizedStrings.home?.customise?.balance?.resumePayouts.checkNull()
    }

    private val homeSectionDash: String by lazy {
        localizedStrings.home?.section?.dash.checkNull()
    }

    // The home screen's strings in the call form its Kotlin screens use (other JVM names, so they
    // never meet the properties' own getters)
    @JvmName("homeSectionDashText") fun getHomeSectionDash() = homeSectionDash
    @JvmName("homeOfflinePillTitleText") fun getHomeOfflinePillTitle() = homeOfflinePillTitle
    @JvmName("homeOfflinePillMessageText") fun getHomeOfflinePillMessage() = homeOfflinePillMessage
    @JvmName("homeAnnouncementsTitleText") fun getHomeAnnouncementsTitle() = homeAnnouncementsTitle
    @JvmName("homeAnnouncementsSeeAllText") fun getHomeAnnouncementsSeeAll() = homeAnnouncementsSeeAll
    @JvmName("homeAnnouncementsCloseText") fun getHomeAnnouncementsClose() = homeAnnouncementsClose

    private val homeShowBalance: String by lazy {
        localizedStrings.home?.customise?.balance?.showBalance.checkNull()
    }

    val homeTileCards: String by lazy {
        localizedStrings.home?.tiles?.cards.checkNull()
    }

    val homeTileLinks: String by lazy {
        localizedStrings.home?.tiles?.links.checkNull()
    }

    val homeTilePayments: String by lazy {
        localizedStrings.home?.tiles?.payment.checkNull()
    }

    val homeTileProducts: String by lazy {
        localizedStrings.home?.tiles?.sell.checkNull()
    }

    val homeTileSubscriptions: String by lazy {
        localizedStrings.home?.tiles?.subscriptions.checkNull()
    }

    val homeTileTeams: String by lazy {
        localizedStrings.home?.tiles?.teams.checkNull()
    }

    val homeTileYourDevices: String by lazy {
        localizedStrings.home?.tiles?.devices.checkNull()
    }

    val homeTileYourReports: String by lazy {
        localizedStrings.home?.tiles?.reports.checkNull()
    }

    private val homeUpgradeAccount: String by lazy {
        localizedStrings.home?.customise?.balance?.upgradeAccount.checkNull()
    }

    val homeUpgrade: String by lazy {
        localizedStrings.home?.customise?.balance?.upgrade.checkNull()
    }
    /**
     * Each lazy value is resolved once, on first read, and cached for the life of this instance.
     * Reassigning localizedStrings afterwards leaves already-read values unchanged, so a new
     * language needs a new LocalisationService. Every path is null-safe up to checkNull, which
     * decides what a missing entry yields.
     */
    val infoReaderUpdateTitle: String by lazy {
        checkNull(localizedStrings.information?.updateReader?.pill?.title)
    }

    val infoReaderUpdateCTA: String by lazy {
        checkNull(localizedStrings.information?.updateReader?.pill?.cta)
    }

    val infoTeamTitle: String by lazy {
        checkNull(localizedStrings.information?.teams?.pill?.title)
    }

    val infoTeamBody: String by lazy {
        checkNull(localizedStrings.information?.teams?.pill?.body)
    }

    val infoSmartTipTitle: String by lazy {
        checkNull(localizedStrings.information?.smartTipping?.pill?.title)
    }

    val infoSmartTipBody: String by lazy {
        checkNull(localizedStrings.information?.smartTipping?.pill?.body)
    }

    val infoKYCTitle: String by lazy {
        checkNull(localizedStrings.information?.kycRequired?.pill?.title)
    }

    val infoBankTitle: String by lazy {
        checkNull(localizedStrings.information?.bankRequired?.pill?.title)
    }

    val infoOptionSetTitle: String by lazy {
        checkNull(localizedStrings.information?.optionSet?.pill?.title)
    }

    val infoOptionSetBody: String by lazy {
        checkNull(localizedStrings.information?.optionSet?.pill?.body)
    }

    val infoProductsTitle: String by lazy {
        checkNull(localizedStrings.information?.products?.pill?.title)
    }

    val infoProductsBody: String by lazy {
        checkNull(localizedStrings.information?.products?.pill?.body)
    }

    val infoProductsCTA: String by lazy {
        checkNull(localizedStrings.information?.betaProducts?.pill?.cta)
    }

    val infoSmartSelectionBody: String by lazy {
        checkNull(localizedStrings.information?.smartSelection?.pill?.body)
    }

    /**
     * Reads activation rather than pill, unlike the other information entries.
     */
    val infoCardWaitListRegisteredTitle: String by lazy {
        checkNull(localizedStrings.information?.cardIssuingWaitList?.activation?.title)
    }

    val infoCardWaitListRegisteredBody: String by lazy {
        checkNull(localizedStrings.information?.cardIssuingWaitList?.activation?.body)
    }

    val infoProductTagsBody: String by lazy {
        checkNull(localizedStrings.information?.createTag?.pill?.body)
    }

    /**
     * This entry has no pill level; title and body sit directly under additionalDocsRequired.
     */
    val infoDocsRequiredTitle: String by lazy {
        checkNull(localizedStrings.information?.additionalDocsRequired?.title)
    }

    val infoDocsRequiredBody: String by lazy {
        checkNull(localizedStrings.information?.additionalDocsRequired?.body)
    }

    val insertCardTitle: String by lazy {
        checkNull(localizedStrings.devices?.alert?.insertCard?.title)
    }

    val insertCardBody: String by lazy {
        checkNull(localizedStrings.devices?.alert?.insertCard?.body)
    }

    val includeBumperBody: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.includeBumper?.body)
    }

    /**
     * Read separately from the body above, from the same includeBumper node.
     */
    val includeBumperBodyHighlight: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.includeBumper?.highlight)
    }

    val inclusiveTag: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.inclusiveTag)
    }

    val internetErrorTitle: String by lazy {
        checkNull(localizedStrings.generic?.errors?.title?.internet)
    }

    val internetErrorBody: String by lazy {
        checkNull(localizedStrings.generic?.errors?.body?.internet)
    }

    val inviteAcceptedTitle: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.accepted?.title)
    }

    val inviteAcceptedMessage: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.accepted?.body)
    }

    val instantSupportedTooltipTitle: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.title)
    }

    val instantSupportedTooltipSubtitle: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.subtitle)
    }

    val instantSupportedTooltipBody: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.body)
    }

    val instantSupportedTooltipCTA: String by lazy {
        checkNull(localizedStrings.externalAccounts?.addAccount?.instantSupportedTooltip?.cta)
    }

    val instantPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.title)
    }

    val instantPayoutInfoBodyFromStandard: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.bodyFromStandard)
    }

    /**
     * The full terms sentence; the highlight below is read separately from the same terms node.
     */
    val instantPayoutInfoTnC: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.terms?.text)
    }

    val instantPayoutInfoTnCHighlight: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.instant?.terms?.highlight)
    }

    val inactiveSubsTitle: String by lazy {
        checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.deactiveSubs)
    }
    val itemCurrentStockTitle: String by lazy {
        // A null at any step of the safe-call chain gives null here, which goes to checkNull
        // instead of throwing.
        checkNull(localizedStrings.reports?.stock?.breakdown?.item?.stockLevel)
    }

    val itemRemoveAlertBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.body)
    }

    val itemRemoveAlertCTA: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.cta?.primary)
    }

    val itemRemoveAlertTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.edit?.alert?.removeItem?.title)
    }

    val itemReportGrossTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.items?.overview)
    }

    val itemSalesReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.items?.title)
    }

    val launchHaveAccount: String by lazy {
        checkNull(localizedStrings.launch?.cta?.haveAccount)
    }

    val launchRegister: String by lazy {
        checkNull(localizedStrings.launch?.registerCTA)
    }

    val lineCapitalPayback: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.transactionDetailSection?.capitalPayback)
    }

    val lineCardCountry: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.cardCountry)
    }

    val lineCardReader: String by lazy {
        checkNull(localizedStrings.paySheetStrings?.lineItems?.readerCost)
    }

    val lineCardType: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.cardType)
    }

    val lineCashAdvancePayment: String by lazy {
        "Cash advance remaining balance"
    }

    val lineCashAdvanceRepayment: String by lazy {
        "Cash advance repayment"
    }

    val lineCostOfSales: String by lazy {
        checkNull(localizedStrings.reports?.transactions?.summary?.lineItems?.cost)
    }

    val lineDiscounts: String by lazy {
        checkNull(localizedStrings.reports?.transactions?.summary?.lineItems?.discounts)
    }

    val lineDonation: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.donation)
    }

    val lineFee: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.lineItem?.fees)
    }
    @JvmName("lineGrossProfitLocal")
    private fun lineGrossProfit(service: LocalisationService): String  = service.checkNull(service.localizedStrings.reports?.transactions?.summary?.lineItems?.profit)
    /**
     * Each helper reads the strings of the service passed in, not this instance's own, so the
     * caller must pass an initialised service. A missing node anywhere in the ?. chain makes the
     * whole chain null, and checkNull turns that nullable value into the non-null String the
     * helper returns.
     */
    private fun lineInclusiveTag(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.inclusiveTag)
    private fun lineLastFour(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.lastFour)
    @JvmName("lineLoyaltyDiscountLocal")
    private fun lineLoyaltyDiscount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.loyaltyDiscount)
    private fun lineMultipleDiscounts(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.discounts)
    @JvmName("lineNetLocal")
    private fun lineNet(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.net)
    private fun linePaymentPlan(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.paymentPlan)
    @JvmName("linePaymentsReceivedLocal")
    private fun linePaymentsReceived(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.paymentsReceived)
    private fun linePayoutFee(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.payoutFee)
    private fun linePnP(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.pnp)
    private fun lineReaderBumper(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.readerBumper)
    @JvmName("lineRefundsMadeLocal")
    private fun lineRefundsMade(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.lineItem?.refundsMade)
    @JvmName("lineRemainingLocal")
    private fun lineRemaining(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.remaining)
    /**
     * The reward helper reads the singular discount key, lineMultipleDiscounts reads the plural
     * discounts key, and lineTotalDiscounts reads its own key.
     */
    private fun lineRewardDiscount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.discount)
    /**
     * The key here is sendDate, not sentDate.
     */
    private fun lineSentDate(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.sendDate)
    @JvmName("lineStatusLocal")
    private fun lineStatus(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.status)
    private fun lineSubtotal(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.subtotal)
    private fun lineSummaryTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.title)
    @JvmName("lineTaxesLocal")
    private fun lineTaxes(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.posSales?.info?.section?.summary?.lineItem?.taxes)
    @JvmName("lineTippedLocal")
    private fun lineTipped(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.tip)
    @JvmName("lineTipsReceivedLocal")
    private fun lineTipsReceived(service: LocalisationService): String  = service.checkNull(service.localizedStrings.pos?.cart?.list?.summary?.lineItem?.tipsReceived)
    private fun lineTips(service: LocalisationService): String  = service.checkNull(service.localizedStrings.reports?.transactions?.summary?.lineItems?.tips)
    @JvmName("lineTotalDiscountsLocal")
    private fun lineTotalDiscounts(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.totalDiscounts)
    /**
     * The payout total comes from the payout breakdown, which is a different key from the one
     * lineTotal reads.
     */
    private fun lineTotalPayout(service: LocalisationService): String  = service.checkNull(service.localizedStrings.payouts?.payoutBreakdown?.lineItem?.total)
    /**
     * Unlike the other line helpers, this reads a receipt builder title under type1, not a
     * lineItem group.
     */
    private fun lineTotal(service: LocalisationService): String  = service.checkNull(service.localizedStrings.receipts?.builder?.type1?.title?.total)
    @JvmName("lineTransactionAmountLocal")
    private fun lineTransactionAmount(service: LocalisationService): String  = service.checkNull(service.localizedStrings.transactions?.detail?.lineItem?.amount)
    private fun lineVAT(service: LocalisationService): String  = service.checkNull(service.localizedStrings.paySheetStrings?.lineItems?.vat)

    /**
     * noLinks and noFilteredLinks are separate keys, and only noLinks has a CTA here.
     */
    @JvmName("linkEmptyCTALocal")
    private fun linkEmptyCTA(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noLinks?.cta?.primary)
    private fun linkEmptyBody(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noLinks?.body)
    private fun linkEmptyFilterBody(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.list?.pill?.noFilteredLinks?.body)

    /**
     * The deactivated title and date sit under deactivated, while the deactivate button text sits
     * under cta.
     */
    private fun linkDeactivatedTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.deactivated?.title)
    private fun linkDeactivatedDateTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.deactivated?.date)
    private fun linkDeactivateCTA(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.cta?.deactivate)
    @JvmName("linkDescriptionTitleLocal")
    private fun linkDescriptionTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.description)
    private fun linkDetailsScreenTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.details?.title)
    @JvmName("linkDescHintLocal")
    private fun linkDescHint(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.placeholder?.description)
    private fun linkAmountHint(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.placeholder?.amount)
    private fun linkDescTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.title?.description)
    @JvmName("linkAmountTitleLocal")
    private fun linkAmountTitle(service: LocalisationService): String  = service.checkNull(service.localizedStrings.requests?.create?.form?.title?.amount)
    /**
     * createdOn is under details, beside title and description, not under create.
     */
    private fun linkCreatedAtTitle(service: LocalisationService): String = service.checkNull(service.localizedStrings.requests?.details?.createdOn)


    /**
     * Function to provide magic link IDLE string
     */
    val magicLinkTitle: String by lazy { checkNull(localizedStrings.magicLink?.idle?.title) }

    /**
     * Function to provide magic link verification code
     */
    val magicLinkVerificationCode: String by lazy {
        // Each safe-call chain gives null when any level of the DTO is absent. That null is handed
        // to checkNull, so a missing section never fails inside the chain itself.
        checkNull(localizedStrings.magicLink?.idle?.verificationCode)
    }

    /**
     * Function to provide memberAddedMessage model
     */
    val memberAddedMessage: String by lazy {
        // If this initializer throws, lazy stores nothing and the next read runs it again. A
        // successful result is cached for the life of this instance. The default lazy is
        // synchronized, so concurrent first reads still run the chain only once.
        checkNull(localizedStrings.teams?.invite?.alert?.memberAdded?.body)
    }

    /**
     * Function to provide memberAddedTitle model
     */
    val memberAddedTitle: String by lazy {
        checkNull(localizedStrings.teams?.invite?.alert?.memberAdded?.title)
    }

    /**
     * Function to provide memberDeleteConfirmBody model
     */
    val memberDeleteConfirmBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.body)
    }

    /**
     * Function to provide memberDeleteConfirmCTA model
     */
    val memberDeleteConfirmCTA: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.cta?.remove)
    }

    /**
     * Function to provide memberDeleteConfirmTitle model
     */
    val memberDeleteConfirmTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirm?.title)
    }

    /**
     * Function to provide memberDeletedBody model
     */
    val memberDeletedBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirmed?.body)
    }

    /**
     * Function to provide memberDeletedTitle model
     */
    val memberDeletedTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.removeConfirmed?.title)
    }

    /**
     * Function to provide memberNameTitle model
     */
    val memberNameTitle: String by lazy {
        checkNull(localizedStrings.reports?.teamSummary?.memberName)
    }

    /**
     * Function to provide memberReportTitle model
     */
    val memberReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.teamSummary?.memberReport)
    }

    /**
     * Function to provide memberUpdatedBody model
     */
    val memberUpdatedBody: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.updateSuccess?.body)
    }

    /**
     * Function to provide memberUpdatedTitle model
     */
    val memberUpdatedTitle: String by lazy {
        checkNull(localizedStrings.teams?.list?.alerts?.updateSuccess?.title)
    }

    /**
     * Function to provide merchantAccessBody model
     */
    val merchantAccessBody: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.body)
    }

    /**
     * Function to provide merchantAccessCTAPrimary model
     */
    val merchantAccessCTAPrimary: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.cta?.logout)
    }

    /**
     * Function to provide merchantAccessCTASecondary model
     */
    val merchantAccessCTASecondary: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.cta?.support)
    }

    /**
     * Function to provide merchantAccessTitle model
     */
    val merchantAccessTitle: String by lazy {
        checkNull(localizedStrings.information?.merchantAccess?.main?.title)
    }

    /**
     * Function to provide merchantDeleteCTA model
     */
    val merchantDeleteCTA: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.confirmation?.cta?.delete)
    }

    /**
     * Function to provide merchantDeleteConfirmation model
     */
    val merchantDeleteConfirmation: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.confirmation?.body)
    }

    /**
     * Function to provide merchantDeleteSuccessBody model
     */
    val merchantDeleteSuccessBody: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.success?.body)
    }

    /**
     * Function to provide merchantDeleteSuccessTitle model
     */
    val merchantDeleteSuccessTitle: String by lazy {
        checkNull(localizedStrings.merchants?.delete?.success?.title)
    }

    /**
     * Function to provide merchantOptionBank model
     */
    val merchantOptionBank: String by lazy {
        checkNull(localizedStrings.merchants?.option?.addBank)
    }

    /**
     * Function to provide merchantOptionCancel model
     */
    val merchantOptionCancel: String by lazy {
        checkNull(localizedStrings.merchants?.option?.cancel)
    }

    /**
     * Function to provide merchantOptionKYC model
     */
    val merchantOptionKYC: String by lazy {
        checkNull(localizedStrings.merchants?.option?.completeKYC)
    }

    /**
     * Function to provide merchantOptionSwitch model
     */
    val merchantOptionSwitch: String by lazy {
        checkNull(localizedStrings.merchants?.option?.switch)
    }

    /**
     * Function to provide merchantsTitle model
     */
    val merchantsTitle: String by lazy {
        checkNull(localizedStrings.merchants?.title)
    }

    /**
     * Function to provide methodBluetooth model
     */
    val methodBluetooth: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.bluetooth?.title)
    }

    /**
     * Function to provide methodUSB model
     */
    val methodUSB: String by lazy {
        checkNull(localizedStrings.cardReaders?.discoveryMethods?.usb?.title)
    }

    /**
     * Function to provide missingReaderBody model
     */
    val missingReaderBody: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.body)
    }

    /**
     * Function to provide missingReaderCTA model
     */
    val missingReaderCTA: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.cta)
    }

    /**
     * Function to provide missingReaderTitle model
     */
    val missingReaderTitle: String by lazy {
        checkNull(localizedStrings.cardReaders?.missingPanel?.title)
    }

    /**
     * Function to provide caption
     */
    val mobileNumberDescription by lazy { checkNull(localizedStrings.receipts?.emailRequest?.textBody) }

    /**
     * Function to provide mondayTitle model
     */
    val mondayTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.days?.mon)
    }

    /**
     * Function to provide moneyOptionsTitle model
     */
    val moneyOptionsTitle: String by lazy {
        checkNull(localizedStrings.dash?.titles?.moneyOptions)
    }

    /**
     * Function to provide monthFilterTitle model
     */
    val monthFilterTitle: String by lazy {
        // This is the only entry that passes a second argument, "Month", to checkNull; every other
        // property passes only the looked-up value.
        checkNull(localizedStrings.reports?.stock?.breakdown?.range?.month, "Month")
    }

    /**
     * Function to provide monthlyPayoutInfoBody model
     */
    val monthlyPayoutInfoBody: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.monthly?.body)
    }

    /**
     * Function to provide monthlyPayoutInfoTitle model
     */
    val monthlyPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.monthly?.title)
    }

    /**
     * Function to provide moreOfflinePillMessage model
     */
    val moreOfflinePillMessage: String by lazy {
        checkNull(localizedStrings.dash?.alert?.offline?.body)
    }

    /**
     * Function to provide moreOfflinePillTitle model
     */
    val moreOfflinePillTitle: String by lazy {
        checkNull(localizedStrings.dash?.alert?.offline?.title)
    }

    /**
     * Function to provide moreScreenTitle model
     */
    val moreScreenTitle: String by lazy {
        checkNull(localizedStrings.dash?.titles?.settings)
    }

    /**
     * A lazy block runs on first read, not during construction, so it can use localizedStrings
     * even though that is declared further down. The default lazy mode is synchronized, so
     * concurrent first reads compute each value only once.
     */
    val multipleTagsAlertTitle by lazy { localizedStrings.pos?.cart?.list?.alert?.multipleTags?.title.checkNull() }

    val multipleTagsAlertBody by lazy { localizedStrings.pos?.cart?.list?.alert?.multipleTags?.body.checkNull() }

    val myAccountCardUpsellSubtitle by lazy { localizedStrings.myAccount?.items?.cardAnnouncement?.body.checkNull() }

    val myAccountCardUpsellTitle by lazy { localizedStrings.myAccount?.items?.cardAnnouncement?.title.checkNull() }

    val myAccountTitle by lazy { localizedStrings.myAccount?.title.checkNull() }

    val myAccountManageSection by lazy { localizedStrings.myAccount?.section?.manage.checkNull() }

    val myAccountSettingsSection by lazy { localizedStrings.myAccount?.section?.settings.checkNull() }

    val myAccountIntroTitle by lazy { localizedStrings.myAccount?.intro?.title.checkNull() }

    val myAccountIntroBody by lazy { localizedStrings.myAccount?.intro?.body.checkNull() }

    val myAccountIntroPriCTA by lazy { localizedStrings.myAccount?.intro?.cta?.primary.checkNull() }

    val myAccountIntroSecCTA by lazy { localizedStrings.myAccount?.intro?.cta?.secondary.checkNull() }

    val myActivityTitle by lazy { localizedStrings.myAccount?.items?.activity.checkNull() }

    val myBankAccountsTitle by lazy { localizedStrings.myAccount?.items?.bankAccount.checkNull() }

    val myFees by lazy { localizedStrings.myAccount?.items?.myFees.checkNull() }

    val myPayoutThresholdTitle by lazy { localizedStrings.myAccount?.items?.payoutThreshold.checkNull() }

    val myReportsTitle by lazy { localizedStrings.myAccount?.items?.reports.checkNull() }

    val mySavingsTitle by lazy { localizedStrings.savings?.title.checkNull() }

    val nameOnCardTitle by lazy { localizedStrings.cards?.ordering?.form?.titles?.name.checkNull() }

    val nameRequiredAlertBody by lazy { localizedStrings.pos?.products?.edit?.alert?.nameRequired?.body.checkNull() }

    val nameRequiredAlertTitle by lazy { localizedStrings.pos?.products?.edit?.alert?.nameRequired?.title.checkNull() }

    val nearDepletionTitle by lazy { localizedStrings.reports?.stock?.summary?.nearDepletion.checkNull() }

    val netSalesTitle by lazy { localizedStrings.reports?.salesNew?.netSales.checkNull() }

    val newCollectionDefaultName by lazy { localizedStrings.pos?.grid?.collection?.defaultName.checkNull() }

    val newCollectionFormNameTitle by lazy { localizedStrings.form?.titles?.fullName.checkNull() }

    val newCollectionTitle by lazy { localizedStrings.pos?.grid?.collection?.new?.title.checkNull() }

    val newTaxOptions by lazy { localizedStrings.sale?.taxes?.create?.title.checkNull() }

    val newTaxPercentage by lazy { localizedStrings.sale?.taxes?.create?.percentage.checkNull() }

    val newTaxType by lazy { localizedStrings.sale?.taxes?.create?.type.checkNull() }

    val nfcDisabledAlertMessage by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.body.checkNull() }

    val nfcDisabledAlertPriCTA by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.cta?.primary.checkNull() }

    val nfcDisabledAlertSecCTA by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.cta?.secondary.checkNull() }

    val nfcDisabledAlertTitle by lazy { localizedStrings.tapOnPhone?.alert?.nfcDisabled?.title.checkNull() }

    val noShopReportMessage by lazy { localizedStrings.reports?.alerts?.noShopSale?.body.checkNull() }

    val noRangeFilterApplied by lazy { localizedStrings.reports?.dateComponent?.noDate.checkNull() }

    val noResultsForFilter by lazy { localizedStrings.reports?.noData.checkNull() }
    // Each string is read lazily from the loaded localisation data; a missing entry is passed to checkNull as null.
    val noStatusFilterApplied: String by lazy {
        // The default lazy is synchronized, so concurrent first reads compute the value once. The
        // source key is noLinkStatus, not a name matching this property.
        checkNull(localizedStrings.requests?.list?.filter?.noLinkStatus)
    }

    val noTaxAddedTitle: String by lazy {
        checkNull(localizedStrings.paymentWait?.noTaxAdded)
    }

    val noTaxTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.titles?.noTax)
    }

    val noTransactionsBody: String by lazy {
        // The three noTransactions strings share one historyIntro pill entry, so they come from
        // the same data block.
        checkNull(localizedStrings.information?.historyIntro?.pill?.body)
    }

    val noTransactionsCTA: String by lazy {
        checkNull(localizedStrings.information?.historyIntro?.pill?.cta)
    }

    val noTransactionsTitle: String by lazy {
        checkNull(localizedStrings.information?.historyIntro?.pill?.title)
    }

    val noTypeFilterApplied: String by lazy {
        // The source key is noLinkType, in the same requests filter block as
        // noStatusFilterApplied.
        checkNull(localizedStrings.requests?.list?.filter?.noLinkType)
    }

    val noTypeFilterTitle: String by lazy {
        // This reads from reports.stock, unlike noTypeFilterApplied, which reads the requests
        // filter.
        checkNull(localizedStrings.reports?.stock?.noFilter)
    }

    val nonInstantSupportedAccounts: String by lazy {
        checkNull(localizedStrings.externalAccounts?.titles?.nonInstant)
    }

    val nonTaxableSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.nonTaxableSales)
    }

    val notAvailableAlertBody: String by lazy {
        checkNull(localizedStrings.deepLinking?.alerts?.notAvailable?.body)
    }

    val notAvailableAlertTitle: String by lazy {
        checkNull(localizedStrings.deepLinking?.alerts?.notAvailable?.title)
    }

    val notFreeReaderBodyHighlight: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.bodyHighlight)
    }

    val notFreeReaderBody: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.body)
    }

    val notFreeReaderPriCTA: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.cta?.primary)
    }

    val notFreeReaderSecCTA: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.cta?.secondary)
    }

    val notFreeReaderTitle: String by lazy {
        checkNull(localizedStrings.devices?.orderCardReader?.title)
    }

    val numOfSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.numberOfSales)
    }

    val offlineConnectAlertMessage: String by lazy {
        // The message text comes from the alert's body key, paired with the title read just below.
        checkNull(localizedStrings.sale?.alert?.offline?.body)
    }

    val offlineConnectAlertTitle: String by lazy {
        checkNull(localizedStrings.sale?.alert?.offline?.title)
    }

    val offlineTagTitle: String by lazy {
        checkNull(localizedStrings.home?.titles?.offline)
    }

    val onBoardingRewardBodyHighlight: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.highlight)
    }

    val onBoardingRewardBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.body)
    }

    val onBoardingRewardCTA: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.cta)
    }

    val onBoardingRewardTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.claimRewardPill?.title)
    }

    val onboardingStripeHelperBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.helper?.body)
    }

    val onboardingStripeHelperTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.helper?.title)
    }

    val onboardingStripeLoadingCta: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.loadingCta)
    }

    val onboardingStripeTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.stripe?.title)
    }

    val onboardingVideoVerificationCta: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.cta)
    }

    val onboardingVideoVerificationHelperBodyHighlight: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.bodyHighlight)
    }

    val onboardingVideoVerificationHelperBody: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.body)
    }

    val onboardingVideoVerificationHelperTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.helper?.title)
    }

    val onboardingVideoVerificationTitle: String by lazy {
        checkNull(localizedStrings.accountSetup?.videoVerification?.title)
    }

    val openBankingInfoBody: String by lazy {
        checkNull(localizedStrings.externalAccounts?.openBankingInfo?.body)
    }
    /**
     * Each value is computed once, on first read, and cached. Assigning localizedStrings again
     * later does not refresh values already read, so assign it before any screen uses them. Any
     * missing level in the safe-call chain gives null, which is what checkNull then receives.
     */
    val paymentCashSubtitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.subtitle) }
    val paymentCashTitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.title) }
    val paymentCashLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.cash?.longSubtitle) }
    /**
     * The payment-change alert strings share the config.paymentSetup.alert path with the title.
     */
    val paymentChangeAlertTitle by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.title) }
    val paymentChangeAcceptedBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.acceptedBody) }
    val paymentChangeNotAcceptedBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.alert?.notAcceptedBody) }
    val paymentEmailReceipt by lazy { checkNull(localizedStrings.receipts?.cta?.email) }
    val paymentFailedTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.issue) }
    val paymentMethodsAnnBody by lazy { checkNull(localizedStrings.homeAnnouncements?.paymentMethods?.body) }
    val paymentMethodsAnnTitle by lazy { checkNull(localizedStrings.homeAnnouncements?.paymentMethods?.title) }
    val paymentMethodsCompleteCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.completed) }
    val paymentMethodsOrderCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.order) }
    val paymentMethodsSetupCTA by lazy { checkNull(localizedStrings.paymentMethods?.itemCta?.setup) }
    val paymentMethodsSmallPrint by lazy { checkNull(localizedStrings.paymentMethods?.smallPrint) }
    val paymentMethodsTitle by lazy { checkNull(localizedStrings.paymentMethods?.title) }
    val paymentNeedReceiptCTA by lazy { checkNull(localizedStrings.paymentWait?.cta?.receipt) }
    val paymentProcessingSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.processing) }
    val paymentProcessingTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.processing) }
    val paymentReaderConnected by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.connectedSubtitle) }
    val paymentReaderNotConnected by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.notConnectedSubtitle) }
    val paymentReaderTitle by lazy { checkNull(localizedStrings.payments?.options?.cardReader?.title) }
    val paymentReceivedSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.received) }
    val paymentReceivedTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.received) }
    val paymentRequestLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.sendRequest?.longSubtitle) }
    val paymentRequestTitle by lazy { checkNull(localizedStrings.payments?.options?.sendRequest?.title) }
    val paymentSetupBody by lazy { checkNull(localizedStrings.config?.paymentSetup?.body) }
    val paymentSuccessGetInstant by lazy { checkNull(localizedStrings.paymentWait?.cta?.getInstantly) }
    val paymentTapToPayHighlight by lazy { checkNull(localizedStrings.payments?.options?.tapToPay?.highlight) }
    val paymentTapToPaySubtitle by lazy { checkNull(localizedStrings.payments?.options?.tapToPay?.subtitle) }
    /**
     * Unlike the other tap-to-pay strings, the title comes from tapOnPhone.android rather than
     * payments.options.tapToPay.
     */
    val paymentTapToPayTitle by lazy { checkNull(localizedStrings.tapOnPhone?.android?.deviceItem?.title) }
    val paymentTippingAlertMessage by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.body) }
    val paymentTippingAlertPriCTA by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.cta?.primary) }
    val paymentTippingAlertSecCTA by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.cta?.secondary) }
    val paymentTippingAlertTitle by lazy { checkNull(localizedStrings.payments?.tipping?.tippingAlert?.title) }
    val paymentTippingBody by lazy { checkNull(localizedStrings.payments?.tipping?.option?.body) }
    val paymentTippingOptionsCharge by lazy { checkNull(localizedStrings.payments?.tipping?.tippingScreen?.cta) }
    val paymentTippingOptionsTitle by lazy { checkNull(localizedStrings.payments?.tipping?.tippingScreen?.title) }
    val paymentTippingTitle by lazy { checkNull(localizedStrings.payments?.tipping?.option?.title) }
    val paymentUseDeviceLongSubtitle by lazy { checkNull(localizedStrings.payments?.options?.useDevice?.longSubtitle) }
    val paymentUseDeviceTitle by lazy { checkNull(localizedStrings.payments?.options?.useDevice?.title) }
    /**
     * This title is read from the subscription detail section, not from a payments section.
     */
    val paymentsListTitle by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.sectionPayment?.title) }
    val payoutBalance by lazy { checkNull(localizedStrings.payouts?.balance?.subtitle) }
    val payoutBreakdownTitle by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.sectionTitles?.breakdown) }
    val payoutETAInstantBody by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.instant?.body) }
    /**
     * Each property reads localizedStrings only on its first access and keeps that result.
     * Assigning localizedStrings again later does not change values already read. A missing key
     * anywhere in the safe-call chain yields null, which goes to checkNull, whose result becomes
     * the String value. The default lazy mode is synchronized, so concurrent first reads compute
     * the value once.
     */
    val payoutETAInstantTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.instant?.title) }

    val payoutETARegularBody: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.regular?.body) }

    val payoutETARegularTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.regular?.title) }

    val payoutETASectionTitle: String by lazy { checkNull(localizedStrings.selnoDex?.etaSection?.title) }

    val payoutInTransitMessage: String by lazy { checkNull(localizedStrings.payouts?.status?.inTransit) }

    val payoutSchedulingInfoBody: String by lazy { checkNull(localizedStrings.externalAccounts?.payoutSchedulingInfo?.body) }

    val payoutSchedulingInfoTitle: String by lazy { checkNull(localizedStrings.externalAccounts?.payoutSchedulingInfo?.title) }

    val payoutStatusCompleted: String by lazy { checkNull(localizedStrings.payouts?.status?.completed) }

    val payoutStatusExpected: String by lazy { checkNull(localizedStrings.payouts?.status?.expected) }

    val payoutStatusFailed: String by lazy { checkNull(localizedStrings.payouts?.status?.failed) }

    /**
     * Unlike payoutStatusCompleted and payoutStatusFailed, this and payoutStatusPaid come from
     * history.sections.payouts rather than payouts.status, so the two sets can be worded
     * differently.
     */
    val payoutStatusOnTheWay: String by lazy { checkNull(localizedStrings.history?.sections?.payouts?.pending) }

    val payoutStatusPaid: String by lazy { checkNull(localizedStrings.history?.sections?.payouts?.completed) }

    val payoutThresholdTitle: String by lazy { checkNull(localizedStrings.payoutThreshold?.title) }

    val payoutThresholdTnCHighlight: String by lazy { checkNull(localizedStrings.payoutThreshold?.tnc?.bodyHighlight) }

    val payoutThresholdUpdatedCTA: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.cta) }

    val payoutThresholdUpdatedMessage: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.body) }

    val payoutThresholdUpdatedTitle: String by lazy { checkNull(localizedStrings.payoutThreshold?.alert?.updateSuccess?.title) }

    val payoutToBankTitle: String by lazy { checkNull(localizedStrings.payouts?.payoutBreakdown?.title) }

    val payoutTriggerSuccessBody: String by lazy { checkNull(localizedStrings.modals?.instantPayout?.new?.alert?.triggered?.body) }

    val payoutTriggerSuccessTitle: String by lazy { checkNull(localizedStrings.modals?.instantPayout?.new?.alert?.triggered?.title) }

    val payoutUnderThresholdTnC: String by lazy { checkNull(localizedStrings.payoutThreshold?.tnc?.body) }

    val permissionUpdatedBody: String by lazy { checkNull(localizedStrings.teams?.invite?.alert?.permissionUpdated?.body) }

    val permissionUpdatedTitle: String by lazy { checkNull(localizedStrings.teams?.invite?.alert?.permissionUpdated?.title) }

    val personaliseAccountBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.accountType?.body) }

    val personaliseSybevexBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.body) }

    val personaliseSybevexTitle: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.title) }

    val personalisePaymentBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.body) }

    val personalisePaymentDoneBody: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.otherStates?.completed) }

    val personalisePaymentTitle: String by lazy { checkNull(localizedStrings.accountSetup?.home?.personalise?.paymentMethods?.title) }

    val physicalCardBody: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.body) }

    val physicalCardCta: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.cta) }

    val physicalCardTitle: String by lazy { checkNull(localizedStrings.cards?.yourCard?.section?.physicalCard?.title) }

    val pinChangedAlertBody: String by lazy { checkNull(localizedStrings.cards?.verification?.changePin?.alert?.success?.body) }

    val pinChangedAlertTitle: String by lazy { checkNull(localizedStrings.cards?.verification?.changePin?.alert?.success?.title) }

    val pinGenerateCTA: String by lazy { checkNull(localizedStrings.teams?.pins?.display?.cta?.generate) }

    val pinIntroBody: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.body) }

    val pinIntroCTAPrimary: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.cta?.primary) }

    val pinIntroCTASecondary: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.cta?.secondary) }

    val pinIntroTitle: String by lazy { checkNull(localizedStrings.teams?.pins?.intro?.title) }
    // Pin specifics
    private fun pinMismatchErrorDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.cards?.ordering?.pinError)

    /**
     * Each lookup reads the DTO of the service it is passed, not of `this`. The accessors pass the
     * same instance for both. Every step in the chain is a safe call, so a missing section at any
     * depth hands null to checkNull instead of throwing.
     */
    private fun pinOptionSetupLockDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.setupLock)

    private fun pinOptionLockScreenDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.lock)

    private fun pinOptionManageDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.manage)

    @JvmName("pinOptionShowPinDelegateLocal")
    private fun pinOptionShowPinDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.show)

    @JvmName("pinOptionSetupCodeDelegateLocal")
    private fun pinOptionSetupCodeDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.pin?.menu?.setupCode)

    /**
     * The regen alert strings come from teams.pins, not from the pin section that the menu entries
     * above read.
     */
    private fun pinRegenTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.alert?.regenSuccess?.title
    )

    private fun pinRegenMessageDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.alert?.regenSuccess?.body
    )

    /**
     * Also read from teams.pins, under display.
     */
    private fun pinViewTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.teams?.pins?.display?.title
    )

    // POS specifics
    private fun posNoResultsTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.pos?.products?.list?.noResult
    )

    /**
     * The product form titles and placeholders live under the shared form section, not under pos.
     */
    private fun posFormNameTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.name
    )

    private fun posFormSelectPlaceholderDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.product?.select
    )

    private fun posFormEnterPlaceholderDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.product?.enter
    )

    private fun posFormDescriptionTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.description
    )

    private fun posFormProductImagesTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.images
    )

    @JvmName("posFormTaxesTitleDelegateLocal")
    private fun posFormTaxesTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.titles?.product?.taxes
    )

    /**
     * This is the deepest chain in the file. A null at any of the seven levels yields null here.
     */
    private fun posAddCtaDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.pos?.products?.edit?.section?.variants?.cta?.add
    )

    /**
     * The POS fee label comes from the transactions fee-detail line items, not from the pos
     * section.
     */
    private fun posFeeTitleDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.transactions?.feeDetail?.lineItems?.pos
    )

    // Payment methods
    private fun pmTerminalTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.title)

    private fun pmTerminalBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.body)

    private fun pmTerminalFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureOne?.title
    )

    private fun pmTerminalFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureTwo?.title
    )

    private fun pmTerminalFeatureThreeDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.businessTerminal?.featureThree?.title
    )

    /**
     * ctaUsa is a single key with no non-US counterpart among these lookups.
     */
    private fun pmTerminalCtaUsaDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.businessTerminal?.ctaUsa)

    private fun pmTTPTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.title)

    private fun pmTTPBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.body)

    private fun pmTTPFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.featureOne?.title)

    private fun pmTTPFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.featureTwo?.title)

    private fun pmTTPTermsTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.tapToPay?.termsApply)

    private fun pmReaderTitleDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.title)

    private fun pmReaderOrderedBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.ordered)

    /**
     * The highlight is its own key, separate from the ordered body above.
     */
    private fun pmReaderOrderedBodyHighlightDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.orderedHighlight)

    private fun pmReaderBodyDelegate(
        service: LocalisationService
    ) = checkNull(service, service.localizedStrings.paymentMethods?.cardReader?.body)

    private fun pmReaderFeatureOneDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureOne?.title
    )

    /**
     * The feature-two highlight and title are sibling keys under the same featureTwo node.
     */
    private fun pmReaderFeatureTwoHighlightDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureTwo?.highlight
    )

    @JvmName("pmReaderFeatureTwoDelegateLocal")
    private fun pmReaderFeatureTwoDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.paymentMethods?.cardReader?.featureTwo?.title
    )

    // Bank placeholders
    @JvmName("placeholderHolderNameDelegateLocal")
    private fun placeholderHolderNameDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.holderName
    )

    /**
     * This reads the accountName key.
     */
    private fun placeholderBankNameDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountName
    )

    /**
     * US keys are separate entries. Each lookup reads only its own key and never falls back to the
     * non-US one.
     */
    private fun placeholderAccountNumberUSDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountNumberUS
    )

    private fun placeholderAccountNumberDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.accountNumber
    )

    private fun placeholderSortCodeDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.sortCode
    )

    /**
     * Reads sortCodeUS and has no fallback to sortCode.
     */
    private fun placeholderSortCodeUSDelegate(
        service: LocalisationService
    ) = checkNull(
        service,
        service.localizedStrings.form?.placeholders?.bank?.sortCodeUS
    )

    /**
     * Each lazy value is computed once, on first access, and cached for the life of this instance.
     * Assigning a new localizedStrings later does not refresh values already read. The default
     * lazy mode is synchronized, so concurrent first reads run the initializer only once. Every ?.
     * link yields null when its parent section is absent, so checkNull receives null for any
     * missing path.
     */
    val postageShippingOverviewTitle by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.title) }
    val postageCardInformation by lazy { checkNull(localizedStrings.paySheetStrings?.title?.cardInfo) }
    val postagePaymentTotal by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.total) }
    val postagePayCTA by lazy { checkNull(localizedStrings.paySheetStrings?.cta?.pay) }
    val postagePhysicalCardTitle by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.physicalCard) }
    val postagePaymentLaterCTA by lazy { checkNull(localizedStrings.paySheetStrings?.cta?.later) }
    private val postageAddressConfirmed by lazy { checkNull(localizedStrings.paySheetStrings?.title?.addressConfirmed) }
    val postageShippingInfo by lazy { checkNull(localizedStrings.paySheetStrings?.title?.shipping) }

    val premiumAccountTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.title) }
    val premiumAccountSuccessTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.alert?.success?.title) }
    val premiumAccountBody by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.headline) }
    val premiumAccountSuccessMessage by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.alert?.success?.body) }
    val premiumAccountSelectedBody by lazy { checkNull(localizedStrings.accountTypes?.selection?.onboardingSelection?.premium) }
    /**
     * Unlike its neighbours, this value does not go through checkNull, so it stays null when any
     * section on the path is missing.
     */
    val premiumAccountItems by lazy { localizedStrings.accountTypes?.selection?.premium?.items }

    val posSearchTitle by lazy { checkNull(localizedStrings.pos?.products?.list?.search) }

    val productEditCategoryHelper by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.placeholder) }
    val productEditCategoryTitle by lazy { checkNull(localizedStrings.pos?.category?.edit?.title) }
    val productAddCategoryTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.title) }
    val productAddTagsTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.tags?.title) }
    private val productAddStockPriceCTA by lazy { checkNull(localizedStrings.pos?.products?.list?.item?.clickToEdit) }
    val productEditHelper by lazy { checkNull(localizedStrings.pos?.products?.edit?.helper) }

    val posTypeHeader by lazy { checkNull(localizedStrings.reports?.yourProducts) }

    val productCtaImageOptionCamera by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.camera) }
    val productCtaImageOptionLibrary by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.library) }
    val productCtaImageOptionCatalogue by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.catalogue) }

    val posSectionOptionsTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.options?.title) }
    val posSectionSalesTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.salesInformation?.title) }

    val printerErrorTitle by lazy { checkNull(localizedStrings.generic?.errors?.title?.printerConnection) }
    val printerErrorBody by lazy { checkNull(localizedStrings.generic?.errors?.body?.printerConnection) }
    val printerOfflineTitle by lazy { checkNull(localizedStrings.generic?.errors?.title?.printerOffline) }
    val printerOfflineBody by lazy { checkNull(localizedStrings.generic?.errors?.body?.printerOffline) }

    val previousProviderTitle by lazy { checkNull(localizedStrings.accountSetup?.previousProvider?.title) }
    val previousProviderMessage by lazy { checkNull(localizedStrings.accountSetup?.previousProvider?.body) }

    val printerSupportTitle by lazy { checkNull(localizedStrings.information?.printSupport?.main?.title) }
    fun getPrinterSupportBody(): String = printerSupportBody
    @get:JvmName("printerSupportBodyText") private val printerSupportBody by lazy { checkNull(localizedStrings.information?.printSupport?.main?.androidBody) }
    val preparingTTPPaymentTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.preparing) }
    val preparingTTPPaymentSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.preparing) }

    val preferredDayTitle by lazy { checkNull(localizedStrings.scheduledPayout?.preferredDay) }
    val preferredWeekDayTitle by lazy { checkNull(localizedStrings.scheduledPayout?.preferredWeekday) }
    val preferredSelectTitle by lazy { checkNull(localizedStrings.scheduledPayout?.select) }
    val privacyPolicyHighlight by lazy { checkNull(localizedStrings.terms?.accept?.privacyHighlight) }

    /**
     * Each lazy value is resolved on first read and then kept. Assigning a new localizedStrings
     * later only affects strings not yet read, so strings read earlier keep their old text. The
     * default lazy is synchronized, so concurrent first reads run the initializer once.
     */
    val productListTitle: String by lazy { checkNull(localizedStrings.pos?.products?.list?.title) }

    val productStockLeft: String by lazy { checkNull(localizedStrings.pos?.products?.list?.item?.stockCount) }

    /**
     * Every step of the path is a safe call, so a missing pos, products, list or item node gives
     * null to checkNull instead of throwing a NullPointerException here.
     */
    private val productMultipleVariantsTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.list?.item?.multipleVariants
        )
    }

    private val productMultipleVariantsSomeInfoTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.list?.item?.multipleVariantsSomeInformation
        )
    }

    private val productMultipleVariantsNoInfoTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.list?.item?.multipleVariantsNoInformation
        )
    }

    /**
     * This label is read from the create section's cta node, not from the edit section.
     */
    val productImageDelete: String by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.delete) }

    val productImageGallery: String by lazy { checkNull(localizedStrings.pos?.products?.create?.imageGallery) }

    val productNewTitle: String by lazy { checkNull(localizedStrings.pos?.products?.create?.title) }

    val productVariationOptionsTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.optionSets?.title
        )
    }

    val productVariationOptionsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.optionSets?.placeholder
        )
    }

    val productVariationsTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.title
        )
    }

    val productVariationsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.placeholder
        )
    }

    val productEditVariantSectionTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.sectionTitle
        )
    }

    val productsAddColourTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.colour?.title) }

    val productsEditColourTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.colour?.editTitle
        )
    }

    val productsEditColourSubtitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.colour?.subtitle
        )
    }

    val productsEditColourSubtitleSuccess: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.colour?.subtitleSuccess
        )
    }

    /**
     * The delete dialog strings are read from the list section, not from the edit section.
     */
    private val productsDeleteCtaTitle: String by lazy { checkNull(localizedStrings.pos?.products?.list?.deleteCta?.title) }

    private val productsDeleteCtaBody: String by lazy { checkNull(localizedStrings.pos?.products?.list?.deleteCta?.body) }

    private val productsDeleteCtaPositive: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.list?.deleteCta?.cta?.positive
        )
    }

    private val productsDeleteCtaNegative: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.list?.deleteCta?.cta?.negative
        )
    }

    val productEditTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.title) }

    val productEditTagsHelper: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.tags?.helper) }

    val productEditTagsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.placeholder
        )
    }

    val productEditTagsCustomerDisplayTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplay?.title
        )
    }

    val productEditTagsCustomerDisplayBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplay?.body
        )
    }

    val productEditTagsCustomerDisplayNew: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplayNew
        )
    }

    val productEditTaxesTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.taxes?.title) }

    /**
     * This helper text is read from the taxes placeholder key, which has no separate helper key
     * here.
     */
    val productEditTaxesHelper: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.taxes?.placeholder) }

    val productUpdatedAlertTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.alert?.productUpdated?.title) }

    val productUpdatedAlertBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.alert?.productUpdated?.body) }

    val productsEditPriceAndStockWarningTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.missingPriceAndStock?.title
        )
    }

    val productsEditPriceAndStockWarningBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.missingPriceAndStock?.body
        )
    }

    val productsEditPricingWarningTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.pricingWarning?.title
        )
    }

    val productsEditPricingWarningBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.pricingWarning?.body
        )
    }

    val productFiltersNoCategoriesSelected: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.filters?.noCategories
        )
    }

    val productFiltersNoTagsSelected: String by lazy { checkNull(localizedStrings.pos?.products?.filters?.noTags) }

    /**
     * Lazy keeps construction cheap: a missing path only reaches checkNull when that value is
     * first used. The default lazy mode is synchronized, so concurrent first reads compute the
     * value once.
     */
    val productsEditProductDeletedBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.body) }

    val productsEditProductDeletedMultipleBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.multipleBody) }

    val productsEditProductDeletedTitlePlural: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.titlePlural) }

    val productsEditProductDeletedTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.productDeleted?.title) }

    val productsSelectColourTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.colour?.select) }

    fun getProductsTitle(): String = productsTitle
    @get:JvmName("productsTitleText") private val productsTitle: String by lazy { checkNull(localizedStrings.pos?.products?.products) }

    val profileDeleteAlertMessage: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.body) }

    val profileDeleteAlertPriCTA: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.cta?.primary) }

    val profileDeleteAlertSecCTA: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.cta?.secondary) }

    val profileDeleteAlertTitle: String by lazy { checkNull(localizedStrings.editProfile?.alert?.delete?.title) }

    val profileDeletedAlertMessage: String by lazy { checkNull(localizedStrings.editProfile?.alert?.deleted?.body) }

    val profileDeletedAlertTitle: String by lazy { checkNull(localizedStrings.editProfile?.alert?.deleted?.title) }

    val profileUpdateSuccessBody: String by lazy { checkNull(localizedStrings.editProfile?.updated?.body) }

    val profileUpdateSuccessTitle: String by lazy { checkNull(localizedStrings.editProfile?.updated?.title) }

    val purchaseEquipmentSubtitle: String by lazy { checkNull(localizedStrings.devices?.options?.purchase?.body) }

    val purchaseEquipmentTitle: String by lazy { checkNull(localizedStrings.devices?.options?.purchase?.title) }

    /**
     * Unlike the string values, a missing accessories list is not passed to checkNull; it falls
     * back to an empty list, so callers can iterate it without a null check.
     */
    val readerAccessoriesItems: List<ReaderAccessoriesUpsell.UpsellItem> by lazy { localizedStrings.readerAccessoriesUpsell?.upsellItems?.filterNotNull() ?: emptyList() }

    val readerCTAConnect: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.connect) }

    val readerCTADisconnect: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.disconnect) }

    val readerCTAForget: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.forget) }

    val readerCTATroubleShooting: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.cta?.troubleshooting) }

    private val readerMyDevices: String by lazy { checkNull(localizedStrings.devices?.title) }

    val readerOptions: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.title?.options) }

    val readerOrders: String by lazy { checkNull(localizedStrings.cardReaders?.orders?.title) }

    private val readerTimeoutBody: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.alert?.readerOff?.body) }

    private val readerTimeoutTitle: String by lazy { checkNull(localizedStrings.cardReaders?.connections?.alert?.readerOff?.title) }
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

    @JvmName("receiptAddressDisabledTitleLocal")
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

    @JvmName("receiptBuilderDateLocal")
    private fun receiptBuilderDate(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.date.checkNull() }
    }

    @JvmName("receiptBuilderTimeLocal")
    private fun receiptBuilderTime(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.time.checkNull() }
    }

    @JvmName("receiptBuilderTitleLocal")
    private fun receiptBuilderTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.title?.receipt.checkNull() }
    }

    private fun receiptCardPaymentTitle(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.cardPayment.checkNull() }
    }

    @JvmName("receiptCashPaymentTitleLocal")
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

    @JvmName("receiptItemDebitedLocal")
    private fun receiptItemDebited(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.debited.checkNull() }
    }

    @JvmName("receiptItemEarnedLocal")
    private fun receiptItemEarned(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.receipts?.builder?.type1?.item?.earned.checkNull() }
    }

    @JvmName("receiptItemLinkLocal")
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

    @JvmName("receiptItemThanksLocal")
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

    @JvmName("receiptSetupNameLocal")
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

    @JvmName("receiptSetupVATLocal")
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

    @JvmName("receiptVatUpdatedBodyLocal")
    private fun receiptVatUpdatedBody(thisRef: LocalisationService): String {
        return with(thisRef) { localizedStrings.config?.receiptSetup?.alert?.vatUpdated?.body.checkNull() }
    }

    /**
     * Each property is computed on first read and then cached. Kotlin's lazy is synchronized by
     * default, so concurrent first reads evaluate checkNull once. Reassigning localizedStrings
     * later would not change values that were already read.
     */
    val referralCodeAppliedBody: String by lazy {
        checkNull(localizedStrings.referrals?.alert?.redeemed?.body)
    }

    val referralCodeAppliedTitle: String by lazy {
        checkNull(localizedStrings.referrals?.alert?.redeemed?.title)
    }

    val referralStatusCompleted: String by lazy {
        checkNull(localizedStrings.referrals?.status?.completed)
    }

    val referralStatusExpired: String by lazy {
        checkNull(localizedStrings.referrals?.status?.expired)
    }

    val referralStatusRegistered: String by lazy {
        checkNull(localizedStrings.referrals?.status?.registered)
    }


    val referralsHelpInfo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.info)
    }

    val referralsHelpTileTitleOne: String by lazy {
        // Tiles are taken by position: indices 0, 1 and 2 feed the One, Two and Three properties,
        // so reordering the tiles in the data swaps these texts.
        checkNull(localizedStrings.referrals?.help?.tiles?.get(0)?.title)
    }

    val referralsHelpTileBodyOne: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(0)?.body)
    }

    val referralsHelpTileTitleTwo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(1)?.title)
    }

    val referralsHelpTileBodyTwo: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(1)?.body)
    }

    val referralsHelpTileTitleThree: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(2)?.title)
    }

    val referralsHelpTileBodyThree: String by lazy {
        checkNull(localizedStrings.referrals?.help?.tiles?.get(2)?.body)
    }

    val referralsRedeemCta: String by lazy {
        // Both CTA texts come from the rewards section, not from referrals like the other referral
        // strings.
        checkNull(localizedStrings.rewards?.cta?.redeem)
    }

    val referralsInviteCta: String by lazy {
        checkNull(localizedStrings.rewards?.cta?.invite)
    }


    val referralsDisabledTitle: String by lazy {
        // The disabled title and body come from information.referrals.inactiveAlert, not from the
        // top-level referrals section.
        checkNull(localizedStrings.information?.referrals?.inactiveAlert?.title)
    }

    val referralsDisabledBody: String by lazy {
        checkNull(localizedStrings.information?.referrals?.inactiveAlert?.body)
    }


    val referralsAnnTitle: String by lazy {
        checkNull(localizedStrings.homeAnnouncements?.referrals?.title)
    }

    val referralsAnnBody: String by lazy {
        // The announcement body text comes from bodyNew.
        checkNull(localizedStrings.homeAnnouncements?.referrals?.bodyNew)
    }

    val referralsRewardsInvitePillInactiveCta: String by lazy {
        // The inactive and active pill CTAs share invitePillV2.cta. The inactive one reads
        // tellMeMore and the active one reads sendInvite.
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.cta?.tellMeMore)
    }

    val referralsRewardsInvitePillInactiveMessage: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.bodyInactive)
    }

    val referralsRewardsInvitePillBody: String by lazy {
        // This Body property reads the pill's subtitle; the Message property reads the pill's body
        // field.
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.subtitle)
    }

    val referralsRewardsInvitePillActiveCta: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.cta?.sendInvite)
    }

    val referralsRewardsInvitePillMessage: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.body)
    }

    val referralsRewardsInvitePillTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.invitePillV2?.title)
    }

    val referralsRewardsTitleRewardReceived: String by lazy {
        checkNull(localizedStrings.information?.referrals?.rewardReceivedTitle)
    }

    val referralsRewardsSubtitleRewardReceived: String by lazy {
        checkNull(localizedStrings.information?.referrals?.rewardReceivedSubtitle)
    }

    val referralsRewardsTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.title)
    }

    val referralsRewardsSubtitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.subtitle)
    }

    val referralsSmallPrint: String by lazy {
        checkNull(localizedStrings.referrals?.smallPrint)
    }

    val redeemTitle: String by lazy {
        checkNull(localizedStrings.redeemCode?.title)
    }

    val recentPayoutsTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.payouts?.title)
    }

    val recentSalesTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.sales?.title)
    }

    val recentTransactionsTitle: String by lazy {
        checkNull(localizedStrings.history?.sections?.transactions?.title)
    }

    val receiptVatUpdatedTitle: String by lazy {
        checkNull(localizedStrings.config?.receiptSetup?.alert?.vatUpdated?.title)
    }

    val refundAlertBody: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.body)
    }

    val refundAlertCTA: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.cta?.primary)
    }

    val refundAlertTitle: String by lazy {
        checkNull(localizedStrings.transactions?.alert?.refundConfirmation?.title)
    }

    val refundCompletedBody: String by lazy {
        checkNull(localizedStrings.transactions?.completed?.body)
    }

    val refundCompletedTitle: String by lazy {
        checkNull(localizedStrings.transactions?.completed?.title)
    }

    val refundReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.title)
    }

    val refundOverviewTitle: String by lazy {
        // The refund report labels all come from reports.refunds, while the refund alert and
        // completed texts above come from transactions.
        checkNull(localizedStrings.reports?.refunds?.refundOverview)
    }

    val refundAmountTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.totalAmount)
    }

    val refundNumberTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.numberOfRefunds)
    }

    val refundBreakdownTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.breakdown)
    }

    val refundItemTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.refund)
    }

    val refundDownloadTitle: String by lazy {
        checkNull(localizedStrings.reports?.refunds?.downloadReport)
    }



    val referredSectionTitle: String by lazy {
        checkNull(localizedStrings.information?.referrals?.referred?.sectionTitle)
    }
    // from reporting localization
    val reportTransactionsTitle: String by lazy { localizedStrings.reports?.transactionReports.checkNull() }
    /**
     * Default lazy is synchronized, so concurrent first reads compute the value once. A missing
     * key anywhere along the chain gives null, which checkNull turns into the fallback.
     */
    val reportSummaryTitle: String by lazy { localizedStrings.reports?.transactions?.summary?.title.checkNull() }
    val reportRefundsTitle: String by lazy { localizedStrings.reports?.transactions?.summary?.lineItems?.refunds.checkNull() }
    val reportTenderTypesTitle: String by lazy { localizedStrings.reports?.transactions?.byTender.checkNull() }
    val reportPeriodTitle: String by lazy { localizedStrings.reports?.reportPeriod.checkNull() }
    val reportStartDateTitle: String by lazy { localizedStrings.reports?.startDate.checkNull() }
    val reportTotalCollected: String by lazy { localizedStrings.reports?.transactions?.totalCollected.checkNull() }
    /**
     * Readers and stickers come from the reporting tree, not from reports like the lines above.
     */
    val reportReaders: String by lazy { localizedStrings.reporting?.section?.readers.checkNull() }
    val reportStickers: String by lazy { localizedStrings.reporting?.section?.stickers.checkNull() }

    // from history and requests localization
    val reportingTitle: String by lazy { localizedStrings.history?.sections?.report?.title.checkNull() }
    val reportingSubtitle: String by lazy { localizedStrings.history?.sections?.report?.body.checkNull() }
    val reportingAlertTitle: String by lazy { localizedStrings.history?.sections?.report?.notAvailableAlert?.title.checkNull() }
    val reportingAlertBody: String by lazy { localizedStrings.history?.sections?.report?.notAvailableAlert?.body.checkNull() }
    val requestsCreate: String by lazy { localizedStrings.requests?.cta?.create.checkNull() }

    /**
     * Week, day and month labels are read from reporting.cta, separate from the requests.cta path
     * above.
     */
    val reportingByWeek: String by lazy { localizedStrings.reporting?.cta?.week.checkNull() }
    val reportingByDay: String by lazy { localizedStrings.reporting?.cta?.day.checkNull() }
    val reportingByMonth: String by lazy { localizedStrings.reporting?.cta?.month.checkNull() }

    // from required to pay localization
    val requiredToPayYouTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.title.checkNull() }
    val requiredRegistrationTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.registration?.title.checkNull() }
    val requiredIdentityVerificationTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.title.checkNull() }
    val requiredRegistrationBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.registration?.body.checkNull() }
    val requiredIdentityVerificationBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.body.checkNull() }
    /**
     * A completed step reads otherStates.completed instead of body, so each step keeps a separate
     * text for its finished state.
     */
    val requiredIdentityVerificationCompleted: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.identityVerification?.otherStates?.completed.checkNull() }
    val requiredBankAccountTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.title.checkNull() }
    val requiredBankAccountBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.body.checkNull() }
    /**
     * Same otherStates.completed pattern as identity verification: the done text is separate from
     * body.
     */
    val requiredBankAccountDoneBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.bankAccount?.otherStates?.completed.checkNull() }
    val requiredBusinessSetupTitle: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.title.checkNull() }
    val requiredBusinessSetupBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.body.checkNull() }
    val requiredBusinessSetupDoneBody: String by lazy { localizedStrings.accountSetup?.home?.sectionRequiredToPay?.businessType?.otherStates?.completed.checkNull() }

    // from rewards localization
    val rewardClaimedAlertTitle : String by lazy { localizedStrings.sybevexRewards?.claimSuccess?.alert?.title.checkNull() }
    val rewardClaimedAlertMessage : String by lazy { localizedStrings.sybevexRewards?.claimSuccess?.alert?.body.checkNull() }
    /**
     * Referral reward texts come from information.referrals, not from sybevexRewards like the claim
     * alert.
     */
    val rewardReferralItemBody : String by lazy { localizedStrings.information?.referrals?.rewards?.body.checkNull() }
    val rewardReferralSectionTitle : String by lazy { localizedStrings.information?.referrals?.rewards?.sectionTitle.checkNull() }
    val rewardRefereeTitle : String by lazy { localizedStrings.sybevexRewards?.activityLineItems?.rewardReferee.checkNull() }
    val rewardActivityInfoTitle : String by lazy { localizedStrings.sybevexRewards?.activityLineItems?.activityInfo.checkNull() }
    /**
     * rewards.rewards is a nested key of the same name, not a repeated segment.
     */
    val rewardsDescFrom: String by lazy { localizedStrings.rewards?.rewards?.referralBox?.from.checkNull() }

    // from reward offers localization
    val rewardsOffersAffiliateAlertCompleteTitle: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.title.checkNull() }
    val rewardsOffersAffiliateAlertCompleteBody: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.body.checkNull() }
    val rewardsOffersAffiliateAlertCompleteCta: String by lazy { localizedStrings.rewardOffers?.alerts?.affiliate?.complete?.cta.checkNull() }
    /**
     * Each delegate reads from the passed instance, not from this, so the result follows that
     * instance's localizedStrings. The safe-call chain turns any missing level into null before
     * checkNull sees it. For example, a null alerts makes both proceed strings, both proceed CTAs
     * and both claimed strings reach checkNull as null.
     */
    private fun rewardsOffersAffiliateAlertProceedBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.body)

    private fun rewardsOffersAffiliateAlertProceedCtaPrimary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.primary)

    private fun rewardsOffersAffiliateAlertProceedCtaSecondary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.cta?.secondary)

    private fun rewardsOffersAffiliateAlertProceedTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.proceed?.title)

    private fun rewardsOffersAffiliateDaysLeftSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.subtitle)

    private fun rewardsOffersAffiliateDaysLeftTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.daysLeft?.title)

    /**
     * This comes from item.subtitles.affiliate, the list-item branch, not the detail branch the
     * other affiliate keys use.
     */
    private fun rewardsOffersAffiliateItemSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.subtitles?.affiliate)

    /**
     * detail.sections has no affiliate level. Changing sections.detail or sections.tnc also
     * changes any other screen that reads them.
     */
    private fun rewardsOffersAffiliateSectionDetails_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.sections?.detail)

    private fun rewardsOffersAffiliateSectionTnC_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.sections?.tnc)

    private fun rewardsOffersAffiliateSingleUseBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.body)

    private fun rewardsOffersAffiliateSingleUseTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.useType?.single?.title)

    private fun rewardsOffersAlertsClaimedBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.body)

    private fun rewardsOffersAlertsClaimedTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.alerts?.affiliate?.claimed?.title)

    private fun rewardsOffersBottomSheetBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.body)

    private fun rewardsOffersBottomSheetTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.bottomSheet?.affiliate?.reward?.title)

    /**
     * expires is a leaf directly under detail.affiliate, unlike daysLeft and useType, which are
     * nested objects.
     */
    private fun rewardsOffersExpiresTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.affiliate?.expires)

    /**
     * The DTO field is cta.purchase, not a purchaseAmount key. Renaming the DTO field means
     * updating this path.
     */
    private fun rewardsOffersGiftCardCtaPurchaseAmount_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.cta?.purchase)

    private fun rewardsOffersGiftCardCtaSelectAmount_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.cta?.selectAmount)

    private fun rewardsOffersGiftCardDetailInfoBodyHighlights_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.bodyHighlights)

    private fun rewardsOffersGiftCardDetailInfoBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.body)

    private fun rewardsOffersGiftCardDetailInfoTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.detailInfo?.title)

    private fun rewardsOffersGiftCardSelectedVoucherSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.selectedVoucher?.subtitle)

    private fun rewardsOffersGiftCardSelectedVoucherTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.selectedVoucher?.title)

    private fun rewardsOffersGiftCardUnselectedVoucherSubtitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.unselectedVoucher?.subtitle)

    private fun rewardsOffersGiftCardUnselectedVoucherTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.detail?.unselectedVoucher?.title)

    private fun rewardsOffersIntroBody_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.body)

    private fun rewardsOffersIntroPrimary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.cta?.primary)

    private fun rewardsOffersIntroSecondary_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.cta?.secondary)

    private fun rewardsOffersIntroTitle_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.intro?.title)

    private fun rewardsOffersNoActiveVouchers_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.noActiveVoucher)

    private fun rewardsOffersOnlineAndInStore_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.additionalFooter?.onlineAndInStore)

    /**
     * Reads additionalFooter.onlineType, so the accessor name and the DTO field name differ.
     */
    private fun rewardsOffersOnlineOnly_delegate(companion: LocalisationService): String = companion.checkNull(companion.localizedStrings.rewardOffers?.item?.additionalFooter?.onlineType)

    /**
     * Each string is resolved through checkNull on first read and cached for the life of this
     * instance. Assigning localizedStrings again does not refresh a value already read. Default
     * lazy is synchronized, so concurrent first reads resolve once.
     */
    val rewardsOffersPillBodyHighlight: String by lazy { checkNull(localizedStrings.rewardOffers?.pill?.affiliate?.bodyHighlight) }
    val rewardsOffersPillBody: String by lazy { checkNull(localizedStrings.rewardOffers?.pill?.affiliate?.body) }
    val rewardsOffersPurchaseCompleteBody: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.body) }
    val rewardsOffersPurchaseCompleteCtaPrimary: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.cta?.primary) }
    val rewardsOffersPurchaseCompleteTitle: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.title) }
    val rewardsOffersSectionsMore: String by lazy { checkNull(localizedStrings.rewardOffers?.sections?.more) }
    val rewardsOffersSectionsOneTime: String by lazy { checkNull(localizedStrings.rewardOffers?.sections?.oneTime) }
    val rewardsOffersStoreOnly: String by lazy { checkNull(localizedStrings.rewardOffers?.item?.additionalFooter?.store) }
    val rewardsOffersTitle: String by lazy { checkNull(localizedStrings.rewardOffers?.title) }
    /**
     * These transaction pill strings come from the vouchers section, not rewardOffers.
     */
    val rewardsOffersTransactionPillBody: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.body) }
    val rewardsOffersTransactionPillCta: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.cta) }
    val rewardsOffersTransactionPillTitle: String by lazy { checkNull(localizedStrings.vouchers?.transactionPill?.title) }
    private val rewardsOffersVoucherItemSubtitle: String by lazy { checkNull(localizedStrings.rewardOffers?.item?.subtitles?.vouchers) }
    private val rewardsOffersVoucherUseBy: String by lazy { checkNull(localizedStrings.rewardOffers?.purchaseComplete?.expiry) }
    /**
     * Also read from vouchers, not rewardOffers.
     */
    val rewardsSeeMore: String by lazy { checkNull(localizedStrings.vouchers?.cta?.seeMore) }
    /**
     * Wallet announcement text comes from homeAnnouncements.rewardsCardGoogle.
     */
    val rewardsWalletAnnBody: String by lazy { checkNull(localizedStrings.homeAnnouncements?.rewardsCardGoogle?.body) }
    val rewardsWalletAnnTitle: String by lazy { checkNull(localizedStrings.homeAnnouncements?.rewardsCardGoogle?.title) }
    /**
     * The s700 connection, setup, pairing and order strings come from devices and
     * businessTerminal.
     */
    val s700ConnectionSubtitle: String by lazy { checkNull(localizedStrings.devices?.options?.terminalV2?.body) }
    val s700ConnectionTitle: String by lazy { checkNull(localizedStrings.devices?.options?.terminalV2?.title) }
    val s700DeviceCodeTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.form?.code) }
    val s700DeviceNameTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.form?.name) }
    val s700IntroBody: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.body) }
    val s700IntroPriCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.cta?.primary) }
    val s700IntroSecCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.cta?.secondary) }
    val s700IntroTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.connect?.title) }
    /**
     * Only these launch strings read the s700 section itself.
     */
    private val s700LaunchPriCTA: String by lazy { checkNull(localizedStrings.s700?.intro?.cta?.primary) }
    private val s700LaunchSecCTA: String by lazy { checkNull(localizedStrings.s700?.intro?.cta?.secondary) }
    private val s700LaunchSubtitle: String by lazy { checkNull(localizedStrings.s700?.intro?.subtitle) }
    private val s700LaunchTitleHighlight: String by lazy { checkNull(localizedStrings.s700?.intro?.titleHighlight) }
    private val s700LaunchTitle: String by lazy { checkNull(localizedStrings.s700?.intro?.title) }
    val s700OrderedMessage: String by lazy { checkNull(localizedStrings.businessTerminal?.alert?.orderSubmitted?.body) }
    val s700OrderedTitle: String by lazy { checkNull(localizedStrings.businessTerminal?.alert?.orderSubmitted?.title) }
    val s700PairBody: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.body) }
    val s700PairPriCTA: String by lazy { checkNull(localizedStrings.businessTerminal?.setUp?.pair?.cta?.primary) }
    // S700
    val s700PairSecCTA: String by lazy {
        // Any null link in this optional chain yields null, and checkNull maps that to the
        // non-null String this property declares. The same pattern applies to every property
        // below.
        checkNull(localizedStrings.businessTerminal?.setUp?.pair?.cta?.secondary)
    }
    val s700PairTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.pair?.title)
    }
    val s700PaymentTermsPriCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.cta?.primary)
    }
    val s700PaymentTermsSecCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.cta?.secondary)
    }
    val s700PaymentTermsTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.paymentPlan?.title)
    }
    val s700PaymentTermsBody: String by lazy { stringFromKey("s700PaymentTermsBody") }
    val s700SetUpBody: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.body)
    }
    val s700SetUpPriCTA: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.cta)
    }
    val s700SetUpTitle: String by lazy {
        checkNull(localizedStrings.businessTerminal?.setUp?.done?.title)
    }

    //S700/POS
    val saleCashChangeTitle: String by lazy {
        checkNull(localizedStrings.cash?.title?.changeAmount)
    }
    val saleCashTenderedTitle: String by lazy {
        checkNull(localizedStrings.cash?.title?.tendered)
    }
    val saleCashTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.cash)
    }
    val saleChargeCTA: String by lazy {
        checkNull(localizedStrings.sale?.keypad?.charge)
    }
    val saleCompleteBody: String by lazy {
        checkNull(localizedStrings.pos?.cart?.list?.alert?.saleComplete?.body)
    }
    val saleCompleteTitle: String by lazy {
        checkNull(localizedStrings.pos?.cart?.list?.alert?.saleComplete?.title)
    }
    val saleDescriptionHint: String by lazy {
        checkNull(localizedStrings.sale?.options?.titles?.noDescription)
    }
    val saleInfoTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.title)
    }
    val saleItemCountMultipleTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.itemMultiple)
    }
    val saleItemCountTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.item)
    }
    val saleLinksTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.request)
    }
    val saleReOpenCTA: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.info?.cta?.reopen)
    }
    val saleReaderTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.reader)
    }
    val saleRefundTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.refund)
    }
    val saleRequestLinkText: String by lazy {
        checkNull(localizedStrings.sale?.request?.shareMessage)
    }
    val saleSelectVariantTitle: String by lazy {
        checkNull(localizedStrings.pos?.sale?.selectVariant)
    }
    val saleStatusClosedTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.closed)
    }
    val saleStatusOpenTitle: String by lazy {
        checkNull(localizedStrings.pos?.posSales?.list?.item?.cartOpen)
    }
    val saleStickerTitle: String by lazy {
        checkNull(localizedStrings.sale?.options?.cta?.sticker)
    }
    val saleTaxType: String by lazy {
        checkNull(localizedStrings.sale?.title?.taxType)
    }
    val sales24NovemberIssue: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.issuePreNovember)
    }
    val salesFormAlreadySetTitle: String by lazy {
        checkNull(localizedStrings.pos?.variants?.edit?.disabled)
    }
    val salesFormBarcodeTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.barcode)
    }
    val salesFormCostPriceTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.costPrice)
    }
    val salesFormSKUTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.sku)
    }
    val salesFormSalesPriceTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.salesPrice)
    }
    val salesFormStockTitle: String by lazy {
        checkNull(localizedStrings.form?.titles?.sales?.stock)
    }
    val salesOpenSaleIssue: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.openSalesIssue)
    }
    val salesReportTypeTitle: String by lazy {
        checkNull(localizedStrings.reports?.salesReports)
    }

    //Savings
    val savingOverviewSavedTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.saved)
    }
    val savingOverviewUsedTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.used)
    }
    val savingOverviewRemainingTitle: String by lazy {
        checkNull(localizedStrings.savings?.overview?.remaining)
    }
    val savingStartNoReferralBody: String by lazy {
        checkNull(localizedStrings.savings?.headers?.startNoReferral?.body)
    }
    val savingMoreWaysSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.save)
    }
    val savingOptionsSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.options)
    }
    val savingShareSection: String by lazy {
        checkNull(localizedStrings.savings?.sections?.share)
    }
    /**
     * Each lookup reads service.localizedStrings from the argument, not this instance's own field,
     * so the passed service must already hold loaded strings. Any missing level in the safe-call
     * chain gives null before checkNull sees it.
     */
    private fun sendReceiptTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.receipts?.emailRequest?.title)



    private fun sendingToReaderSubtitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.subtitle?.sending)


    private fun sendingToReaderTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.title?.sending)


    private fun sentToReaderBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.subtitle?.reader)


    private fun sentToReaderTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.paymentWait?.title?.reader)


    private fun serverDownBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.information?.serverDown?.main?.body)

    private fun serverDownTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.information?.serverDown?.main?.title)


    /**
     * Reads the secondary CTA under the instant payout info, which is the "later" action.
     */
    private fun setupLaterScheduledPayoutCTADelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.scheduledPayout?.info?.instant?.cta?.secondary)


    @JvmName("setupPinTitleDelegateLocal")
    private fun setupPinTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.cards?.ordering?.form?.titles?.setupPin)



    private fun setupYourCardTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.cards?.ordering?.title)


    /**
     * The public accessors only forward the given service to a private delegate, so the same
     * service-argument rule applies to them.
     */
    fun memberDeleteConfirmTitle(service: LocalisationService) = service.memberDeleteConfirmTitle
    fun reportInclusions(service: LocalisationService) = reportInclusionsDelegate(service)
    fun taxChangeApplied(service: LocalisationService) = service.taxChangeApplied


    private fun sharingLinkDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.referrals?.share)

    private fun shopDownloadFailedAlertBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.retry?.body)

    @JvmName("shopDownloadFailedAlertCTADelegateLocal")
    private fun shopDownloadFailedAlertCTADelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.retry?.cta)

    private fun shopDownloadFailedAlertTitleDelegate(service: LocalisationService) =  checkNull(service, service.localizedStrings.pos?.alert?.retry?.title)



    private fun shopOfflinePillMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.offline?.body)

    private fun shopOfflinePillTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.alert?.offline?.title)


    private fun showOptionsDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.sale?.options?.cta?.show)

    fun allActivityTitle(service: LocalisationService) = service.allActivityTitle

    private fun signHereTitleDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.businessTerminal?.paymentPlan?.sign)



    private fun singleTagAlertBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.pos?.cart?.list?.alert?.singleTag?.body)

    /**
     * The CTA is nested one level deeper, under confirm, than the body lookup above.
     */
    private fun singleTagAlertCTADelegate(service: LocalisationService) =   checkNull(service, service.localizedStrings.pos?.cart?.list?.alert?.singleTag?.cta?.confirm)

    fun teamsV2EditMemberFrozenTitle(service: LocalisationService) = service.teamsV2EditMemberFrozenTitle


    fun orderS700Title(service: LocalisationService) = service.orderS700Title

    fun notFreeReaderBody(service: LocalisationService) = service.notFreeReaderBody

    fun orderS700LoyaltyCTA(service: LocalisationService) = service.orderS700LoyaltyCTA
    fun cardsMainSettingsItemExpenseManagementSubtitleOff(service: LocalisationService) = service.cardsMainSettingsItemExpenseManagementSubtitleOff


    @JvmName("socialRegisterInfoDelegateLocal")
    private fun socialRegisterInfoDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.social?.confirmDetails)



    private fun socialRegisterOrLabelDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.social?.continueLabels?.or)


    fun linkResentBody(service: LocalisationService) = service.linkResentBody
    private fun splashScreenOneNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.body)

    private fun splashScreenOneNewTitleHighLightDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.title?.highlight)

    private fun splashScreenOneNewTitleTextDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenOne?.title?.text)



    private fun splashScreenThreeNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.body)

    /**
     * Screen three nests two highlights under highlights, while screens one and two have a single
     * highlight field, so their paths differ.
     */
    private fun splashScreenThreeNewTitleHighLight1Delegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.highlights?.highlight1)

    private fun splashScreenThreeNewTitleHighLight2Delegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.highlights?.highlight2)

    private fun splashScreenThreeNewTitleTextDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenThree?.title?.text)


    private fun splashScreenTwoNewBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.body)

    private fun splashScreenTwoNewTitleHighLightDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.title?.highlight)

    private fun splashScreenTwoNewTitleTextDelegate(service: LocalisationService) =  checkNull(service, service.localizedStrings.launch?.screensV3?.screenTwo?.title?.text)


    fun urlCardsTerms(service: LocalisationService) = service.urlSybevexCardsTerms
    fun connectYourWisePadMultipleTitle(service: LocalisationService) = connectYourWisePadMultipleTitleDelegate(service)




    fun myAccountIntroSecCTA(service: LocalisationService) = service.myAccountIntroSecCTA
    /**
     * The body text comes from the standard option's headline key, not from a body field.
     */
    private fun standardAccountBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.headline)
    /**
     * Unlike its neighbours, this skips checkNull and returns the items as they are, so callers
     * get null whenever any level from accountTypes down is absent.
     */
    private fun standardAccountItemsDelegate(service: LocalisationService) = service.localizedStrings.accountTypes?.selection?.standard?.items




    /**
     * Reads from the onboardingSelection branch rather than the standard branch used by the other
     * standard account lookups.
     */
    private fun standardAccountSelectedBodyDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.onboardingSelection?.standard)

    private fun standardAccountSuccessDailyMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.alert?.success?.dailyBody)

    private fun standardAccountSuccessInstantMessageDelegate(service: LocalisationService) = checkNull(service, service.localizedStrings.accountTypes?.selection?.standard?.alert?.success?.instantBody)

    private fun subDetailsTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.create?.detailSection?.title.checkNull() }
    
    /**
     * with(service) reads localizedStrings from the argument, not from this instance. If that
     * argument's lateinit property was never assigned, the read throws
     * UninitializedPropertyAccessException. A null anywhere in the ?. chain stops the chain, and
     * the null goes to checkNull().
     */
    private fun subDataCollectionTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.dataCollection.checkNull()
    }
    
    private fun subPeriodTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.period.checkNull() }
    
    private fun subDescriptionTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.description.checkNull()
    }
    
    private fun subAmountTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.amount.checkNull() }
    
    private fun subInformationTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.sectionInfo?.title.checkNull()
    }
    
    /**
     * The nop key in sectionInfo supplies this title.
     */
    private fun subNumPaymentsTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.sectionInfo?.nop.checkNull() }
    
    private fun subActiveSinceTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.since.checkNull()
    }
    
    @JvmName("subFailedPaymentTitleLocal")
    private fun subFailedPaymentTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.failed.checkNull()
    }
    
    @JvmName("subCancelledInTitleLocal")
    private fun subCancelledInTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.items?.subtitles?.cancelled.checkNull()
    }
    
    /**
     * The property name deactive is used as the DTO declares it, so renaming either side alone
     * breaks this lookup.
     */
    @JvmName("subDeactivateTitleLocal")
    private fun subDeactivateTitle(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.planDetail?.additional?.deactive.checkNull()
    }
    
    private fun subEditTitle(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.planDetail?.additional?.edit.checkNull() }
    
    @JvmName("subPlanDetailsMessageLocal")
    private fun subPlanDetailsMessage(service: LocalisationService): String = with(service) { localizedStrings.subscriptions?.share?.subDetail.checkNull() }
    
    /**
     * This fixed text never reads localizedStrings, so it stays the same whatever DTO is loaded
     * and works before the property is assigned.
     */
    @JvmName("subPaymentSuccessTitleLocal")
    fun subPaymentSuccessTitle(): String = "Payment successful"
    
    /**
     * Like the success title, this is fixed text and needs no loaded DTO.
     */
    fun subPaymentFailedTitle(): String = "Payment failed"
    
    @JvmName("stopUsingAlertTitleLocal")
    private fun stopUsingAlertTitle(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.title.checkNull()
    }
    
    private fun stopUsingAlertBody(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.body.checkNull()
    }
    
    private fun stopUsingCTAPrimary(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.cta?.primary.checkNull()
    }
    
    private fun stopUsingCTASecondary(service: LocalisationService): String = with(service) {
        localizedStrings.smartSelection?.alert?.stopUsing?.cta?.secondary.checkNull()
    }
    
    private fun standardAccountTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.title.checkNull()
    }
    
    @JvmName("standardAccountSuccessTitleLocal")
    private fun standardAccountSuccessTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.title.checkNull()
    }
    
    /**
     * The weekly and monthly messages are separate keys under the same success node as the title.
     */
    private fun standardAccountSuccessWeeklyMessage(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.weeklyBody.checkNull()
    }
    
    private fun standardAccountSuccessMonthlyMessage(service: LocalisationService): String = with(service) {
        localizedStrings.accountTypes?.selection?.standard?.alert?.success?.monthlyBody.checkNull()
    }
    
    @JvmName("startingBalanceTitleLocal")
    private fun startingBalanceTitle(service: LocalisationService): String = with(service) {
        localizedStrings.workingCapital?.lineItem?.startingBalance.checkNull()
    }
    
    private fun stockItemReportTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.item?.title.checkNull()
    }
    
    /**
     * The item node holds two separate keys, title and item. This one reads the inner item key;
     * stockItemReportTitle reads title.
     */
    private fun stockItemTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.item?.item.checkNull()
    }
    
    private fun stockSalesInformationTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.information?.title.checkNull()
    }
    
    @JvmName("stockTotalAmountTitleLocal")
    private fun stockTotalAmountTitle(service: LocalisationService): String = with(service) {
        localizedStrings.reports?.stock?.breakdown?.information?.total.checkNull()
    }
    
    private fun stockReportTitle(service: LocalisationService): String = with(service) { localizedStrings.reports?.stock?.title.checkNull() }
    
    /**
     * The monthly, yearly and weekly labels all come from the same periodFilter node, so one
     * missing node affects all three.
     */
    private fun subFrequencyMonthly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.monthly.checkNull()
    }
    
    private fun subFrequencyYearly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.yearly.checkNull()
    }
    
    private fun subFrequencyWeekly(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.periodFilter?.weekly.checkNull()
    }
    
    /**
     * This placeholder and the tax one below sit beside periodFilter under filter, not inside it.
     */
    private fun subNoDataCollection(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.dataPlaceholder.checkNull()
    }
    
    @JvmName("subNoTaxSelectionLocal")
    private fun subNoTaxSelection(service: LocalisationService): String = with(service) {
        localizedStrings.subscriptions?.create?.filter?.taxPlaceholder.checkNull()
    }

    /**
     * The next four lookups share the stripeRequestedDocumentation node. The helper title and body
     * are nested one level deeper, under helper.
     */
    @JvmName("stripeStatusMoreDocsTitleLocal")
    private fun stripeStatusMoreDocsTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.title.checkNull()
    }
    private fun stripeStatusMoreDocsCta(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.cta.checkNull()
    }
    private fun stripeStatusMoreDocsHelperTitle(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.title.checkNull()
    }
    private fun stripeStatusMoreDocsHelperBody(service: LocalisationService): String = with(service) {
        localizedStrings.accountSetup?.identityVerificationStatus?.stripeRequestedDocumentation?.helper?.body.checkNull()
    }
    /**
     * Every lookup walks the DTO with safe calls, so a section missing at any level (for example
     * no homeAnnouncements) hands null to checkNull instead of throwing here. If the initializer
     * throws, lazy caches nothing and runs it again on the next access.
     */
    val tapToPayAnnTitle: String by lazy { checkNull(localizedStrings.homeAnnouncements?.tapToPay?.title) }
    val tapToPayAnnBody: String by lazy { checkNull(localizedStrings.homeAnnouncements?.tapToPay?.body) }
    val tagsListTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.list?.title) }
    val tagsCreateCTA: String by lazy { checkNull(localizedStrings.pos?.tags?.list?.cta?.create) }
    /**
     * A fixed literal that never reads localizedStrings, so it can be read before the DTO is
     * assigned and does not vary with the loaded strings.
     */
    val tagsNameTitle: String by lazy { "Name" }
    private val tagsEditTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.edit?.title) }
    val tagsCreateTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.create?.title) }
    val tagsDeletedTitle: String by lazy { checkNull(localizedStrings.pos?.tags?.deleteSuccess?.title) }
    val tagsDeletedBody: String by lazy { checkNull(localizedStrings.pos?.tags?.deleteSuccess?.body) }
    val subsListTitle: String by lazy { checkNull(localizedStrings.subscriptions?.list?.title) }
    val subsStatusActive: String by lazy { checkNull(localizedStrings.subscriptions?.list?.filter?.type?.active) }
    val subsStatusDeactivated: String by lazy { checkNull(localizedStrings.subscriptions?.list?.filter?.type?.deactivated) }
    private val subsEmptyTitle: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.title) }
    private val subsEmptyBody: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.body) }
    private val subsEmptyCTA: String by lazy { checkNull(localizedStrings.subscriptions?.list?.pill?.noSubscriptions?.cta?.primary) }
    /**
     * Like tagsNameTitle, a fixed literal independent of localizedStrings.
     */
    val subsStatusTitle: String by lazy { "Status" }
    val subsDetailTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.title) }
    /**
     * Resolved from subDetail, while the neighbouring revenue and summary titles come from
     * planDetail.
     */
    val subTotalPaymentsTitle: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.sectionInfo?.payments) }
    val subTotalRevenueTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.revenue) }
    val subReferenceTitle: String by lazy { checkNull(localizedStrings.subscriptions?.create?.detailSection?.reference) }
    val subSummaryTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionSummary?.title) }
    val subStartedOnTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionInfo?.startedOn) }
    val subStatusTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.sectionInfo?.status) }
    val subResendToCustomer: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.itemMenu?.resend) }
    val subReEngageCustomer: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.additional?.reEngage) }
    val subPlanShareMessage: String by lazy { checkNull(localizedStrings.subscriptions?.share?.plan) }
    val subPlanReEngageMessage: String by lazy { checkNull(localizedStrings.subscriptions?.share?.subReEngage) }
    val subShareTitle: String by lazy { checkNull(localizedStrings.subscriptions?.planDetail?.additional?.share) }
    val subRetryPayment: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.itemMenu?.retry) }
    val subRetryLastPayment: String by lazy { checkNull(localizedStrings.subscriptions?.subDetail?.additional?.retryLast) }
    val summaryOverviewTitle: String by lazy { checkNull(localizedStrings.reports?.salesNew?.summaryOverview) }
    val suggestReportTitle: String by lazy { checkNull(localizedStrings.reports?.reportIdea) }
    val suggestReportHeader: String by lazy { checkNull(localizedStrings.reports?.wantMore) }
    private val tapToPayDisconnectBody: String by lazy { checkNull(localizedStrings.cardReaders?.alert?.disconnectTtp?.body) }
    /**
     * The already-connected alert strings come from the tapOnPhone section, whereas the disconnect
     * body above is read from cardReaders.
     */
    private val tapToPayConnectedErrorMessage: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.body) }
    private val tapToPayConnectedErrorPriCTA: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.cta?.primary) }
    private val tapToPayConnectedErrorTitle: String by lazy { checkNull(localizedStrings.tapOnPhone?.alert?.alreadyConnected?.title) }

    /**
     * Each property is computed once, on first read, and cached. Assigning localizedStrings again
     * afterwards does not change values already read, only those not yet touched.
     */
    val tapToPayDisconnectTitle: String by lazy {
        // A missing level anywhere in the safe-call chain, not just the last field, hands null to
        // checkNull.
        checkNull(localizedStrings.cardReaders?.alert?.disconnectTtp?.title)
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

    /** The manage-member screen's names for the edit actions. */
    val teamsV2EditMemberViewPin: String get() = teamsV2EditCtaSharePin

    val teamsV2EditMemberViewActivity: String by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.cta?.activity)
    }

    val teamsV2EditMemberDelete: String get() = teamsV2EditCtaDelete

    /** The manage-member screen's permissions button: the permission section's title. */
    val ctaSetPermissions: String get() = teamsSectionPermission
    /**
     * Each lazy value is worked out on its first read and then cached, so a later change to
     * localizedStrings never reaches values already read. The default lazy is synchronized, so
     * concurrent first reads compute the value once.
     */
    val teamsV2EditInfoBody by lazy {
        // If any link in the safe-call chain (teamsV2, edit, info) is missing, null is passed to
        // checkNull instead of throwing here.
        checkNull(localizedStrings.teamsV2?.edit?.info?.body)
    }

    val teamsV2EditInfoTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.info?.title)
    }

    val teamsV2EditMemberFrozenBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.memberFrozen?.body)
    }

    val teamsV2EditMemberFrozenTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.memberFrozen?.title)
    }

    val teamsV2EditOptionsAccessToReportsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.accessToReports?.body)
    }

    val teamsV2EditOptionsAccessToReportsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.accessToReports?.title)
    }

    val teamsV2EditOptionsAdminBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.admin?.body)
    }

    val teamsV2EditOptionsAdminTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.admin?.title)
    }

    val teamsV2EditOptionsAllPaymentLinksBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allPaymentLinks?.body)
    }

    val teamsV2EditOptionsAllPaymentLinksTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allPaymentLinks?.title)
    }

    val teamsV2EditOptionsAllSubscriptionsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allSubscriptions?.body)
    }

    val teamsV2EditOptionsAllSubscriptionsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allSubscriptions?.title)
    }

    val teamsV2EditOptionsAllTransactionsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allTransactions?.body)
    }

    val teamsV2EditOptionsAllTransactionsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.allTransactions?.title)
    }

    val teamsV2EditOptionsBalanceVisibilityBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.balanceVisibility?.body)
    }

    val teamsV2EditOptionsBalanceVisibilityTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.balanceVisibility?.title)
    }

    val teamsV2EditOptionsFreezeBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.freeze?.body)
    }

    val teamsV2EditOptionsFreezeTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.freeze?.title)
    }

    val teamsV2EditOptionsManagePosProductBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.managePosProduct?.body)
    }

    val teamsV2EditOptionsManagePosProductTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.managePosProduct?.title)
    }

    val teamsV2EditOptionsPaymentLinksBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentLinks?.body)
    }

    val teamsV2EditOptionsPaymentLinksTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentLinks?.title)
    }

    val teamsV2EditOptionsPaymentSubscriptionBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentSubscription?.body)
    }

    val teamsV2EditOptionsPaymentSubscriptionTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.paymentSubscription?.title)
    }

    val teamsV2EditOptionsRefundsBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.refunds?.body)
    }

    val teamsV2EditOptionsRefundsTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.refunds?.title)
    }

    val teamsV2EditOptionsTaxWriteAccessBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.taxWriteAccess?.body)
    }

    val teamsV2EditOptionsTaxWriteAccessTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.options?.taxWriteAccess?.title)
    }

    /**
     * Read from edit itself, one level above the info and options groups.
     */
    val teamsV2EditTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.title)
    }

    val teamsV2EditTypeChangedBody by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.typeChanged?.body)
    }

    val teamsV2EditTypeChangedTitle by lazy {
        checkNull(localizedStrings.teamsV2?.edit?.typeChanged?.title)
    }

    // Taken from the Teams invite strings, not from TeamsV2
    val teamsV2EditTypePinNew by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.pinNew)
    }

    /**
     * Also read from teams.invite.accountType, so a missing teams branch leaves this null, not a
     * missing teamsV2.
     */
    val teamsV2EditTypeStandardNew by lazy {
        checkNull(localizedStrings.teams?.invite?.accountType?.standardNew)
    }

    val teamsV2IntroBody by lazy {
        checkNull(localizedStrings.teamsV2?.intro?.body)
    }

    val teamsV2IntroCtaPrimary by lazy {
        checkNull(localizedStrings.teamsV2?.intro?.cta?.primary)
    }

    val teamsV2ListInfoBody by lazy {
        checkNull(localizedStrings.teamsV2?.list?.info?.body)
    }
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
    /**
     * Each accessor walks the DTO with safe calls, so a missing level anywhere on the path gives
     * null. That null goes to checkNull, the one place that decides what an absent string becomes.
     * This title comes from paymentWait.subtitle, not from the tipping block.
     */
    private fun tippingReceivedTitle(): String {
        val result = localizedStrings.paymentWait?.subtitle?.tipReceived
        return checkNull(result)
    }

    fun tippingSectionAmounts(): String {
        val result = localizedStrings.tipping?.section?.fixedOptions
        return checkNull(result)
    }

    private fun tippingSectionPercentage(): String {
        val result = localizedStrings.tipping?.section?.percentageOptions
        return checkNull(result)
    }

    fun tippingSectionThreshold(): String {
        val result = localizedStrings.tipping?.section?.thresholdOption
        return checkNull(result)
    }

    /**
     * The tip-type title is stored under form.titles, apart from the other tipping strings, so
     * changes to the tipping block do not affect it.
     */
    fun tippingSelectionTitleConfig(): String {
        val result = localizedStrings.form?.titles?.tipType
        return checkNull(result)
    }

    private fun tippingSetupAnnBody(): String {
        val result = localizedStrings.homeAnnouncements?.tippingSetup?.body
        return checkNull(result)
    }

    private fun tippingSetupAnnTitle(): String {
        val result = localizedStrings.homeAnnouncements?.tippingSetup?.title
        return checkNull(result)
    }

    fun tippingTypeDefault(): String {
        val result = localizedStrings.tipping?.types?.action?.default
        return checkNull(result)
    }

    fun tippingTypeFixed(): String {
        val result = localizedStrings.tipping?.types?.action?.fixed
        return checkNull(result)
    }

    fun tippingTypePercentages(): String {
        val result = localizedStrings.tipping?.types?.action?.percent
        return checkNull(result)
    }

    fun tippingTypeSmart(): String {
        val result = localizedStrings.tipping?.types?.action?.smart
        return checkNull(result)
    }

    private fun tippingUpdatedBody(): String {
        val result = localizedStrings.tipping?.alerts?.updated?.body
        return checkNull(result)
    }

    private fun tippingUpdatedTitle(): String {
        val result = localizedStrings.tipping?.alerts?.updated?.title
        return checkNull(result)
    }

    private fun titleRequests(): String {
        val result = localizedStrings.requests?.title
        return checkNull(result)
    }

    private fun titleTransactions(): String {
        val result = localizedStrings.dash?.titles?.transactions
        return checkNull(result)
    }

    /**
     * Total taxes sits under paymentWait, while the transaction-only tax texts further down sit
     * under sale.taxes. Renaming one block leaves the other unchanged.
     */
    fun totalTaxTitle(): String {
        val result = localizedStrings.paymentWait?.totalTaxes
        return checkNull(result)
    }

    /**
     * This comes from reports.teamSummary, not from the transactions block.
     */
    fun totalTeamSalesTitle(): String {
        val result = localizedStrings.reports?.teamSummary?.teamTotal
        return checkNull(result)
    }

    private fun transactionDateTitle(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.date
        return checkNull(result)
    }

    /**
     * This reads the same key as transactionDetail, so the two always return the same text.
     * Changing the path here leaves transactionDetail unchanged.
     */
    fun transactionDetailTitle(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.title
        return checkNull(result)
    }

    /**
     * This shares its path with transactionDetailTitle, so both change if
     * transactionDetailSection.title changes.
     */
    private fun transactionDetail(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.title
        return checkNull(result)
    }

    private fun transactionOnlyBody(): String {
        val result = localizedStrings.sale?.taxes?.transactionOnly?.body
        return checkNull(result)
    }

    private fun transactionOnlyTitle(): String {
        val result = localizedStrings.sale?.taxes?.transactionOnly?.title
        return checkNull(result)
    }

    private fun transactionOverviewTitle(): String {
        val result = localizedStrings.transactions?.detail?.overviewSection?.title
        return checkNull(result)
    }

    private fun transactionReference(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.reference
        return checkNull(result)
    }

    private fun transactionRefundAmount(): String {
        val result = localizedStrings.transactions?.detail?.transactionDetailSection?.refundAmount
        return checkNull(result)
    }

    private fun transactionRefund(): String {
        val result = localizedStrings.transactions?.lineItems?.refund
        return checkNull(result)
    }

    private fun transactionRefundsMade(): String {
        val result = localizedStrings.transactions?.detail?.refundMade?.title
        return checkNull(result)
    }

    /**
     * Here detail.title is an object holding refunds and takenBy, unlike
     * transactionDetailSection.title, which is read as a string leaf.
     */
    private fun transactionRefunds(): String {
        val result = localizedStrings.transactions?.detail?.title?.refunds
        return checkNull(result)
    }

    private fun transactionTakenBy(): String {
        val result = localizedStrings.transactions?.detail?.title?.takenBy
        return checkNull(result)
    }

    fun transactionTeamFilter(): String {
        val result = localizedStrings.transactions?.teamFilterPlaceholder
        return checkNull(result)
    }

    private fun transactionTotalRefunds(): String {
        val result = localizedStrings.transactions?.detail?.overviewSection?.refunds
        return checkNull(result)
    }

    fun transactionTypeFilter(): String {
        val result = localizedStrings.transactions?.transactionFilterPlaceholder
        return checkNull(result)
    }

    private fun transferSaleInfoAlertBody(): String {
        val result = localizedStrings.pos?.products?.create?.alert?.transferSaleInfo?.body
        return checkNull(result)
    }

    private fun transferSaleInfoAlertTitle(): String {
        val result = localizedStrings.pos?.products?.create?.alert?.transferSaleInfo?.title
        return checkNull(result)
    }

    private fun tryOtherMethodsTitle(): String {
        val result = localizedStrings.cardReaders?.discoveryMethods?.otherMethodsTitle
        return checkNull(result)
    }

    private fun ttpTermsAdminRequiredMessage(): String {
        val result = localizedStrings.information?.tapToPay?.alert?.teamSpeakToAdmin?.body
        return checkNull(result)
    }

    private fun ttpTermsAdminRequiredTitle(): String {
        val result = localizedStrings.information?.tapToPay?.alert?.teamSpeakToAdmin?.title
        return checkNull(result)
    }

    /**
     * Weekday names come from scheduledPayout.days, keyed by three-letter abbreviations such as
     * tue.
     */
    private fun tuesdayTitle(): String {
        val result = localizedStrings.scheduledPayout?.days?.tue
        return checkNull(result)
    }

    /**
     * Each ?. chain gives null when any level of the DTO is absent, so checkNull gets null both
     * for a missing section and for a missing leaf.
     */
    val unlockTitle by lazy {
        localizedStrings.lockScreen?.lockedTitle.checkNull()
    }

    val updateFailedBody by lazy {
        localizedStrings.cardReaders?.alert?.upgradeBatteryLow?.body.checkNull()
    }

    val updateFailedTitle by lazy {
        localizedStrings.cardReaders?.alert?.upgradeBatteryLow?.title.checkNull()
    }

    val updateTaxTitle by lazy {
        localizedStrings.sale?.taxes?.update?.title.checkNull()
    }

    val updateThresholdTitle by lazy {
        localizedStrings.payoutThreshold?.updateThreshold.checkNull()
    }

    val urlTapToPayTroubleshooting by lazy {
        localizedStrings.urls?.tapToPayTroubleshooting.checkNull()
    }

    val urlAccountTypes by lazy {
        localizedStrings.urls?.accountTypes.checkNull()
    }

    val urlCardReaderFaq by lazy {
        localizedStrings.urls?.cardReaderProductInfo.checkNull()
    }

    val urlCashAdvanceFAQ by lazy {
        localizedStrings.urls?.cashAdvanceFAQ.checkNull()
    }

    val urlCashAdvanceTerms by lazy {
        localizedStrings.urls?.cashAdvanceTerms.checkNull()
    }

    /**
     * Reads workingCapitalTnc, a different key from the cashAdvanceTerms used by
     * urlCashAdvanceTerms, so the two URLs are configured separately.
     */
    val urlCashAdvanceTnC by lazy {
        localizedStrings.urls?.workingCapitalTnc.checkNull()
    }

    val urlConnectingYourTerminal by lazy {
        localizedStrings.urls?.connectingYourTerminal.checkNull()
    }

    val urlEndUserTerms by lazy {
        localizedStrings.urls?.stripeEndUser.checkNull()
    }

    val urlHomeCustomisation by lazy {
        localizedStrings.urls?.homeCustomisation.checkNull()
    }

    val urlSybeVexShop by lazy {
        localizedStrings.urls?.shop.checkNull()
    }

    val urlSybevexCard by lazy {
        localizedStrings.urls?.expenseAndRewardsCard.checkNull()
    }

    val urlSybevexCardsFAQ by lazy {
        localizedStrings.urls?.sybevexCardsFAQ.checkNull()
    }

    val urlSybevexCardsTerms by lazy {
        localizedStrings.urls?.sybevexCardsTnc.checkNull()
    }

    val urlSybevexFees by lazy {
        localizedStrings.urls?.fees.checkNull()
    }

    val urlSybevexRewards by lazy {
        localizedStrings.urls?.sybevexRewards.checkNull()
    }

    /**
     * urlsMd is a separate section from urls. urlMdSybevexCardsTerms and urlSybevexCardsTerms read the
     * same key name from different sections, so their values can differ.
     */
    val urlMdSybevexCardsTerms by lazy {
        localizedStrings.urlsMd?.sybevexCardsTnc.checkNull()
    }

    val urlMdPrivacy by lazy {
        localizedStrings.urlsMd?.privacy.checkNull()
    }

    val urlMdTerms by lazy {
        localizedStrings.urlsMd?.terms.checkNull()
    }

    val urlPaymentLoyalty by lazy {
        localizedStrings.urls?.paymentLoyalty.checkNull()
    }

    val urlPosCollections by lazy {
        localizedStrings.urls?.posCollections.checkNull()
    }

    val urlPrivacy by lazy {
        localizedStrings.urls?.privacy.checkNull()
    }

    val urlProductsFAQ by lazy {
        localizedStrings.urls?.productFaq.checkNull()
    }

    val urlPurpleBumper by lazy {
        localizedStrings.urls?.purpleBumper.checkNull()
    }

    val urlReferralsFAQ by lazy {
        localizedStrings.urls?.referrals.checkNull()
    }

    val urlReviewProcess by lazy {
        localizedStrings.urls?.reviewProcess.checkNull()
    }

    val urlSavingsFAQ by lazy {
        localizedStrings.urls?.savingsFaq.checkNull()
    }

    val urlTapToPayFAQ by lazy {
        localizedStrings.urls?.tapToPayFaq.checkNull()
    }

    val urlTerminalPurchase by lazy {
        localizedStrings.urls?.terminalPurchase.checkNull()
    }

    val urlTerms by lazy {
        localizedStrings.urls?.terms.checkNull()
    }

    val urlTrustPilot by lazy {
        localizedStrings.urls?.trustPilot.checkNull()
    }

    val urlUSBankInstantSupported by lazy {
        localizedStrings.urls?.usBankInstantSupported.checkNull()
    }

    val variantsListNoStockInformation by lazy {
        localizedStrings.pos?.variants?.noStock.checkNull()
    }

    val variantsListSalesInformation by lazy {
        localizedStrings.pos?.variants?.salesInformation.checkNull()
    }

    val variantsListTitle by lazy {
        localizedStrings.pos?.variants?.list?.title.checkNull()
    }

    val vatDisabledAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.body.checkNull()
    }

    val vatDisabledAlertCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.cta.checkNull()
    }

    val vatDisabledAlertTitle by lazy {
        localizedStrings.sale?.taxes?.alert?.vatDisabled?.title.checkNull()
    }

    val vatNumberAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.body.checkNull()
    }

    /**
     * The primary and secondary actions share the askVat.cta node. If cta is absent, both pass
     * null to checkNull.
     */
    val vatNumberAlertPriCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.cta?.provideVat.checkNull()
    }

    val vatNumberAlertSecCTA by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.cta?.later.checkNull()
    }

    val vatNumberAlertTitle by lazy {
        localizedStrings.sale?.taxes?.alert?.askVat?.title.checkNull()
    }

    val vatRegistrationAlertBody by lazy {
        localizedStrings.sale?.taxes?.alert?.isVatRegistered?.body.checkNull()
    }

    val vatRegistrationAlertCancel by lazy {
        localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.cancel.checkNull()
    }
    /**
     * Each lazy value is computed once, on first read, and then cached. Reassigning
     * localizedStrings afterwards does not change strings already read. Any null link in the
     * safe-call chain hands null to checkNull.
     */
    val vatRegistrationAlertPriCTA: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.registered)
    }
    val vatRegistrationAlertSecCTA: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.cta?.notRegistered)
    }
    val vatRegistrationAlertTitle: String by lazy {
        checkNull(localizedStrings.sale?.taxes?.alert?.isVatRegistered?.title)
    }

    val viewActivity: String by lazy {
        checkNull(localizedStrings.reports?.reportingV2?.viewActivity)
    }
    val viewCustomerInformation: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.customerInfo)
    }
    val viewOriginalSale: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.originalSale)
    }
    val viewOriginalTransaction: String by lazy {
        checkNull(localizedStrings.transactions?.cta?.original)
    }
    val viewTaxReportTitle: String by lazy {
        checkNull(localizedStrings.reports?.taxes?.taxReport)
    }
    val voucherCompletePurchaseTitle: String by lazy {
        // Taken from rewardOffers rather than vouchers, as is voucherPurchaseFailed.
        checkNull(localizedStrings.rewardOffers?.purchaseProgress?.title)
    }
    val voucherPartPayWithBalanceCTA: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.cta?.partPay)
    }
    val voucherPayWithBalanceCTA: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.cta?.payWithBalance)
    }
    val voucherPurchaseCtaReport: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.cta?.report)
    }
    val voucherPurchaseCtaUseVoucher: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.cta?.useVoucher)
    }
    val voucherPurchaseFailed: String by lazy {
        checkNull(localizedStrings.rewardOffers?.purchaseFailed)
    }
    val voucherPurchasePaidWithBalance: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.lineItem?.paidWithBalance)
    }
    val voucherPurchasePaidWithCard: String by lazy {
        checkNull(localizedStrings.vouchers?.activity?.lineItem?.paidWithCard)
    }
    val voucherPurchaseRemaining: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.lineItems?.remaining)
    }
    val voucherPurchaseTitle: String by lazy {
        checkNull(localizedStrings.transactions?.detail?.title?.voucher)
    }
    val voucherYourBalanceTitle: String by lazy {
        checkNull(localizedStrings.vouchers?.paysheet?.lineItems?.yourBalance)
    }
    val vouchersInfoMessage: String by lazy {
        checkNull(localizedStrings.vouchers?.info)
    }
    val vouchersSectionActive: String by lazy {
        checkNull(localizedStrings.vouchers?.sections?.active)
    }
    val vouchersSectionArchived: String by lazy {
        checkNull(localizedStrings.vouchers?.sections?.archived)
    }
    val vouchersTitle: String by lazy {
        checkNull(localizedStrings.vouchers?.title)
    }
    val wednesdayTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.days?.wed)
    }
    val weekFilterTitle: String by lazy {
        // This is the only lookup here that passes a second argument to checkNull.
        checkNull(localizedStrings.reports?.stock?.breakdown?.range?.week, "Week")
    }
    val weeklyPayoutInfoBody: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.weekly?.body)
    }
    val weeklyPayoutInfoTitle: String by lazy {
        checkNull(localizedStrings.scheduledPayout?.info?.weekly?.title)
    }
    val welcomeToSavingsBody: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.body)
    }
    val welcomeToSavingsPriCTA: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.cta?.primary)
    }
    val welcomeToSavingsSecCTA: String by lazy {
        checkNull(localizedStrings.savings?.alert?.explainer?.cta?.secondary)
    }
    val welcomeToSavingsTitle: String by lazy {
        checkNull(
            localizedStrings.savings?.alert?.explainer?.title
        )
    }
    /**
     * Each lazy value is computed once, on first read, and then cached. Assigning localizedStrings
     * again afterwards does not change strings already read. A null at any step of a safe-call
     * chain passes null to checkNull.
     */
    val wisePOSConnectedTitle: String
            by lazy { checkNull(localizedStrings.wisePosUpsell?.connected?.title, "Terminals") }

    val withdrawMoneyTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.title) }

    val withdrawMoneyToTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.to) }

    val withdrawAmountTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.amount) }

    val withdrawAmountPlaceholder: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.amountPlaceholder) }

    val withdrawFeeTitle: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.fee) }

    val withdrawFeePlaceholder: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.fields?.feePlaceholder) }

    val withdrawAmountSecCTA: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.cta?.cancel) }

    val withdrawAmountPriCTA: String
            by lazy { checkNull(localizedStrings.withdrawMoney?.cta?.withdraw) }

    val withdrawalHistorySubtitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.body) }

    val withdrawalHistoryTitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.title) }

    val withdrawalSubtitle: String
            by lazy { checkNull(localizedStrings.myAccount?.items?.withdraw?.body) }

    val withdrawalTitle: String
            by lazy { checkNull(localizedStrings.myAccount?.items?.withdraw?.title) }

    val withdrawalAlertBody: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.notAvailableAlert?.body) }

    val withdrawalAlertTitle: String
            by lazy { checkNull(localizedStrings.history?.sections?.withdraw?.notAvailableAlert?.title) }

    val yourApplicationTitle: String
            by lazy { checkNull(localizedStrings.workingCapital?.detail?.title) }

    val yourSalesReportTitle: String
            by lazy { checkNull(localizedStrings.reports?.salesNew?.title) }

    val yourReportTitle: String
            by lazy { checkNull(localizedStrings.reports?.yourReport) }

    val yourDevicesTitle: String
            by lazy { checkNull(localizedStrings.cardReaders?.connections?.title?.devices) }
    // Title for the given account type; unknown or missing types fall back to the welcome title
    fun getAccountType(type: AccountType?): String {
        // Because of the else branch, adding a value to AccountType still compiles with no change
        // here. That new type quietly shows the welcome title until it gets its own case.
        return when (type) {
            AccountType.Premium -> premiumAccountTitle
            AccountType.Standard -> standardAccountTitle
            AccountType.Essential -> essentialAccountTitle
            else -> welcomeToSybevexTitle
        }
    }

    /**
     * Maps each advance status to the label shown to the user, and the label is not always the
     * status name: Denied reads "Declined" and Approved reads "Active". This `when` is an
     * expression with no else branch, so it has to cover every CashAdvanceStatus value. A newly
     * added status will not compile until it gets a label here. Unlike the properties in this
     * class, these labels are plain literals returned on each call rather than cached through
     * lazy.
     */
    fun getAdvanceStatus(status: CashAdvanceStatus): String {
        return when (status) {
            CashAdvanceStatus.Denied -> "Declined"
            CashAdvanceStatus.Pending -> "Pending"
            CashAdvanceStatus.Approved -> "Active"
            CashAdvanceStatus.Completed -> "Completed"
        }
    }

    // Looks up the failure reason for the given key; falls back to the generic error title
    fun getAuthorizationFailedReason(key: String) =
        try {
            // Each call builds a new Gson and serialises the whole failedReasons object again. The
            // cost of one lookup grows with the number of reasons, not with the key asked for, and
            // nothing is cached between calls.
            val gson = Gson()
            // Gson serialises failedReasons to a JSON string and JSONObject parses it back, which
            // turns the typed object into a lookup by name. The key is therefore matched against
            // the names Gson writes: the field name, or its @SerializedName value where one is
            // set. Gson leaves null fields out by default, so a reason whose value is null is
            // absent from the JSON and ends in the fallback below. The !! throws a
            // NullPointerException when cards, transactions, payment or failedReasons is null, and
            // that exception is caught below as well.
            val json = gson.toJson(localizedStrings.cards?.transactions?.payment?.failedReasons!!)
            // getString throws a JSONException when the key is not present, and the JSONObject
            // constructor above throws first if failedReasons does not serialise to a JSON object.
            // Both cases end in the catch.
            JSONObject(json).getString(key)
        } catch (e: Exception) {
            // Every failure above, including a null anywhere in the chain, a result that is not an
            // object and an unknown key, returns this title instead of throwing. The returned
            // string alone does not show whether the key was found. This read sits inside the
            // catch block, so an exception from its Lazy is not caught by this try and reaches the
            // caller.
            genericErrorTitle
        }

    /**
     * Returns the localised scheduled payout frequency only when the account has a type and is not
     * premium. Every other combination of flags returns an empty string. An empty result therefore
     * means either the account did not qualify or the type matched no known frequency.
     */
    fun getBlockedPayoutFrequency(
        hasAccountType: Boolean,
        isPremium: Boolean,
        type: String?
    ): String {
        if (hasAccountType && isPremium.not()) {
            // Any result other than Daily, Weekly or Monthly falls to the else branch and yields
            // an empty string. A frequency added to PayoutFrequency without a branch here also
            // returns empty.
            val payoutFrequencyEnum = PayoutFrequency.find(type)
            return when (payoutFrequencyEnum) {
                PayoutFrequency.Daily -> scheduledPayoutDaily
                PayoutFrequency.Weekly -> scheduledPayoutWeekly
                PayoutFrequency.Monthly -> scheduledPayoutMonthly
                else -> ""
            }
        } else return ""
    }
    
    /**
     * Maps a discount type to its line-item label. The when is used as an expression with no else
     * branch, so adding a constant to PaymentDiscountType stops this from compiling until a label
     * is chosen here. Unidentified is shown with the multiple-discounts label, not a label of its
     * own.
     */
    fun getDiscountName(type: PaymentDiscountType): String {
        return when (type) {
            PaymentDiscountType.Loyalty -> lineLoyaltyDiscount.checkNull()
            PaymentDiscountType.Unidentified -> lineMultipleDiscounts.checkNull()
        }
    }

    /**
     * Returns the title for a weekday. Only the five values listed map to translated titles. Null
     * and every other DayOfWeek value return the fixed, untranslated text "Locale.error". Callers
     * therefore always get a non-empty String and can only spot a non-match by comparing against
     * that literal.
     */
    fun getDayOfWeekTitle(dayOfWeek: DayOfWeek?): String {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> mondayTitle
            DayOfWeek.TUESDAY -> tuesdayTitle
            DayOfWeek.WEDNESDAY -> wednesdayTitle
            DayOfWeek.THURSDAY -> thursdayTitle
            DayOfWeek.FRIDAY -> fridayTitle
            else -> "Locale.error"
        }
    }

    /**
     * The parameter is nullable so callers can pass a fee type they could not resolve. The result
     * is always one of the seven fee title strings and is never null. Because the `when` has an
     * else branch, a new FeeType constant compiles without a mapping here and shows the processing
     * title, so add a branch when the enum grows.
     */
    fun getFeeTypeTitle(type: FeeType?) = when (type) {
        FeeType.PROCESSING -> processingFeeTitle
        FeeType.POS -> posFeeTitle
        FeeType.SUBSCRIPTION_LINK -> subscriptionLinkFeeTitle
        FeeType.XERO_INVOICE_PAYMENT -> xeroInvoicePaymentFeeTitle
        FeeType.PAYMENT_LINK -> paymentLinkFeeTitle
        FeeType.TAP_TO_PAY -> tapToPayFeeTitle
        FeeType.MOTO -> motoFeeTitle
        else -> {
            // Null or unmapped types fall back to the processing fee title
            processingFeeTitle
        }
    }

    /**
     * Builds the connect or connected label for an integration. isConnected chooses between
     * connectedIntegration and connectIntegration, and the {{integration}} token in the
     * chosen template is then paired with name exactly as passed. name should therefore already be
     * the text meant for display. For example, name "xero" with isConnected true gives the
     * connected template with "xero" in place of the token.
     */
    fun getIntegrationString(name: String, isConnected: Boolean): String {
        // The parentheses make the replacement apply to the result of the whole when, whichever
        // branch produced it.
        return (when (name) {
            "xero" -> {
                when (isConnected) {
                    true -> connectedIntegration
                    else -> connectIntegration
                }
            }

            else -> when (isConnected) {
                true -> connectedIntegration
                else -> connectIntegration
            }

        }).replaceAllPairs(
                "{{integration}}" to name
        )
    }

    // Empty for merchants without an account type and for frequencies with no scheduled text
    fun getPayoutFrequency(merchant: MerchantDomainModel): String =
        if (merchant.hasAccountType()) {
            // The paused check runs before the frequency lookup, so a paused merchant always gets
            // the paused text, whatever schedule config it holds. Swapping the two checks would
            // show a frequency for paused accounts.
            if (merchant.payoutSchedule.paused) {
                accountPayoutPaused
            } else {
                // config is nullable and its type is read with a safe call, so a merchant without
                // a config reaches find with null instead of throwing. Whatever find returns for
                // null decides the text, and only the three listed frequencies produce any.
                val payoutConfig = merchant.payoutSchedule.config
                // Any result of find other than the three listed falls to the else branch and
                // yields an empty string. A new PayoutFrequency entry therefore compiles without
                // touching this when, and it shows no text until it gets its own branch.
                when (PayoutFrequency.find(payoutConfig?.type)) {
                    PayoutFrequency.Weekly -> scheduledPayoutWeekly
                    PayoutFrequency.Monthly -> scheduledPayoutMonthly
                    PayoutFrequency.Daily -> scheduledPayoutDaily
                    else -> ""
                }
            }
        } else {
            ""
        }
    // endregion

    /**
     * This when has no else branch, so adding a SolvoTroType value stops this from
     * compiling until a title is mapped for it.
     */
    fun getSolvoTroTitle(type: SolvoTroType): String = when(type) {
        SolvoTroType.Director -> "Director"
        SolvoTroType.BeneficialOwner -> "Beneficial owner"
        SolvoTroType.DirectorAndBeneficialOwner -> "Director and beneficial owner"
    }
    /**
     * Used as an expression with no else branch, this `when` must cover every
     * SubscriptionFrequency value. Adding a new frequency therefore stops this file compiling
     * until a branch, and a string for it, are added here. The declared String result also means
     * the three frequency delegates must yield a String.
     */
    fun getSubFrequencyTitle(frequency: SubscriptionFrequency): String =
        when (frequency) {
            // Each branch reads only its own property, so one call touches a single delegate and
            // leaves the other two unread. The branch order has no effect, because each constant
            // matches exactly one branch.
            SubscriptionFrequency.Weekly -> subFrequencyWeekly
            SubscriptionFrequency.Yearly -> subFrequencyYearly
            SubscriptionFrequency.Monthly -> subFrequencyMonthly
        }


    companion object {
        @JvmStatic
        fun appSecurityScreenDisabled2FATitle(service: LocalisationService): String = service.appSecurityScreenDisabled2FATitle

        /**
         * The declared return is a non-null String, and Java callers see it that way. Each
         * accessor holds no state and does nothing besides forwarding to its delegate, so calling
         * one twice repeats the delegate's work rather than reusing a stored result.
         */
        @JvmStatic
        fun payoutTriggerSuccessTitle(service: LocalisationService): String = service.payoutTriggerSuccessTitle

        @JvmStatic
        fun filtersTitle(service: LocalisationService): String = service.filtersTitle

        @JvmStatic
        fun reportTotalCollected(service: LocalisationService): String = service.reportTotalCollected

        @JvmStatic
        fun memberDeletedTitle(service: LocalisationService): String = service.memberDeletedTitle

        @JvmStatic
        fun activateCardInfoPriCTA(service: LocalisationService): String = service.activateCardInfoPriCTA

        @JvmStatic
        fun inactiveSubsTitle(service: LocalisationService): String = service.inactiveSubsTitle

        @JvmStatic
        fun suggestReportHeader(service: LocalisationService): String = service.suggestReportHeader

        @JvmStatic
        fun infoOptionSetBody(service: LocalisationService): String = service.infoOptionSetBody

        @JvmStatic
        fun notFreeReaderPriCTA(service: LocalisationService): String = service.notFreeReaderPriCTA

        @JvmStatic
        fun cashAdvanceLineItemsFeeApplied(service: LocalisationService): String = service.cashAdvanceLineItemsFeeApplied

        @JvmStatic
        fun thresholdTitle(service: LocalisationService): String = service.thresholdTitle

        @JvmStatic
        fun cardPaymentRewardAmountTitle(service: LocalisationService): String = service.cardPaymentRewardAmountTitle

        @JvmStatic
        fun reportTransactionsTitle(service: LocalisationService): String = service.reportTransactionsTitle

        /**
         * This is the only accessor here typed Any rather than String, so callers have to check or
         * cast what it returns. The signature promises nothing about the result's shape. Narrowing
         * the type later changes the static method's JVM signature, so compiled Java callers would
         * have to be rebuilt against it.
         */
        @JvmStatic
        fun blockedFeatureAlerts(service: LocalisationService): Any = service.blockedFeatureAlerts

        @JvmStatic
        fun accountDefaultCardAlertBody(service: LocalisationService): String = service.accountDefaultCardAlertBody

        @JvmStatic
        fun viewOriginalSale(service: LocalisationService): String = service.viewOriginalSale

        @JvmStatic
        fun sendingToReaderSubtitle(service: LocalisationService): String = service.checkNull(service.sendingToReaderSubtitle)

        @JvmStatic
        fun productNewTitle(service: LocalisationService): String = service.productNewTitle

        @JvmStatic
        fun codeRedeemedBody(service: LocalisationService): String = service.codeRedeemedBody

        @JvmStatic
        fun s700SetUpTitle(service: LocalisationService): String = service.s700SetUpTitle

        @JvmStatic
        fun cartDiscountItemEditCTA(service: LocalisationService): String = service.cartDiscountItemEditCTA

        @JvmStatic
        fun feesBreakdownYourCardTitle(service: LocalisationService): String = service.feesBreakdownYourCardTitle

        @JvmStatic
        fun cartDiscountItemAddCTA(service: LocalisationService): String = service.cartDiscountItemAddCTA

        @JvmStatic
        fun cashAdvanceDetailsSeeAll(service: LocalisationService): String = service.cashAdvanceDetailsSeeAll

        @JvmStatic
        fun cardReaderUpdateTitle(service: LocalisationService): String = service.cardReaderUpdateTitle

        @JvmStatic
        fun paymentNeedReceiptCTA(service: LocalisationService): String = service.paymentNeedReceiptCTA

        @JvmStatic
        fun connectYourWisePadUpdatesTitleM2(service: LocalisationService): String = service.connectYourWisePadUpdatesTitleM2

        @JvmStatic
        fun homeAnnouncementsClose(service: LocalisationService): String = service.homeAnnouncementsClose

        @JvmStatic
        fun s700LaunchSecCTA(service: LocalisationService): String = service.s700LaunchSecCTA

        @JvmStatic
        fun dateRequestedTitle(service: LocalisationService): String = service.dateRequestedTitle

        @JvmStatic
        fun replaceCardReasonHeader(service: LocalisationService): String = service.replaceCardReasonHeader

        @JvmStatic
        fun formSmartDevice(service: LocalisationService): String = service.formSmartDevice

        @JvmStatic
        fun reportIdeaBody(service: LocalisationService): String = service.reportIdeaBody

        @JvmStatic
        fun cardsMainExpenseAttachReceiptSubtitleFiles(service: LocalisationService): String = service.cardsMainExpenseAttachReceiptSubtitleFiles

        @JvmStatic
        fun cashAdvanceProgressOffersTitle(service: LocalisationService): String = service.cashAdvanceProgressOffersTitle

        @JvmStatic
        fun referralStatusExpired(service: LocalisationService): String = service.referralStatusExpired

        @JvmStatic
        fun editLinkTitle(service: LocalisationService): String = service.editLinkTitle

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesWebsite(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormTitlesWebsite

        @JvmStatic
        fun posFormProductImagesTitle(service: LocalisationService): String = service.posFormProductImagesTitle

        @JvmStatic
        fun paymentFailedTitle(service: LocalisationService): String = service.paymentFailedTitle

        @JvmStatic
        fun lineTaxes(service: LocalisationService): String = service.checkNull(service.lineTaxes)

        @JvmStatic
        fun linkAmountTitle(service: LocalisationService): String = service.linkAmountTitle

        /**
         * The accessor name and its delegate's name use different stems. A search or rename on one
         * of them will not reach the other, so the pair has to be kept in step by hand.
         */
        @JvmStatic
        fun urlAppRewards(service: LocalisationService): String = service.urlSybevexRewards

        @JvmStatic
        fun teamsV2EditOptionsRefundsTitle(service: LocalisationService): String = service.teamsV2EditOptionsRefundsTitle

        @JvmStatic
        fun paymentMethodsSetupCTA(service: LocalisationService): String = service.paymentMethodsSetupCTA

        @JvmStatic
        fun blockScreenAccountSuspendedTitle(service: LocalisationService): String = service.blockScreenAccountSuspendedTitle

        @JvmStatic
        fun rewardsOffersVoucherUseBy(service: LocalisationService): String = service.rewardsOffersVoucherUseBy

        @JvmStatic
        fun teamsV2EditOptionsAllPaymentLinksTitle(service: LocalisationService): String = service.teamsV2EditOptionsAllPaymentLinksTitle

        @JvmStatic
        fun insertCardBody(service: LocalisationService): String = service.insertCardBody

        @JvmStatic
        fun referralsRewardsInvitePillActiveCta(service: LocalisationService): String = service.referralsRewardsInvitePillActiveCta

        @JvmStatic
        fun linkDescHint(service: LocalisationService): String = service.linkDescHint

        @JvmStatic
        fun cardTermsScreenTitle(service: LocalisationService): String = service.cardTermsScreenTitle

        @JvmStatic
        fun collectionDeletedAlertBody(service: LocalisationService): String = service.collectionDeletedAlertBody

        @JvmStatic
        fun businessSetupInfoLegalName(service: LocalisationService): String = service.businessSetupInfoLegalName

        @JvmStatic
        fun claimReferralRewardPriCTA(service: LocalisationService): String = service.claimReferralRewardPriCTA

        @JvmStatic
        fun accountProgressPillTitle(service: LocalisationService): String = service.accountProgressPillTitle

        @JvmStatic
        fun withdrawFeeTitle(service: LocalisationService): String = service.withdrawFeeTitle

        /**
         * This accessor returns a plain String, and nothing on this path parses or checks it as a
         * URL. The other url-prefixed accessors behave the same way. Code that opens the value has
         * to cope with one that is malformed or blank.
         */
        @JvmStatic
        fun urlMdPrivacy(service: LocalisationService): String = service.urlMdPrivacy

        @JvmStatic
        fun cashAdvancePayExtraTitle(service: LocalisationService): String = service.cashAdvancePayExtraTitle

        @JvmStatic
        fun linkEmptyCTA(service: LocalisationService): String = service.linkEmptyCTA

        @JvmStatic
        fun teamsV2EditOptionsTaxWriteAccessTitle(service: LocalisationService): String = service.teamsV2EditOptionsTaxWriteAccessTitle

        @JvmStatic
        fun cashAdvanceMerchantCardApplyBody(service: LocalisationService): String = service.cashAdvanceMerchantCardApplyBody

        @JvmStatic
        fun saleTaxType(service: LocalisationService): String = service.saleTaxType

        /**
         * Unlike almost every neighbour, this accessor takes no service and calls its delegate
         * without an instance, so it can be used before any LocalisationService exists. Adding a
         * parameter later changes the static signature that Java callers bind to.
         */
        @JvmStatic
        fun deviceFinalisingProgress(): String = "Finalising..."

        @JvmStatic
        fun receiptAddressDisabledTitle(service: LocalisationService): String = service.checkNull(service.receiptAddressDisabledTitle)

        @JvmStatic
        fun posFormNameTitle(service: LocalisationService): String = service.posFormNameTitle

        @JvmStatic
        fun deleteTagAlertCTA(service: LocalisationService): String = service.deleteTagAlertCTA

        @JvmStatic
        fun pmTTPTitle(service: LocalisationService): String = service.pmTTPTitle

        @JvmStatic
        fun cardsMainExpenseUploadHelperSubtitle(service: LocalisationService): String = service.cardsMainExpenseUploadHelperSubtitle

        @JvmStatic
        fun firstReaderTnCHighlight(service: LocalisationService): String = service.firstReaderTnCHighlight

        @JvmStatic
        fun businessSetupFieldHomeAddress(service: LocalisationService): String = service.businessSetupFieldHomeAddress

        @JvmStatic
        fun blockScreenAdditionalInfoSubtitle(service: LocalisationService): String = service.blockScreenAdditionalInfoSubtitle

        @JvmStatic
        fun accountUpgradeNotInstantAlertSecCTA(service: LocalisationService): String = service.accountUpgradeNotInstantAlertSecCTA

        @JvmStatic
        fun businessSetupInfoCategory(service: LocalisationService): String = service.businessSetupInfoCategory

        @JvmStatic
        fun rewardActivityInfoTitle(service: LocalisationService): String = service.rewardActivityInfoTitle

        @JvmStatic
        fun dashFees(service: LocalisationService): String = service.dashFees

        @JvmStatic
        fun noShopReportMessage(service: LocalisationService): String = service.noShopReportMessage

        @JvmStatic
        fun newCollectionTitle(service: LocalisationService): String = service.newCollectionTitle

        @JvmStatic
        fun filterEndDate(service: LocalisationService): String = service.filterEndDate

        @JvmStatic
        fun receiptItemDebited(service: LocalisationService): String = service.receiptItemDebited

        @JvmStatic
        fun tapToPayTippingSelectionTitle(service: LocalisationService): String = service.tapToPayTippingSelectionTitle

        @JvmStatic
        fun magicLinkBody(service: LocalisationService): String = service.magicLinkBody

        @JvmStatic
        fun feesBreakdownExtenuatingAdditionalInfo(service: LocalisationService): String = service.feesBreakdownExtenuatingAdditionalInfo

        @JvmStatic
        fun categoriesListTitle(service: LocalisationService): String = service.categoriesListTitle

        @JvmStatic
        fun cashAdvanceProgressMoneySentTitle(service: LocalisationService): String = service.cashAdvanceProgressMoneySentTitle

        @JvmStatic
        fun urlCashAdvanceTnC(service: LocalisationService): String = service.urlCashAdvanceTnC

        @JvmStatic
        fun subFailedPaymentTitle(service: LocalisationService): String = service.subFailedPaymentTitle

        @JvmStatic
        fun urlProductsFAQ(service: LocalisationService): String = service.urlProductsFAQ

        @JvmStatic
        fun feesBreakdownTitle(service: LocalisationService): String = service.feesBreakdownTitle

        @JvmStatic
        fun scheduledPayoutTitle(service: LocalisationService): String = service.scheduledPayoutTitle

        @JvmStatic
        fun accountTypesFeesFooter(service: LocalisationService): String = service.accountTypesFeesFooter

        @JvmStatic
        fun cashAdvanceUpsellCtaPrimary(service: LocalisationService): String = service.cashAdvanceUpsellCtaPrimary

        @JvmStatic
        fun homeTileProducts(service: LocalisationService): String = service.homeTileProducts

        @JvmStatic
        fun cardPaymentUnrecognisedTitle(service: LocalisationService): String = service.cardPaymentUnrecognisedTitle

        @JvmStatic
        fun confirmAmountAlertTitle(service: LocalisationService): String = service.confirmAmountAlertTitle

        @JvmStatic
        fun lineTotalDiscounts(service: LocalisationService): String = service.checkNull(service.lineTotalDiscounts)

        @JvmStatic
        fun appSecurityTwoFAScreenSentInfoTextWithNumber(service: LocalisationService): String = service.appSecurityTwoFAScreenSentInfoTextWithNumber

        @JvmStatic
        fun genericEnterPlaceholder(service: LocalisationService): String = service.genericEnterPlaceholder

        @JvmStatic
        fun cashAdvanceProgressOfferAvailableTitle(service: LocalisationService): String = service.cashAdvanceProgressOfferAvailableTitle

        @JvmStatic
        fun rewardsOffersAlertsClaimedBody(service: LocalisationService): String = service.rewardsOffersAlertsClaimedBody

        @JvmStatic
        fun tippingTypeFixed(service: LocalisationService): String = service.tippingTypeFixed

        @JvmStatic
        fun teamsV2EditOptionsAllSubscriptionsTitle(service: LocalisationService): String = service.teamsV2EditOptionsAllSubscriptionsTitle

        @JvmStatic
        fun merchantOptionKYC(service: LocalisationService): String = service.merchantOptionKYC

        @JvmStatic
        fun cardPaymentDeclinedTitle(service: LocalisationService): String = service.cardPaymentDeclinedTitle

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesType(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormTitlesType

        @JvmStatic
        fun cashAdvanceLineItemsMonths(service: LocalisationService): String = service.cashAdvanceLineItemsMonths

        @JvmStatic
        fun confirmAddressCtaBody(service: LocalisationService): String = service.confirmAddressCtaBody

        @JvmStatic
        fun rewardsOffersAffiliateAlertProceedTitle(service: LocalisationService): String = service.rewardsOffersAffiliateAlertProceedTitle

        @JvmStatic
        fun withdrawalHistorySubtitle(service: LocalisationService): String = service.withdrawalHistorySubtitle

        @JvmStatic
        fun numOfSalesTitle(service: LocalisationService): String = service.numOfSalesTitle

        @JvmStatic
        fun saleInfoTitle(service: LocalisationService): String = service.saleInfoTitle

        @JvmStatic
        fun paymentCashTitle(service: LocalisationService): String = service.paymentCashTitle

        @JvmStatic
        fun timeoutSecondsTitle(service: LocalisationService): String = service.timeoutSecondsTitle

        @JvmStatic
        fun connectAccountPriCTA(service: LocalisationService): String = service.connectAccountPriCTA

        @JvmStatic
        fun cardsMainIntroTileSubtitle(service: LocalisationService): String = service.cardsMainIntroTileSubtitle

        @JvmStatic
        fun reportingByWeek(service: LocalisationService): String = service.reportingByWeek

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesNumber(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormTitlesNumber

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesCompanyNo(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormTitlesCompanyNo

        @JvmStatic
        fun referredSectionTitle(service: LocalisationService): String = service.referredSectionTitle

        @JvmStatic
        fun urlPosCollections(service: LocalisationService): String = service.urlPosCollections

        @JvmStatic
        fun cardsMainHeaderMyCards(service: LocalisationService): String = service.cardsMainHeaderMyCards

        @JvmStatic
        fun removeTaxOption(service: LocalisationService): String = service.removeTaxOption

        @JvmStatic
        fun filterClearTitle(service: LocalisationService): String = service.filterClearTitle

        @JvmStatic
        fun cardPaymentTitle(service: LocalisationService): String = service.cardPaymentTitle

        @JvmStatic
        fun deleteCategoryAlertTitle(service: LocalisationService): String = service.deleteCategoryAlertTitle

        @JvmStatic
        fun infoSmartTipTitle(service: LocalisationService): String = service.infoSmartTipTitle

        @JvmStatic
        fun appSecuritySetupSuccessfulBody(service: LocalisationService): String = service.appSecuritySetupSuccessfulBody

        @JvmStatic
        fun tippingActionDisable(service: LocalisationService): String = service.tippingActionDisable

        @JvmStatic
        fun optionSetCreateTitle(service: LocalisationService): String = service.optionSetCreateTitle

        @JvmStatic
        fun accountSetupCompletePillMessage(service: LocalisationService): String = service.accountSetupCompletePillMessage

        @JvmStatic
        fun receiptCashPaymentTitle(service: LocalisationService): String = service.receiptCashPaymentTitle

        @JvmStatic
        fun monthlyPayoutInfoTitle(service: LocalisationService): String = service.monthlyPayoutInfoTitle

        @JvmStatic
        fun tapToPayDisconnectBody(service: LocalisationService): String = service.tapToPayDisconnectBody

        @JvmStatic
        fun accountTypeUpsellTitle(service: LocalisationService): String = service.accountTypeUpsellTitle

        @JvmStatic
        fun linkDescriptionTitle(service: LocalisationService): String = service.linkDescriptionTitle

        @JvmStatic
        fun transferSaleInfoAlertTitle(service: LocalisationService): String = service.transferSaleInfoAlertTitle

        @JvmStatic
        fun accountTypeUpgradedPremiumBody(service: LocalisationService): String = service.accountTypeUpgradedPremiumBody

        @JvmStatic
        fun myActivityTitle(service: LocalisationService): String = service.myActivityTitle

        @JvmStatic
        fun teamsYourTeam(service: LocalisationService): String = service.teamsYourTeam

        /**
         * This accessor takes no service either, so calling it needs no instance. Code that passes
         * a service to it will not compile.
         */
        @JvmStatic
        fun ctaLater(): String = "Later"

        @JvmStatic
        fun deviceReadySubtitle(service: LocalisationService): String = service.deviceReadySubtitle

        @JvmStatic
        fun orderPhysicalCardTitle(service: LocalisationService): String = service.orderPhysicalCardTitle

        @JvmStatic
        fun appSecurityScreenStepOneTitle(service: LocalisationService): String = service.appSecurityScreenStepOneTitle

        @JvmStatic
        fun merchantOptionSwitch(service: LocalisationService): String = service.merchantOptionSwitch

        @JvmStatic
        fun viewCustomerInformation(service: LocalisationService): String = service.viewCustomerInformation

        @JvmStatic
        fun confirmEmailTitle(service: LocalisationService): String = service.confirmEmailTitle

        @JvmStatic
        fun rewardsOffersTransactionPillTitle(service: LocalisationService): String = service.rewardsOffersTransactionPillTitle

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormWebsiteInfo(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormWebsiteInfo

        @JvmStatic
        fun endOfDayToggleDisable(service: LocalisationService): String = service.endOfDayToggleDisable

        @JvmStatic
        fun reportingSubtitle(service: LocalisationService): String = service.reportingSubtitle

        @JvmStatic
        fun purchaseEquipmentSubtitle(service: LocalisationService): String = service.purchaseEquipmentSubtitle

        @JvmStatic
        fun cartIconAvailableCarts(service: LocalisationService): String = service.cartIconAvailableCarts

        @JvmStatic
        fun variantsListSalesInformation(service: LocalisationService): String = service.variantsListSalesInformation

        @JvmStatic
        fun addAccountSelectorCard(service: LocalisationService): String = service.addAccountSelectorCard

        @JvmStatic
        fun paymentEmailReceipt(service: LocalisationService): String = service.paymentEmailReceipt

        @JvmStatic
        fun rewardsOffersAffiliateDaysLeftSubtitle(service: LocalisationService): String = service.rewardsOffersAffiliateDaysLeftSubtitle

        @JvmStatic
        fun s700ConnectionTitle(service: LocalisationService): String = service.s700ConnectionTitle

        @JvmStatic
        fun openBankingInfoTitle(service: LocalisationService): String = service.openBankingInfoTitle

        @JvmStatic
        fun reportingByMonth(service: LocalisationService): String = service.reportingByMonth

        @JvmStatic
        fun reportPeriodTitle(service: LocalisationService): String = service.reportPeriodTitle

        @JvmStatic
        fun preferredDayTitle(service: LocalisationService): String = service.preferredDayTitle

        @JvmStatic
        fun noResultsForFilter(service: LocalisationService): String = service.noResultsForFilter

        @JvmStatic
        fun payoutETASectionTitle(service: LocalisationService): String = service.payoutETASectionTitle

        @JvmStatic
        fun receiptBuilderTitle(service: LocalisationService): String = service.receiptBuilderTitle

        @JvmStatic
        fun cashAdvancePayExtraOptions(service: LocalisationService): String = service.cashAdvancePayExtraOptions

        @JvmStatic
        fun deactivatedSubMessage(service: LocalisationService): String = service.deactivatedSubMessage

        @JvmStatic
        fun teamsAcceptInviteTermsHighlight(service: LocalisationService): String = service.teamsAcceptInviteTermsHighlight

        @JvmStatic
        fun reportDownloadCTA(service: LocalisationService): String = service.reportDownloadCTA

        @JvmStatic
        fun tapToPayDisconnectTitle(service: LocalisationService): String = service.tapToPayDisconnectTitle

        @JvmStatic
        fun salesFormSalesPriceTitle(service: LocalisationService): String = service.salesFormSalesPriceTitle

        @JvmStatic
        fun rewardsOffersPurchaseCompleteBody(service: LocalisationService): String = service.rewardsOffersPurchaseCompleteBody

        @JvmStatic
        fun cardFrozenAlertMessage(service: LocalisationService): String = service.cardFrozenAlertMessage

        @JvmStatic
        fun customerAddress(service: LocalisationService): String = service.customerAddress

        @JvmStatic
        fun tapToPayTermsBodyHighlightPrice(service: LocalisationService): String = service.tapToPayTermsBodyHighlightPrice

        @JvmStatic
        fun deactivateSubMessage(service: LocalisationService): String = service.deactivateSubMessage

        @JvmStatic
        fun scheduledPayoutPaused(service: LocalisationService): String = service.scheduledPayoutPaused

        @JvmStatic
        fun hintAccountNumber(service: LocalisationService): String = service.hintAccountNumber

        /** The bank form's other field titles, as the add-account form reads them. */
        @JvmStatic
        fun hintAccountName(service: LocalisationService): String = service.hintAccountName

        @JvmStatic
        fun hintHolderName(service: LocalisationService): String = service.hintHolderName

        @JvmStatic
        fun hintSortCode(service: LocalisationService): String = service.hintSortCode

        @JvmStatic
        fun replaceVirtualConfirmationTitle(service: LocalisationService): String = service.replaceVirtualConfirmationTitle

        @JvmStatic
        fun posFormEnterPlaceholder(service: LocalisationService): String = service.posFormEnterPlaceholder

        @JvmStatic
        fun debitCardFormCvc(service: LocalisationService): String = service.debitCardFormCvc

        @JvmStatic
        fun payoutETARegularTitle(service: LocalisationService): String = service.payoutETARegularTitle

        @JvmStatic
        fun stripeStatusMoreDocsTitle(service: LocalisationService): String = service.stripeStatusMoreDocsTitle

        @JvmStatic
        fun posFormSelectPlaceholder(service: LocalisationService): String = service.posFormSelectPlaceholder

        @JvmStatic
        fun vatNumberAlertPriCTA(service: LocalisationService): String = service.vatNumberAlertPriCTA

        @JvmStatic
        fun orderS700PriCTA(service: LocalisationService): String = service.orderS700PriCTA

        @JvmStatic
        fun alertLinkDeletedBody(service: LocalisationService): String = service.alertLinkDeletedBody

        @JvmStatic
        fun appSecurityTwoFAScreenResend(service: LocalisationService): String = service.appSecurityTwoFAScreenResend

        @JvmStatic
        fun appSecurityScreenStepTwoTitle(service: LocalisationService): String = service.appSecurityScreenStepTwoTitle

        @JvmStatic
        fun referralsRewardsSubtitleRewardReceived(service: LocalisationService): String = service.referralsRewardsSubtitleRewardReceived

        @JvmStatic
        fun linkTypeOneTime(service: LocalisationService): String = service.linkTypeOneTime

        @JvmStatic
        fun printerSupportTitle(service: LocalisationService): String = service.printerSupportTitle

        @JvmStatic
        fun lineTipsReceived(service: LocalisationService): String = service.checkNull(service.lineTipsReceived)

            /**
         * Each forwarder passes the given service through unchanged and returns whatever its
         * delegate returns. The return type is inferred from the expression body, so changing a
         * delegate's return type also silently changes this public signature for every caller. The
         * service parameter is a non-null Kotlin type. A null passed from Java fails with an
         * exception on entry, before the delegate runs.
         */
        @JvmStatic
        fun _cardFeaturesTitle2(service: LocalisationService) = service.cardFeaturesTitle

        @JvmStatic
        fun _businessTitle2(service: LocalisationService) = service.businessTitle

        @JvmStatic
        fun _premiumAccountBody2(service: LocalisationService) = service.premiumAccountBody

        @JvmStatic
        fun _editDisabledMessage2(service: LocalisationService) = editDisabledMessageDelegate(service)

        @JvmStatic
        fun _formTitleRedeemCode2(service: LocalisationService) = service.formTitleRedeemCode

        @JvmStatic
        fun _cardUnFrozenAlertMessage2(service: LocalisationService) = service.cardUnFrozenAlertMessage

        @JvmStatic
        fun _reportingAlertTitle2(service: LocalisationService) = service.reportingAlertTitle

        @JvmStatic
        fun _standardAccountSuccessInstantMessage2(service: LocalisationService) = service.standardAccountSuccessInstantMessage

        @JvmStatic
        fun _appSecurityUseBiometrics2(service: LocalisationService) = service.appSecurityUseBiometrics

        @JvmStatic
        fun _serverDownTitle2(service: LocalisationService) = service.serverDownTitle

        @JvmStatic
        fun _urlAccountTypes2(service: LocalisationService) = service.urlAccountTypes

        @JvmStatic
        fun _receiptHeaderTotal2(service: LocalisationService) = service.receiptHeaderTotal

        @JvmStatic
        fun _rewardsOffersStoreOnly2(service: LocalisationService) = service.rewardsOffersStoreOnly

        @JvmStatic
        fun _alertLogoutBody2(service: LocalisationService) = service.alertLogoutBody

        @JvmStatic
        fun _deleteProductAlertCTA2(service: LocalisationService) = service.deleteProductAlertCTA

        @JvmStatic
        fun _receiptNameUpdatedBody2(service: LocalisationService) = service.receiptNameUpdatedBody

        /**
         * S700 is part of the delegate's base name, orderS700SecCTA. The trailing 2 is the only
         * addition, as for the other S700 forwarders further down.
         */
        @JvmStatic
        fun _orderS700SecCTA2(service: LocalisationService) = service.orderS700SecCTA

        @JvmStatic
        fun _blockScreenMemberSubtitle2(service: LocalisationService) = service.blockScreenMemberSubtitle

        @JvmStatic
        fun _cartScreenTitle2(service: LocalisationService) = service.cartScreenTitle

        @JvmStatic
        fun _appSecurityAnnBody2(service: LocalisationService) = service.appSecurityAnnBody

        @JvmStatic
        fun _productsEditPriceAndStockWarningTitle2(service: LocalisationService) = service.productsEditPriceAndStockWarningTitle

        @JvmStatic
        fun _ctaRemoveFromFolder2(service: LocalisationService) = service.ctaRemoveFromFolder

        @JvmStatic
        fun _cashAdvanceUpsellIneligibleTitle2(service: LocalisationService) = cashAdvanceUpsellIneligibleTitleDelegate(service)

        @JvmStatic
        fun _essentialConfirmAlertSecCTA2(service: LocalisationService) = essentialConfirmAlertSecCTADelegate(service)

        @JvmStatic
        fun _chooserCamera2(service: LocalisationService) = chooserCameraDelegate(service)

        @JvmStatic
        fun _productEditHelper2(service: LocalisationService) = service.productEditHelper

        @JvmStatic
        fun _receiptAddress2(service: LocalisationService) = service.receiptAddress

        @JvmStatic
        fun _paymentCashSubtitle2(service: LocalisationService) = service.paymentCashSubtitle

        @JvmStatic
        fun _appSecurityTimeoutAppOpen2(service: LocalisationService) = service.appSecurityTimeoutAppOpen

        @JvmStatic
        fun _cashAdvanceApplicationStepFourOpenBankingCompleted2(service: LocalisationService) = service.cashAdvanceApplicationStepFourOpenBankingCompleted

        @JvmStatic
        fun _rewardsWalletAnnBody2(service: LocalisationService) = service.rewardsWalletAnnBody

        @JvmStatic
        fun _orderS700LoyaltyTnCTitle2(service: LocalisationService) = service.orderS700LoyaltyTnCTitle

        @JvmStatic
        fun _linePnP2(service: LocalisationService) = service.linePnP

        @JvmStatic
        fun _productAddCategoryTitle2(service: LocalisationService) = service.productAddCategoryTitle

        @JvmStatic
        fun _replaceVirtualConfirmationCTA2(service: LocalisationService) = replaceVirtualConfirmationCTADelegate(service)

        @JvmStatic
        fun _reopenAlertBody2(service: LocalisationService) = reopenAlertBodyDelegate(service)

        @JvmStatic
        fun _homeTileTeams2(service: LocalisationService) = service.homeTileTeams

        @JvmStatic
        fun _cashAdvanceProgressReviewedBody2(service: LocalisationService) = service.cashAdvanceProgressReviewedBody

        @JvmStatic
        fun _cashAdvanceOffersReceivedStepTwoBodyHighlight2(service: LocalisationService) = service.cashAdvanceOffersReceivedStepTwoBodyHighlight

        /**
         * The 2 inside the name is part of the delegate's base name,
         * appSecurityScreenDisabled2FABody. Only the final 2 is the suffix shared by all
         * forwarders here.
         */
        @JvmStatic
        fun _appSecurityScreenDisabled2FABody2(service: LocalisationService) = service.appSecurityScreenDisabled2FABody

        @JvmStatic
        fun _setupLaterScheduledPayoutCTA2(service: LocalisationService) = service.setupLaterScheduledPayoutCTA

        @JvmStatic
        fun _subsListTitle2(service: LocalisationService) = service.subsListTitle

        /**
         * TwoFA is spelled out in this delegate's base name, unlike the 2FA forms above. The
         * forwarder keeps the delegate's spelling as it stands and only appends the trailing 2.
         */
        @JvmStatic
        fun _appSecurityTwoFAScreenAlertCodeSentTitle2(service: LocalisationService) = service.appSecurityTwoFAScreenAlertCodeSentTitle

        @JvmStatic
        fun _configLogoUpload2(service: LocalisationService) = service.configLogoUpload

        @JvmStatic
        fun _accountTypesTitle2(service: LocalisationService) = service.accountTypesTitle

        @JvmStatic
        fun _appSecurityUsePasscode2(service: LocalisationService) = service.appSecurityUsePasscode

        @JvmStatic
        fun _payoutUnderThresholdTnC2(service: LocalisationService) = service.payoutUnderThresholdTnC

        @JvmStatic
        fun _cardLostReplaceTitle2(service: LocalisationService) = service.cardLostReplaceTitle

        @JvmStatic
        fun _cardPinReminderTitle2(service: LocalisationService) = service.cardPinReminderTitle

        @JvmStatic
        fun _appSecuritySetupPasscodeScreenInfoTitle2(service: LocalisationService) = service.appSecuritySetupPasscodeScreenInfoTitle

        @JvmStatic
        fun _allActivityFormatFailedTime2(service: LocalisationService) = service.allActivityFormatFailedTime

        @JvmStatic
        fun _allActivityFormatRepaymentTime2(service: LocalisationService) = service.allActivityFormatRepaymentTime

        @JvmStatic
        fun _ctaReceiptEmail2(service: LocalisationService) = service.ctaReceiptEmail

        @JvmStatic
        fun _infoReaderUpdateCTA2(service: LocalisationService) = service.infoReaderUpdateCTA

        @JvmStatic
        fun _postagePayCTA2(service: LocalisationService) = service.postagePayCTA

        @JvmStatic
        fun _loginRegisterCTA2(service: LocalisationService) = service.loginRegisterCTA

        @JvmStatic
        fun _merchantOptionCancel2(service: LocalisationService) = service.merchantOptionCancel

        @JvmStatic
        fun _cancelSubMessage2(service: LocalisationService) = service.cancelSubMessage

        /**
         * V2 is part of the delegate's base name, devicesOptionsReaderV2Body. The forwarder adds
         * only the trailing 2, like the rest.
         */
        @JvmStatic
        fun _devicesOptionsReaderV2Body2(service: LocalisationService) = service.devicesOptionsReaderV2Body

        @JvmStatic
        fun _formTitleSurname2(service: LocalisationService) = service.formTitleSurname

        @JvmStatic
        fun _cashAdvanceAgreementAgreementTitle2(service: LocalisationService) = service.cashAdvanceAgreementAgreementTitle

        @JvmStatic
        fun _rewardsDescFrom2(service: LocalisationService) = service.rewardsDescFrom

        @JvmStatic
        fun _deleteOptionSetAlertBody2(service: LocalisationService) = service.deleteOptionSetAlertBody

        @JvmStatic
        fun _refundCompletedBody2(service: LocalisationService) = service.refundCompletedBody

        @JvmStatic
        fun _cartDeleteAlertBody2(service: LocalisationService) = service.cartDeleteAlertBody

        @JvmStatic
        fun _cardsMainExpenseUploadHelperTitle2(service: LocalisationService) = service.cardsMainExpenseUploadHelperTitle

        @JvmStatic
        fun _pmTTPBody2(service: LocalisationService) = service.pmTTPBody

        @JvmStatic
        fun _rewardsOffersAffiliateDaysLeftTitle2(service: LocalisationService) = service.rewardsOffersAffiliateDaysLeftTitle

        @JvmStatic
        fun _cashAdvanceApplicationStepOneFormTitlesAddress2(service: LocalisationService) = service.cashAdvanceApplicationStepOneFormTitlesAddress

        @JvmStatic
        fun _alertDeactivateBody2(service: LocalisationService) = service.alertDeactivateBody

        @JvmStatic
        fun _updateTaxTitle2(service: LocalisationService) = service.updateTaxTitle

        @JvmStatic
        fun _withdrawalHistoryTitle2(service: LocalisationService) = service.withdrawalHistoryTitle

        @JvmStatic
        fun _cardAddToPaySubtitle2(service: LocalisationService) = service.cardAddToPaySubtitle

        @JvmStatic
        fun _dashFaq2(service: LocalisationService) = service.dashFaq

        @JvmStatic
        fun _allActivityTypeCardSpend2(service: LocalisationService) = service.allActivityTypeCardSpend

        @JvmStatic
        fun _inclusiveTag2(service: LocalisationService) = service.inclusiveTag

        @JvmStatic
        fun _continueWithGoogleTitle2(service: LocalisationService) = continueWithGoogleTitleDelegate(service)

        @JvmStatic
        fun _blockScreenMemberBody2(service: LocalisationService) = service.blockScreenMemberBody

        @JvmStatic
        fun _updateThresholdTitle2(service: LocalisationService) = service.updateThresholdTitle

        /**
         * The V2 after teams is part of the delegate's base name. Only the last 2 is the suffix
         * shared with the other forwarders.
         */
        @JvmStatic
        fun _teamsV2EditTypeChangedBody2(service: LocalisationService) = service.teamsV2EditTypeChangedBody

        @JvmStatic
        fun _rewardsOffersAffiliateAlertProceedBody2(service: LocalisationService) = service.rewardsOffersAffiliateAlertProceedBody

        @JvmStatic
        fun _accessoriesAnnBody2(service: LocalisationService) = service.accessoriesAnnBody

        @JvmStatic
        fun _infoProductTagsBody2(service: LocalisationService) = service.infoProductTagsBody

        @JvmStatic
        fun _cashAdvanceLineItemsPercentage2(service: LocalisationService) = service.cashAdvanceLineItemsPercentage

        /**
         * This is the one forwarder that takes no service argument, and its delegate is called
         * with no arguments. Callers invoke it without an instance, so adding a parameter here
         * later changes its static signature and breaks every existing call site.
         */
        @JvmStatic
        fun _cashAdvanceDetailsPaidInFull2() = "Paid in full"

        @JvmStatic
        fun _vatDisabledAlertTitle2(service: LocalisationService) = service.vatDisabledAlertTitle

        @JvmStatic
        fun _savingsOptionActivity2(service: LocalisationService) = savingsOptionActivityDelegate(service)

        @JvmStatic
        fun _accountDefaultAlertTitle2(service: LocalisationService) = service.accountDefaultAlertTitle

        @JvmStatic
        fun _cashAdvanceApplicationInvalidWebsite2(service: LocalisationService) = service.cashAdvanceApplicationInvalidWebsite

        /**
         * The forwarder name is the delegate's base name, formTitleLine2, followed by the same
         * trailing 2 every forwarder here carries. The doubled digit is that pattern, so
         * shortening the name to one 2 would no longer match what callers use.
         */
        @JvmStatic
        fun _formTitleLine22(service: LocalisationService) = service.formTitleLine2

        @JvmStatic
        fun _merchantAccessBody2(service: LocalisationService) = service.merchantAccessBody

        @JvmStatic
        fun _productsEditProductDeletedMultipleBody2(service: LocalisationService) = service.productsEditProductDeletedMultipleBody

        @JvmStatic
        fun _linkNumberPaymentsTitle2(service: LocalisationService) = service.linkNumberPaymentsTitle

        @JvmStatic
        fun _tapToPaySubtitle2(service: LocalisationService) = service.tapToPaySubtitle

        @JvmStatic
        fun _requiredBusinessSetupBody2(service: LocalisationService) = service.requiredBusinessSetupBody

        /**
         * V2 belongs to the delegate's base name, deviceOptionsPeripheralV2Title. The trailing 2
         * is the shared suffix.
         */
        @JvmStatic
        fun _deviceOptionsPeripheralV2Title2(service: LocalisationService) = service.deviceOptionsPeripheralV2Title

        @JvmStatic
        fun _tuesdayTitle2(service: LocalisationService) = service.tuesdayTitle

        @JvmStatic
        fun _accountDeleteAlertTitle2(service: LocalisationService) = service.accountDeleteAlertTitle

        @JvmStatic
        fun _magicLinkPrimaryAction2(service: LocalisationService) = service.magicLinkPrimaryAction

        @JvmStatic
        fun _onboardingVideoVerificationHelperBody2(service: LocalisationService) = service.onboardingVideoVerificationHelperBody

        @JvmStatic
        fun _standardAccountTitle2(service: LocalisationService) = service.standardAccountTitle

        @JvmStatic
        fun _replaceVirtualSuccessTitle2(service: LocalisationService) = replaceVirtualSuccessTitleDelegate(service)

        @JvmStatic
        fun _appSecurityScreenHighlightsTwoFactor2(service: LocalisationService) = service.appSecurityScreenHighlightsTwoFactor

        @JvmStatic
        fun _linkStatusCompleted2(service: LocalisationService) = service.linkStatusCompleted

        @JvmStatic
        fun _signHereTitle2(service: LocalisationService) = service.signHereTitle

        @JvmStatic
        fun _createLinkCTA2(service: LocalisationService) = createLinkCTADelegate(service)

        @JvmStatic
        fun _referralsHelpTileTitleThree2(service: LocalisationService) = service.referralsHelpTileTitleThree

        @JvmStatic
        fun _cashAdvanceOffersReceivedCongratulations2(service: LocalisationService) = service.cashAdvanceOffersReceivedCongratulations

        @JvmStatic
        fun _cartPaidAlertBody2(service: LocalisationService) = service.cartPaidAlertBody

        @JvmStatic
        fun _cardsMainPayoutAnnouncementBody2(service: LocalisationService) = service.cardsMainPayoutAnnouncementBody

        @JvmStatic
        fun _allActivityDownloadStatement2(service: LocalisationService) = service.allActivityDownloadStatement

        @JvmStatic
        fun _moneyOptionsTitle2(service: LocalisationService) = service.moneyOptionsTitle

        @JvmStatic
        fun _cardPaymentNotesTitle2(service: LocalisationService) = service.cardPaymentNotesTitle

        @JvmStatic
        fun _subscriptionLinkFeeTitle2(service: LocalisationService) = service.subscriptionLinkFeeTitle

        /**
         * The same applies here. The inner 2s belong to the delegate's base name, and only the
         * last one is the shared suffix.
         */
        @JvmStatic
        fun _appSecurityReset2FAScreenNotSure2FABody2(service: LocalisationService) = service.appSecurityReset2FAScreenNotSure2FABody

        @JvmStatic
        fun _debitCardFormPersonalAccount2(service: LocalisationService) = service.debitCardFormPersonalAccount

        @JvmStatic
        fun _emailVerificationBody2(service: LocalisationService) = emailVerificationBodyDelegate(service)

        @JvmStatic
        fun _formRequiredPlaceholder2(service: LocalisationService) = service.formRequiredPlaceholder

        @JvmStatic
        fun _linkCreatedAtTitle2(service: LocalisationService) = service.linkCreatedAtTitle

        @JvmStatic
        fun _noRangeFilterApplied2(service: LocalisationService) = service.noRangeFilterApplied

        @JvmStatic
        fun _connectedIntegration2(service: LocalisationService) = connectedIntegrationDelegate(service)

        @JvmStatic
        fun _feeFreeBody2(service: LocalisationService) = service.feeFreeBody

        @JvmStatic
        fun _multipleTagsAlertBody2(service: LocalisationService) = service.multipleTagsAlertBody

        @JvmStatic
        fun _saleItemCountTitle2(service: LocalisationService) = service.saleItemCountTitle

        @JvmStatic
        fun _rewardsOffersAlertsClaimedTitle2(service: LocalisationService) = service.rewardsOffersAlertsClaimedTitle

        @JvmStatic
        fun _forgotPinAlertPriCTA2(service: LocalisationService) = service.forgotPinAlertPriCTA

        @JvmStatic
        fun _transactionDetailTitle2(service: LocalisationService) = service.transactionDetailTitle

        @JvmStatic
        fun _nearDepletionTitle2(service: LocalisationService) = service.nearDepletionTitle

        @JvmStatic
        fun _cashAdvanceMerchantCardInformationRequiredTitle2(service: LocalisationService) = service.cashAdvanceMerchantCardInformationRequiredTitle

        @JvmStatic
        fun _cartCompleteSaleCTA2(service: LocalisationService) = service.cartCompleteSaleCTA

        @JvmStatic
        fun _welcomeToSybevexTitle2(service: LocalisationService) = service.welcomeToSybevexTitle

        @JvmStatic
        fun _paymentReceivedTitle2(service: LocalisationService) = service.paymentReceivedTitle

        /**
         * The name starts with a lower-case s700, taken from the delegate's base name, unlike the
         * orderS700 forwarders. The case is kept as the delegate has it.
         */
        @JvmStatic
        fun _s700SetUpPriCTA2(service: LocalisationService) = service.s700SetUpPriCTA

        /**
         * This follows the same lower-case s700 form as the set-up forwarder just above. Both end
         * in the shared trailing 2.
         */
        @JvmStatic
        fun _s700LaunchPriCTA2(service: LocalisationService) = service.s700LaunchPriCTA

        @JvmStatic
        fun _productVariationOptionsPlaceholder2(service: LocalisationService) = service.productVariationOptionsPlaceholder

        @JvmStatic
        fun _savingsUpsellBodyHighlight2(service: LocalisationService) = savingsUpsellBodyHighlightDelegate(service)

        @JvmStatic
        fun _scheduledPayoutWeekly2(service: LocalisationService) = scheduledPayoutWeeklyDelegate(service)

        @JvmStatic
        fun _subDescriptionTitle2(service: LocalisationService) = service.subDescriptionTitle

        @JvmStatic
        fun _clearSignTitle2(service: LocalisationService) = service.clearSignTitle

        @JvmStatic
        fun _folderEditTitle2(service: LocalisationService) = service.folderEditTitle

        @JvmStatic
        fun _grossProfitTitle2(service: LocalisationService) = service.grossProfitTitle

        @JvmStatic
        fun _confirmInstantSwitchCTA2(service: LocalisationService) = service.confirmInstantSwitchCTA

        @JvmStatic
        fun _accountIndividual2(service: LocalisationService) = service.accountIndividual

        @JvmStatic
        fun _tapToPayTermsScreenTitle2(service: LocalisationService) = service.tapToPayTermsScreenTitle

        @JvmStatic
        fun _reportRefundsTitle2(service: LocalisationService) = service.reportRefundsTitle

        @JvmStatic
        fun _orderS700Body2(service: LocalisationService) = service.orderS700Body

        @JvmStatic
        fun _urlPurpleBumper2(service: LocalisationService) = service.urlPurpleBumper

        @JvmStatic
        fun _cashAdvanceApplicationStepFourBodyHighlight2(service: LocalisationService) = service.cashAdvanceApplicationStepFourBodyHighlight

        @JvmStatic
        fun _cardPaymentRefundedAtTitle2(service: LocalisationService) = service.cardPaymentRefundedAtTitle

        @JvmStatic
        fun _payoutStatusExpected2(service: LocalisationService) = service.payoutStatusExpected

        /**
         * Here too, the 2 before FA is part of the delegate's base name,
         * appSecurityScreenEnabled2FATitle. The shared suffix is only the final digit.
         */
        @JvmStatic
        fun _appSecurityScreenEnabled2FATitle2(service: LocalisationService) = service.appSecurityScreenEnabled2FATitle

        @JvmStatic
        fun _notAvailableAlertTitle2(service: LocalisationService) = service.notAvailableAlertTitle

        /**
         * The same holds here. teamsV2 is part of the delegate's base name, and only the final 2
         * comes from the forwarder convention.
         */
        @JvmStatic
        fun _teamsV2CreatePinTitle2(service: LocalisationService) = service.teamsV2CreatePinTitle

        @JvmStatic
        fun _vatNumberAlertSecCTA2(service: LocalisationService) = service.vatNumberAlertSecCTA

        @JvmStatic
        fun _orderSubmittedBody2(service: LocalisationService) = service.orderSubmittedBody

        /**
         * This pairs with the code-sent title forwarder above. Both delegates use the spelled-out
         * TwoFA form, and both forwarders keep it.
         */
        @JvmStatic
        fun _appSecurityTwoFAScreenAlertCodeSentBody2(service: LocalisationService) = service.appSecurityTwoFAScreenAlertCodeSentBody

        @JvmStatic
        fun _formTitleMobileNumber2(service: LocalisationService) = service.formTitleMobileNumber

        @JvmStatic
        fun _businessTypeTitle2(service: LocalisationService) = service.businessTypeTitle

        @JvmStatic
        fun _receiptVatAddressUpdatedBody2(service: LocalisationService) = service.receiptVatAddressUpdatedBody

        @JvmStatic
        fun _onBoardingRewardBodyHighlight2(service: LocalisationService) = service.onBoardingRewardBodyHighlight

        @JvmStatic
        fun _appSecurityInactiveInfo2(service: LocalisationService) = service.appSecurityInactiveInfo

        @JvmStatic
        fun _confirmScheduledPayoutCTA2(service: LocalisationService) = service.confirmScheduledPayoutCTA

        @JvmStatic
        fun _blockScreenAccountSuspendedSubtitle2(service: LocalisationService) = service.blockScreenAccountSuspendedSubtitle

        @JvmStatic
        fun _deviceTamperedBody2(service: LocalisationService) = service.deviceTamperedBody

        @JvmStatic
        fun _transactionRefund2(service: LocalisationService) = service.transactionRefund

        @JvmStatic
        fun _paymentTippingAlertTitle2(service: LocalisationService) = service.paymentTippingAlertTitle

        @JvmStatic
        fun _gPayInfoAlertMessage2(service: LocalisationService) = service.gPayInfoAlertMessage

        /**
         * teamsV2 is again part of the delegate's base name. Keep the trailing 2 when renaming, so
         * Java callers that use the static form still resolve.
         */
        @JvmStatic
        fun _teamsV2EditOptionsRefundsBody2(service: LocalisationService) = service.teamsV2EditOptionsRefundsBody

        @JvmStatic
        fun _reportStartDateTitle2(service: LocalisationService) = service.reportStartDateTitle

        @JvmStatic
        fun _orderS700LoyaltyFeatures2(service: LocalisationService) = service.orderS700LoyaltyFeatures

        @JvmStatic
        fun _appSecurityScreenHighlightsStaySecure2(service: LocalisationService) = service.appSecurityScreenHighlightsStaySecure

        @JvmStatic
        fun _pmReaderFeatureOne2(service: LocalisationService) = service.pmReaderFeatureOne

        @JvmStatic
        fun _accountProgressPillMessage2(service: LocalisationService) = service.accountProgressPillMessage

        @JvmStatic
        fun _accountTypesRewardsFooterUnderline2(service: LocalisationService) = service.accountTypesRewardsFooterUnderline

        @JvmStatic
        fun _rewardsOffersGiftCardCtaPurchaseAmount2(service: LocalisationService) = service.rewardsOffersGiftCardCtaPurchaseAmount

        @JvmStatic
        fun _homeUpgradeAccount2(service: LocalisationService) = service.homeUpgradeAccount

        @JvmStatic
        fun _formTitleTIN2(service: LocalisationService) = service.formTitleTIN

        @JvmStatic
        fun _physicalCardBody2(service: LocalisationService) = service.physicalCardBody

        @JvmStatic
        fun _instantSupportedTooltipTitle2(service: LocalisationService) = service.instantSupportedTooltipTitle

        @JvmStatic
        fun _linkAmountHint2(service: LocalisationService) = service.linkAmountHint

        @JvmStatic
        fun _terminalBatteryTitle2(service: LocalisationService) = service.terminalBatteryTitle

        @JvmStatic
        fun _productsSelectColourTitle2(service: LocalisationService) = service.productsSelectColourTitle

        @JvmStatic
        fun _previousProviderMessage2(service: LocalisationService) = service.previousProviderMessage

        /**
         * teamsV2 is part of the delegate's base name here as well. The forwarder adds only the
         * final 2.
         */
        @JvmStatic
        fun _teamsV2EditMemberFrozenBody2(service: LocalisationService) = service.teamsV2EditMemberFrozenBody

        @JvmStatic
        fun _memberReportTitle2(service: LocalisationService) = service.memberReportTitle

        @JvmStatic
        fun _claimReferralRewardTitle2(service: LocalisationService) = claimReferralRewardTitleDelegate(service)

        @JvmStatic
        fun _paymentMethodsAnnTitle2(service: LocalisationService) = service.paymentMethodsAnnTitle

        @JvmStatic
        fun _subResendToCustomer2(service: LocalisationService) = service.subResendToCustomer

        @JvmStatic
        fun _terminalPendingShippingInfo2(service: LocalisationService) = service.terminalPendingShippingInfo

        @JvmStatic
        fun _withdrawFeePlaceholder2(service: LocalisationService) = service.withdrawFeePlaceholder

        @JvmStatic
        fun _dateTimeFilterTitle2(service: LocalisationService) = service.dateTimeFilterTitle

        @JvmStatic
        fun _linkShareLinkCTA2(service: LocalisationService) = service.linkShareLinkCTA

        @JvmStatic
        fun _profileUpdateSuccessTitle2(service: LocalisationService) = service.profileUpdateSuccessTitle

        @JvmStatic
    fun getTagsListTitle2(s: LocalisationService): String =
        s.tagsListTitle

    /**
     * Because s is declared non-null, a Java caller passing null gets a NullPointerException on
     * entry, before the initialiser runs. Kotlin callers cannot pass null at all. The same holds
     * for every accessor here that takes s.
     */
    @JvmStatic
    fun getDashCardReaders2(s: LocalisationService): String =
        s.dashCardReaders

    @JvmStatic
    fun getPreparingTTPPaymentTitle2(s: LocalisationService): String =
        s.preparingTTPPaymentTitle

    @JvmStatic
    fun getTapToPayTermsTermsCtaGetStarted2(s: LocalisationService): String =
        s.tapToPayTermsTermsCtaGetStarted

    /**
     * The trailing 2 belongs only to the accessor name; the initialiser it forwards to is named
     * without it. The two names are linked only by this call, so renaming one does not rename the
     * other. Java callers bind to the accessor name, so that is the one to keep stable.
     */
    @JvmStatic
    fun getLoginTitle2(s: LocalisationService): String =
        s.loginTitle

    /**
     * The initialiser's String is returned exactly as produced. Nothing here formats, trims or
     * validates it, whatever the caller goes on to use it for.
     */
    @JvmStatic
    fun getUrlCashAdvanceTerms(s: LocalisationService): String =
        s.urlCashAdvanceTerms

    @JvmStatic
    fun getMagicLinkSecondaryAction2(s: LocalisationService): String =
        s.magicLinkSecondaryAction

    @JvmStatic
    fun getUrlHomeCustomisation(s: LocalisationService): String =
        s.urlHomeCustomisation

    @JvmStatic
    fun getFridayTitle(s: LocalisationService): String =
        s.fridayTitle

    @JvmStatic
    fun getAccountDefaultAlertBody(s: LocalisationService): String =
        s.accountDefaultAlertBody

    @JvmStatic
    fun getFolderRenameTitle(s: LocalisationService): String =
        s.folderRenameTitle

    @JvmStatic
    fun getCardsMainPayoutAnnouncementCtaSwitch2(s: LocalisationService): String =
        s.cardsMainPayoutAnnouncementCtaSwitch

    @JvmStatic
    fun getCardTransactionsEmptyBody2(s: LocalisationService): String =
        s.cardTransactionsEmptyBody

    @JvmStatic
    fun getExternalAccountTitleAvailable2(s: LocalisationService): String =
        s.externalAccountTitleAvailable

    @JvmStatic
    fun getScheduledPayoutDayOfWeek2(s: LocalisationService): String =
        s.scheduledPayoutDayOfWeek

    @JvmStatic
    fun getTeamsWrongAccountTitle2(s: LocalisationService): String =
        s.teamsWrongAccountTitle

    @JvmStatic
    fun getFolderCreateTitle(s: LocalisationService): String =
        s.folderCreateTitle

    /**
     * This is the only accessor here whose result is not a String. The element type is left open
     * as List<*>, so callers read each element as Any? and must check or cast it themselves. A
     * wrong cast fails at the caller's read, not in this accessor. The List interface also gives
     * callers no way to add or remove entries through this reference.
     */
    @JvmStatic
    fun getFaqSections2(s: LocalisationService): List<*> =
        s.faqSections.orEmpty()

    @JvmStatic
    fun getBlockScreenAdditionalInfoTitle2(s: LocalisationService): String =
        s.blockScreenAdditionalInfoTitle

    @JvmStatic
    fun getCashAdvanceOffersReceivedBodySingle2(s: LocalisationService): String =
        s.cashAdvanceOffersReceivedBodySingle

    @JvmStatic
    fun getCardTypeVirtual(s: LocalisationService): String =
        s.cardTypeVirtual

    @JvmStatic
    fun getReportItemSingleSale2(s: LocalisationService): String =
        s.reportItemSingleSale

    @JvmStatic
    fun getCardsMainPayoutAnnouncementCtaLearnMore2(s: LocalisationService): String =
        s.cardsMainPayoutAnnouncementCtaLearnMore

    @JvmStatic
    fun getRewardsOffersSectionsOneTime2(s: LocalisationService): String =
        s.rewardsOffersSectionsOneTime

    @JvmStatic
    fun getCartIconNewCart(s: LocalisationService): String =
        s.cartIconNewCart

    @JvmStatic
    fun getConfirmDetails(s: LocalisationService): String =
        s.confirmDetails

    @JvmStatic
    fun getCartClearCTA(s: LocalisationService): String =
        s.cartClearCTA

    @JvmStatic
    fun getReaderTimeoutBody(s: LocalisationService): String =
        s.readerTimeoutBody

    @JvmStatic
    fun getMyPayoutThresholdTitle(s: LocalisationService): String =
        s.myPayoutThresholdTitle

    @JvmStatic
    fun getAppSecurityAnnTitle(s: LocalisationService): String =
        s.appSecurityAnnTitle

    @JvmStatic
    fun getBusinessSetupInfoTitle(s: LocalisationService): String =
        s.businessSetupInfoTitle

    @JvmStatic
    fun getTerminalStatusInfoDate(s: LocalisationService): String =
        s.terminalStatusInfoDate

    @JvmStatic
    fun getAppSecurityAllowWithFingerPrint(s: LocalisationService): String =
        s.appSecurityAllowWithFingerPrint

    @JvmStatic
    fun getReceiptVatAddressUpdatedTitle(s: LocalisationService): String =
        s.checkNull(s.receiptVatAddressUpdatedTitle)

    @JvmStatic
    fun getNotFreeReaderBodyHighlight(s: LocalisationService): String =
        s.notFreeReaderBodyHighlight

    @JvmStatic
    fun getTitleTransactions(s: LocalisationService): String =
        s.titleTransactions

    @JvmStatic
    fun getCartDeleteAlertCloseCTA(s: LocalisationService): String =
        s.cartDeleteAlertCloseCTA

    @JvmStatic
    fun getCardFeatureEssentialReward(s: LocalisationService): String =
        s.cardFeatureEssentialReward

    @JvmStatic
    fun getS700PairPriCTA(s: LocalisationService): String =
        s.s700PairPriCTA

    @JvmStatic
    fun getTitleRequests(s: LocalisationService): String =
        s.titleRequests

    @JvmStatic
    fun getProductImageGallery(s: LocalisationService): String =
        s.productImageGallery

    @JvmStatic
    fun getS700PairTitle(s: LocalisationService): String =
        s.s700PairTitle

    @JvmStatic
    fun getRewardsOffersAffiliateAlertProceedCtaSecondary(s: LocalisationService): String =
        s.rewardsOffersAffiliateAlertProceedCtaSecondary

    @JvmStatic
    fun getEditSubPlanTitle(s: LocalisationService): String =
        s.editSubPlanTitle

    @JvmStatic
    fun getReferralsRewardsInvitePillInactiveCta(s: LocalisationService): String =
        s.referralsRewardsInvitePillInactiveCta

    @JvmStatic
    fun getAccountPayoutPaused(s: LocalisationService): String =
        s.accountPayoutPaused

    @JvmStatic
    fun getCardSeeCardDetailsTitle(s: LocalisationService): String =
        s.cardSeeCardDetailsTitle

    @JvmStatic
    fun getChooserPhotos(s: LocalisationService): String =
        s.chooserPhotos

    @JvmStatic
    fun getReceiptAddressUpdatedBody(s: LocalisationService): String =
        s.checkNull(s.receiptAddressUpdatedBody)

    @JvmStatic
    fun getAlertLinkDeletedTitle(s: LocalisationService): String =
        s.alertLinkDeletedTitle

    @JvmStatic
    fun getSingleTagAlertCTA(s: LocalisationService): String =
        s.singleTagAlertCTA

    @JvmStatic
    fun getCartDescItemPlaceholder(s: LocalisationService): String =
        s.cartDescItemPlaceholder

    @JvmStatic
    fun getCardPaymentRefundDetail(s: LocalisationService): String =
        s.cardPaymentRefundDetail

    @JvmStatic
    fun getOnboardingVideoVerificationTitle(s: LocalisationService): String =
        s.onboardingVideoVerificationTitle

    @JvmStatic
    fun getConnectYourWisePadPopupsFailedToConnectTitle2(s: LocalisationService): String =
        s.connectYourWisePadPopupsFailedToConnectTitle

    @JvmStatic
    fun getLineCardReader2(s: LocalisationService): String =
        s.lineCardReader

    @JvmStatic
    fun getNfcDisabledAlertTitle2(s: LocalisationService): String =
        s.nfcDisabledAlertTitle

    @JvmStatic
    fun getAppSecurityTitle(s: LocalisationService): String =
        s.appSecurityTitle

    @JvmStatic
    fun getFormTitleState2(s: LocalisationService): String =
        s.formTitleState

    @JvmStatic
    fun getMerchantDeleteSuccessTitle2(s: LocalisationService): String =
        s.merchantDeleteSuccessTitle

    @JvmStatic
    fun getProductEditCategoryHelper(s: LocalisationService): String =
        s.productEditCategoryHelper

    @JvmStatic
    fun getConfirmEmailBody(s: LocalisationService): String =
        s.confirmEmailBody

    @JvmStatic
    fun getTippingUpdatedTitle2(s: LocalisationService): String =
        s.tippingUpdatedTitle

    @JvmStatic
    fun getCashAdvanceDetailsClose2(s: LocalisationService): String =
        s.cashAdvanceDetailsClose

    @JvmStatic
    fun getProductStockLeft2(s: LocalisationService): String =
        s.productStockLeft

    @JvmStatic
    fun getStripeStatusMoreDocsCta(s: LocalisationService): String =
        s.stripeStatusMoreDocsCta

    @JvmStatic
    fun getCashAdvanceApplicationMissingInfoBody2(s: LocalisationService): String =
        s.cashAdvanceApplicationMissingInfoBody

    @JvmStatic
    fun getOpenBankingUnavailableBody2(s: LocalisationService): String =
        s.openBankingUnavailableBody

    @JvmStatic
    fun getDashSwitchMerchant2(s: LocalisationService): String =
        s.dashSwitchMerchant

    @JvmStatic
    fun getCashAdvanceProgressOffersBody2(s: LocalisationService): String =
        s.cashAdvanceProgressOffersBody

    @JvmStatic
    fun getPayoutThresholdUpdatedCTA2(s: LocalisationService): String =
        s.payoutThresholdUpdatedCTA

    @JvmStatic
    fun getSavingStartNoReferralTitle(s: LocalisationService): String =
        s.savingStartNoReferralTitle

    @JvmStatic
    fun getPmTerminalBody2(s: LocalisationService): String =
        s.pmTerminalBody

    @JvmStatic
    fun getPmTerminalTitle2(s: LocalisationService): String =
        s.pmTerminalTitle

    @JvmStatic
    fun getGPayInfoAlertTitle2(s: LocalisationService): String =
        s.gPayInfoAlertTitle

    @JvmStatic
    fun getCashAdvanceApplicationStepTwoFormTitlesBusinessTitle2(s: LocalisationService): String =
        s.cashAdvanceApplicationStepTwoFormTitlesBusinessTitle

    @JvmStatic
    fun getSavingStartNoReferralBody(s: LocalisationService): String =
        s.savingStartNoReferralBody

    @JvmStatic
    fun getAccountTypesPerTransaction(s: LocalisationService): String =
        s.accountTypesPerTransaction

    @JvmStatic
    fun getFolderDeleteAlertTitle2(s: LocalisationService): String =
        s.folderDeleteAlertTitle

    @JvmStatic
    fun getCtaCreateProduct2(s: LocalisationService): String =
        s.ctaCreateProduct

    @JvmStatic
    fun getCashAdvanceProgressTransferredTitle2(s: LocalisationService): String =
        s.cashAdvanceProgressTransferredTitle

    @JvmStatic
    fun getS700PaymentTermsSecCTA2(s: LocalisationService): String =
        s.s700PaymentTermsSecCTA

    @JvmStatic
    fun getCardsMainExpenseReportingBody(s: LocalisationService): String =
        s.cardsMainExpenseReportingBody

    @JvmStatic
    fun getPayoutThresholdTitle2(s: LocalisationService): String =
        s.payoutThresholdTitle

    @JvmStatic
    fun getEssentialAccountSuccessTitle(s: LocalisationService): String =
        s.essentialAccountSuccessTitle

    @JvmStatic
    fun getTeamsV2IntroBody2(s: LocalisationService): String =
        s.teamsV2IntroBody

    @JvmStatic
    fun getUrlTapToPayTroubleshooting2(s: LocalisationService): String =
        s.urlTapToPayTroubleshooting

    @JvmStatic
    fun getCtaRemoveFromCollection2(s: LocalisationService): String =
        s.ctaRemoveFromCollection

    @JvmStatic
    fun getS700DeviceCodeTitle2(s: LocalisationService): String =
        s.s700DeviceCodeTitle

    @JvmStatic
    fun getCashAdvanceApplicationStepTwoFormTitlesLastName2(s: LocalisationService): String =
        s.cashAdvanceApplicationStepTwoFormTitlesLastName

    @JvmStatic
    fun getCashAdvanceApplicationStepThreeTitle2(s: LocalisationService): String =
        s.cashAdvanceApplicationStepThreeTitle

    @JvmStatic
    fun getAppSecurityReset2FAScreenNotSure2FATitle(s: LocalisationService): String =
        s.appSecurityReset2FAScreenNotSure2FATitle

    @JvmStatic
    fun getTeamsV2EditOptionsPaymentLinksTitle2(s: LocalisationService): String =
        s.teamsV2EditOptionsPaymentLinksTitle

    @JvmStatic
    fun getCategoriesCreateCTA2(s: LocalisationService): String =
        s.categoriesCreateCTA

    @JvmStatic
    fun getMissingReaderCTA(s: LocalisationService): String =
        s.missingReaderCTA

    @JvmStatic
    fun getVatDisabledAlertBody2(s: LocalisationService): String =
        s.vatDisabledAlertBody

    @JvmStatic
    fun getMoreOfflinePillMessage2(s: LocalisationService): String =
        s.moreOfflinePillMessage

    @JvmStatic
    fun getCashAdvanceAgreementCtaPrimary2(s: LocalisationService): String =
        s.cashAdvanceAgreementCtaPrimary

    @JvmStatic
    fun getCashAdvanceMerchantCardSignDocumentBody2(s: LocalisationService): String =
        s.cashAdvanceMerchantCardSignDocumentBody

    @JvmStatic
    fun getConfirmAmountAlertSecCTA2(s: LocalisationService): String =
        s.confirmAmountAlertSecCTA

    @JvmStatic
    fun getRefundCompletedTitle2(s: LocalisationService): String =
        s.refundCompletedTitle

    @JvmStatic
    fun getMagicLinkErrorTitle2(s: LocalisationService): String =
        s.magicLinkErrorTitle

    @JvmStatic
    fun getRewardReferralSectionTitle2(s: LocalisationService): String =
        s.rewardReferralSectionTitle

    @JvmStatic
    fun getMagicLinkTitle2(s: LocalisationService): String =
        s.magicLinkTitle

    @JvmStatic
    fun getTeamsV2EditTypeStandardNew2(s: LocalisationService): String =
        s.teamsV2EditTypeStandardNew

    @JvmStatic
    fun getProductsDeleteCtaNegative2(s: LocalisationService): String =
        s.productsDeleteCtaNegative

    @JvmStatic
    fun getBusinessTypeBody2(s: LocalisationService): String =
        s.businessTypeBody

    @JvmStatic
    fun getSaleItemCountMultipleTitle(s: LocalisationService): String =
        s.saleItemCountMultipleTitle

    @JvmStatic
    fun getAppSecurityScreenInfoSubtitle2(s: LocalisationService): String =
        s.appSecurityScreenInfoSubtitle

    @JvmStatic
    fun getAllActivityTypeIncome2(s: LocalisationService): String =
        s.allActivityTypeIncome

    @JvmStatic
    fun getNoTransactionsTitle2(s: LocalisationService): String =
        s.noTransactionsTitle

    @JvmStatic
    fun getSplashScreenOneNewTitleText(s: LocalisationService): String =
        s.splashScreenOneNewTitleText

    @JvmStatic
    fun getRefundReportTitle(s: LocalisationService): String =
        s.refundReportTitle

    @JvmStatic
    fun getCtaBack2(s: LocalisationService): String =
        s.checkNull(s.ctaBack)

    @JvmStatic
    fun getSentToReaderTitle2(s: LocalisationService): String =
        s.checkNull(s.sentToReaderTitle)

    @JvmStatic
    fun getFilterInfoBody(s: LocalisationService): String =
        s.filterInfoBody

    @JvmStatic
    fun getAppSecurityReset2FAScreenReset2FAHelp2(s: LocalisationService): String =
        s.appSecurityReset2FAScreenReset2FAHelp

    @JvmStatic
    fun getFormTitleContactName2(s: LocalisationService): String =
        s.formTitleContactName

    @JvmStatic
    fun getScheduleUpdatedDailyBody2(s: LocalisationService): String =
        s.scheduleUpdatedDailyBody

    @JvmStatic
    fun getTeamsV2ListSectionStandardAccount2(s: LocalisationService): String =
        s.teamsV2ListSectionStandardAccount

    @JvmStatic
    fun getPaymentReaderConnected2(s: LocalisationService): String =
        s.paymentReaderConnected

    @JvmStatic
    fun getBusinessSetupFieldVAT2(s: LocalisationService): String =
        s.businessSetupFieldVAT

    @JvmStatic
    fun getPinChangedAlertTitle(s: LocalisationService): String =
        s.pinChangedAlertTitle

    @JvmStatic
    fun getSalesReportTypeTitle2(s: LocalisationService): String =
        s.salesReportTypeTitle

    @JvmStatic
    fun getServerDownBody2(s: LocalisationService): String =
        s.serverDownBody

    @JvmStatic
    fun getInfoDocsRequiredTitle(s: LocalisationService): String =
        s.infoDocsRequiredTitle

    @JvmStatic
    fun getAttemptsRemainingTitle(s: LocalisationService): String =
        s.attemptsRemainingTitle

    @JvmStatic
    fun getReferralsDisabledTitle2(s: LocalisationService): String =
        s.referralsDisabledTitle

    @JvmStatic
    fun getFirmwareUpdateAnnTitle2(s: LocalisationService): String =
        s.firmwareUpdateAnnTitle

    @JvmStatic
    fun getSubActiveSinceTitle(s: LocalisationService): String =
        s.subActiveSinceTitle

    @JvmStatic
    fun getProfileDeleteAlertMessage2(s: LocalisationService): String =
        s.profileDeleteAlertMessage

    @JvmStatic
    fun getSetupYourCardTitle2(s: LocalisationService): String =
        s.setupYourCardTitle

    @JvmStatic
    fun getPayoutStatusPaid2(s: LocalisationService): String =
        s.payoutStatusPaid

    @JvmStatic
    fun getCashAdvancePayExtraRemaining(s: LocalisationService): String =
        s.cashAdvancePayExtraRemaining

    @JvmStatic
    fun getMyAccountManageSection2(s: LocalisationService): String =
        s.myAccountManageSection

    @JvmStatic
    fun getStopUsingCTAPrimary2(s: LocalisationService): String =
        s.stopUsingCTAPrimary

    @JvmStatic
    fun getCtaReceiptText2(s: LocalisationService): String =
        s.ctaReceiptText

    @JvmStatic
    fun getRequiredRegistrationBody2(s: LocalisationService): String =
        s.requiredRegistrationBody

    @JvmStatic
    fun getSaleStatusClosedTitle2(s: LocalisationService): String =
        s.saleStatusClosedTitle

    @JvmStatic
    fun getPmTerminalCtaUsa2(s: LocalisationService): String =
        s.pmTerminalCtaUsa

    @JvmStatic
    fun getS700IntroBody(s: LocalisationService): String =
        s.s700IntroBody

    @JvmStatic
    fun getVouchersSectionArchived2(s: LocalisationService): String =
        s.vouchersSectionArchived

    @JvmStatic
    fun getCancelSubTitle(s: LocalisationService): String =
        s.cancelSubTitle

    @JvmStatic
    fun getConnectYourWisePadUpdatesBody2(s: LocalisationService): String =
        s.connectYourWisePadUpdatesBody

    @JvmStatic
    fun getCashAdvanceDetailsLeftToPay(s: LocalisationService): String =
        s.cashAdvanceDetailsLeftToPay

    @JvmStatic
    fun getSavingOverviewUsedTitle2(s: LocalisationService): String =
        s.savingOverviewUsedTitle

    @JvmStatic
    fun getProfileDeletedAlertMessage2(s: LocalisationService): String =
        s.profileDeletedAlertMessage

    @JvmStatic
    fun getCtaNo2(s: LocalisationService): String =
        s.ctaNo

    @JvmStatic
    fun getPaymentTippingTitle(s: LocalisationService): String =
        s.paymentTippingTitle

    @JvmStatic
    fun getRemainingBalanceTitle2(s: LocalisationService): String =
        s.remainingBalanceTitle

    @JvmStatic
    fun getSubSummaryTitle2(s: LocalisationService): String =
        s.subSummaryTitle

    @JvmStatic
    fun getLinkResentTitle(s: LocalisationService): String =
        s.checkNull(s.linkResentTitle)

    @JvmStatic
    fun getTippingOptionTwo(s: LocalisationService): String =
        s.tippingOptionTwo

    @JvmStatic
    fun getSaleDescriptionHint2(s: LocalisationService): String =
        s.saleDescriptionHint

    @JvmStatic
    fun getCashAdvanceDetailsTitle(s: LocalisationService): String =
        s.cashAdvanceDetailsTitle

    @JvmStatic
    fun getMyAccountIntroBody2(s: LocalisationService): String =
        s.myAccountIntroBody

    @JvmStatic
    fun getCashAdvancePrequalifiedPillTitle2(s: LocalisationService): String =
        s.cashAdvancePrequalifiedPillTitle

    @JvmStatic
    fun getPinIntroCTAPrimary(s: LocalisationService): String =
        s.pinIntroCTAPrimary

    @JvmStatic
    fun getAppSecurityScreenStepOneBody2(s: LocalisationService): String =
        s.appSecurityScreenStepOneBody

    @JvmStatic
    fun getPmReaderTitle(s: LocalisationService): String =
        s.pmReaderTitle

    @JvmStatic
    fun getAppSecurityTwoFAScreenNoAccess2(s: LocalisationService): String =
        s.appSecurityTwoFAScreenNoAccess

    @JvmStatic
    fun getAccountTypeUpgradedSecCTA2(s: LocalisationService): String =
        s.accountTypeUpgradedSecCTA

    @JvmStatic
    fun getCtaViewSalesForPeriod(s: LocalisationService): String =
        s.ctaViewSalesForPeriod

    @JvmStatic
    fun getDashDeleteAccount2(s: LocalisationService): String =
        s.dashDeleteAccount

    @JvmStatic
    fun getAppSecurityRecoveryScreenStoredSafely2(s: LocalisationService): String =
        s.appSecurityRecoveryScreenStoredSafely

    @JvmStatic
    fun getCardVerificationInfoMessage2(s: LocalisationService): String =
        s.cardVerificationInfoMessage

    @JvmStatic
    fun getPersonaliseSybevexTitle2(s: LocalisationService): String =
        s.personaliseSybevexTitle

    @JvmStatic
    fun getPaymentSuccessGetInstant(s: LocalisationService): String =
        s.paymentSuccessGetInstant

    @JvmStatic
    fun getCashAdvanceMerchantCardOffersAvailableBody2(s: LocalisationService): String =
        s.cashAdvanceMerchantCardOffersAvailableBody

    @JvmStatic
    fun getLineLastFour2(s: LocalisationService): String =
        s.checkNull(s.lineLastFour)

    @JvmStatic
    fun getPrinterSupportBody(s: LocalisationService): String =
        s.printerSupportBody

    @JvmStatic
    fun getViewOriginalTransaction(s: LocalisationService): String =
        s.viewOriginalTransaction

    @JvmStatic
    fun getAppSecuritySetupPasscodeScreenTitle2(s: LocalisationService): String =
        s.appSecuritySetupPasscodeScreenTitle

    @JvmStatic
    fun getOfflineConnectAlertTitle(s: LocalisationService): String =
        s.offlineConnectAlertTitle

    @JvmStatic
    fun getTagsEditTitle(s: LocalisationService): String =
        s.tagsEditTitle

    @JvmStatic
    fun getDebitCardFormAccountType2(s: LocalisationService): String =
        s.debitCardFormAccountType

    @JvmStatic
    fun getPaymentUseDeviceTitle(s: LocalisationService): String =
        s.paymentUseDeviceTitle

    @JvmStatic
    fun getStripeStatusMoreDocsHelperBody2(s: LocalisationService): String =
        s.stripeStatusMoreDocsHelperBody

    @JvmStatic
    fun getRewardsOffersAffiliateSectionTnC2(s: LocalisationService): String =
        s.rewardsOffersAffiliateSectionTnC

    @JvmStatic
    fun getUnlockTitle(s: LocalisationService): String =
        s.unlockTitle

    @JvmStatic
    fun getCashAdvanceProgressInProgressBody2(s: LocalisationService): String =
        s.cashAdvanceProgressInProgressBody

    @JvmStatic
    fun getReceiptAddressDisabledInfoBody2(s: LocalisationService): String =
        s.checkNull(s.receiptAddressDisabledInfoBody)

    @JvmStatic
    fun getAddAccountSelectorBank2(s: LocalisationService): String =
        s.addAccountSelectorBank

    @JvmStatic
    fun getProductVariationOptionsTitle2(s: LocalisationService): String =
        s.productVariationOptionsTitle

    @JvmStatic
    fun getCurrentlyActiveTitle2(s: LocalisationService): String =
        s.currentlyActiveTitle

    @JvmStatic
    fun getPurchaseEquipmentTitle(s: LocalisationService): String =
        s.purchaseEquipmentTitle

    @JvmStatic
    fun getInfoBankTitle2(s: LocalisationService): String =
        s.infoBankTitle

    /**
     * This has the same no-argument shape as getCardReaderUpdatePopupBody2, because its
     * initialiser also needs no service. Any change to how initialisers receive the service has to
     * treat these two accessors separately from the rest.
     */
    @JvmStatic
    fun getSubPaymentFailedTitle2(): String =
        "Payment failed"

    /**
     * Hard-coded rather than read from the DTO, so this text is the same whatever localisation is
     * loaded; the {{time}} and {{date}} placeholders are returned unfilled. It takes no service.
     */
    @JvmStatic
    fun getCardReaderUpdatePopupBody2(): String =
        "Your reader needs a {{time}} minute update and it needs to be completed by the {{date}}. \n\nDo you have time to do it now?"

    /**
     * Fixed English text that never reads localizedStrings, so it needs no service.
     */
    @JvmStatic
    fun getCameraPermissionDescription2(): String =
        "To use this feature please grant Camera permissions in app settings"

    @JvmStatic
    fun getConfigBranding2(s: LocalisationService): String =
        s.configBranding

    @JvmStatic
    fun getCtaCancel2(s: LocalisationService): String =
        s.ctaCancel

    @JvmStatic
    fun getBluetoothPermissionBody2(s: LocalisationService): String =
        s.bluetoothPermissionBody

    /**
     * A new string needs both its initialiser and a matching accessor in this block. Type checking
     * confirms only that the initialiser accepts s (or nothing) and returns the declared type. It
     * does not confirm that the accessor name corresponds to the initialiser it calls, so a
     * mismatched pairing compiles and returns the wrong text.
     */
    @JvmStatic
    fun getRegisterTitle2(s: LocalisationService): String =
        s.registerTitle

            @JvmStatic
        fun cardFrozenSubtitleDelegate(service: LocalisationService): String =
            service.cardFrozenSubtitle

        @JvmStatic
        fun accountTypeUpsellMyAccountPremiumTitleDelegate(service: LocalisationService): String =
            service.accountTypeUpsellMyAccountPremiumTitle

        @JvmStatic
        fun reportNumTransactionsSingleDelegate(service: LocalisationService): String =
            service.reportNumTransactionsSingle

        @JvmStatic
        fun essentialAccountSuccessMessageDelegate(service: LocalisationService): String =
            service.essentialAccountSuccessMessage

        @JvmStatic
        fun configTaxTypeEditInfoDelegate(service: LocalisationService): String =
            service.configTaxTypeEditInfo

        @JvmStatic
        fun tenderReportTitleDelegate(service: LocalisationService): String =
            service.tenderReportTitle

        @JvmStatic
        fun yourSalesReportTitleDelegate(service: LocalisationService): String =
            service.yourSalesReportTitle

        @JvmStatic
        fun payoutETARegularBodyDelegate(service: LocalisationService): String =
            service.payoutETARegularBody

        @JvmStatic
        fun onboardingVideoVerificationHelperTitleDelegate(service: LocalisationService): String =
            service.onboardingVideoVerificationHelperTitle

        @JvmStatic
        fun teamsV2EditOptionsAccessToReportsBodyDelegate(service: LocalisationService): String =
            service.teamsV2EditOptionsAccessToReportsBody

        @JvmStatic
        fun teamsV2MemberDeleteNowDelegate(service: LocalisationService): String =
            service.teamsV2MemberDeleteNow

        @JvmStatic
        fun cashAdvanceDetailsPaidOffDelegate(service: LocalisationService): String =
            service.cashAdvanceDetailsPaidOff

        @JvmStatic
        fun advanceLineFeeAppliedDelegate(service: LocalisationService): String =
            service.advanceLineFeeApplied

        @JvmStatic
        fun requiredBusinessSetupDoneBodyDelegate(service: LocalisationService): String =
            service.requiredBusinessSetupDoneBody

        @JvmStatic
        fun subsStatusDeactivatedDelegate(service: LocalisationService): String =
            service.subsStatusDeactivated

        @JvmStatic
        fun cashAdvanceLineItemsDateApprovedDelegate(service: LocalisationService): String =
            service.cashAdvanceLineItemsDateApproved

        @JvmStatic
        fun payoutStatusFailedDelegate(service: LocalisationService): String =
            service.payoutStatusFailed

        @JvmStatic
        fun termsAndPrivacyPolicyTitleDelegate(service: LocalisationService): String =
            service.termsAndPrivacyPolicyTitle

        @JvmStatic
        fun homeHideBalanceDelegate(service: LocalisationService): String =
            service.homeHideBalance

        @JvmStatic
        fun getHomeShowBalance2(service: LocalisationService): String = service.homeShowBalance

        @JvmStatic
        fun accountTypesCTAMoreInfoDelegate(service: LocalisationService): String =
            service.accountTypesCTAMoreInfo

        @JvmStatic
        fun cashAdvanceUploadStatementDelegate(service: LocalisationService): String =
            service.cashAdvanceUploadStatement

        @JvmStatic
        fun paymentTapToPayHighlightDelegate(service: LocalisationService): String =
            service.paymentTapToPayHighlight

        @JvmStatic
        fun paymentChangeAlertTitleDelegate(service: LocalisationService): String =
            service.paymentChangeAlertTitle

        @JvmStatic
        fun sybevexRewardChallengesPlaceholderTitleDelegate(service: LocalisationService): String =
            service.sybevexRewardChallengesPlaceholderTitle

        @JvmStatic
        fun homeTilePaymentsDelegate(service: LocalisationService): String =
            service.homeTilePayments

        @JvmStatic
        fun headerAddToGridTitleDelegate(service: LocalisationService): String =
            service.headerAddToGridTitle

        @JvmStatic
        fun cashAdvanceApplicationStepOneBodyDelegate(service: LocalisationService): String =
            service.cashAdvanceApplicationStepOneBody

        @JvmStatic
        fun connectYourWisePadUpdatesTitleDelegate(service: LocalisationService): String =
            service.connectYourWisePadUpdatesTitle

        @JvmStatic
        fun cashAdvanceProgressTitleDelegate(service: LocalisationService): String =
            service.cashAdvanceProgressTitle

        @JvmStatic
        fun paymentReceivedSubtitleDelegate(service: LocalisationService): String =
            service.paymentReceivedSubtitle

        @JvmStatic
        fun reportCashDelegate(service: LocalisationService): String =
            service.reportCash

        @JvmStatic
        fun cardsMainExpenseAttachReceiptSubtitleFileDelegate(service: LocalisationService): String =
            service.cardsMainExpenseAttachReceiptSubtitleFile

        @JvmStatic
        fun stockItemReportTitleDelegate(service: LocalisationService): String =
            service.stockItemReportTitle

        @JvmStatic
        fun recentTransactionsTitleDelegate(service: LocalisationService): String =
            service.recentTransactionsTitle

        @JvmStatic
        fun cardPaymentVoidedAtTitleDelegate(service: LocalisationService): String =
            service.cardPaymentVoidedAtTitle

        @JvmStatic
        fun receiptItemConfirmedDelegate(service: LocalisationService): String =
            service.receiptItemConfirmed

        @JvmStatic
        fun offlineConnectAlertMessageDelegate(service: LocalisationService): String =
            service.offlineConnectAlertMessage

        @JvmStatic
        fun referralStatusCompletedDelegate(service: LocalisationService): String =
            service.referralStatusCompleted

        @JvmStatic
        fun accountUpgradeNotInstantAlertPriCTADelegate(service: LocalisationService): String =
            service.accountUpgradeNotInstantAlertPriCTA

        @JvmStatic
        fun cardsMainSettingsItemExpenseManagementTitleDelegate(service: LocalisationService): String =
            service.cardsMainSettingsItemExpenseManagementTitle

        /**
         * This is the only accessor that returns Any, not String. Callers get no typed result and
         * must cast to whatever the target actually yields. Passing it where a String is expected
         * needs an explicit conversion, and changing this return type to String would not compile
         * unless the target's own result is a String.
         */
        @JvmStatic
        fun businessTypeStringsDelegate(service: LocalisationService): Any? =
            service.businessTypeStrings

        @JvmStatic
        fun personalisePaymentTitleDelegate(service: LocalisationService): String =
            service.personalisePaymentTitle

        @JvmStatic
        fun teamsAcceptInviteBodyDelegate(service: LocalisationService): String =
            service.teamsAcceptInviteBody

        @JvmStatic
        fun onboardingStripeLoadingCtaDelegate(service: LocalisationService): String =
            service.onboardingStripeLoadingCta

        @JvmStatic
        fun subsEmptyCTADelegate(service: LocalisationService): String =
            service.subsEmptyCTA

        @JvmStatic
        fun gridMenuYourGridDelegate(service: LocalisationService): String =
            service.gridMenuYourGrid

        @JvmStatic
        fun firmwareUpdateAnnBodyDelegate(service: LocalisationService): String =
            service.firmwareUpdateAnnBody

        @JvmStatic
        fun moreOfflinePillTitleDelegate(service: LocalisationService): String =
            service.moreOfflinePillTitle

        @JvmStatic
        fun refundAlertCTADelegate(service: LocalisationService): String =
            service.refundAlertCTA

        @JvmStatic
        fun lineDiscountsDelegate(service: LocalisationService): String =
            service.lineDiscounts

        @JvmStatic
        fun orderS700LoyaltyFooterDelegate(service: LocalisationService): String =
            service.orderS700LoyaltyFooter

        @JvmStatic
        fun appSecurityUnlockWithFingerPrintDelegate(service: LocalisationService): String =
            service.appSecurityUnlockWithFingerPrint

        @JvmStatic
        fun productsAddColourTitleDelegate(service: LocalisationService): String =
            service.productsAddColourTitle

        @JvmStatic
        fun productEditTitleDelegate(service: LocalisationService): String =
            service.productEditTitle

        @JvmStatic
        fun cardTransactionsEmptyTitleDelegate(service: LocalisationService): String =
            service.cardTransactionsEmptyTitle

        @JvmStatic
        fun onboardingStripeHelperBodyDelegate(service: LocalisationService): String =
            service.onboardingStripeHelperBody

        @JvmStatic
        fun instantSupportedTooltipCTADelegate(service: LocalisationService): String =
            service.instantSupportedTooltipCTA

        @JvmStatic
        fun savingsUpsellTitleDelegate(service: LocalisationService): String =
            service.savingsUpsellTitle

        @JvmStatic
        fun dashReferFriendDelegate(service: LocalisationService): String =
            service.dashReferFriend

        @JvmStatic
        fun headerEditCollectionNameDelegate(service: LocalisationService): String =
            service.headerEditCollectionName

        @JvmStatic
        fun accountTypePremiumUpsellBodyDelegate(service: LocalisationService): String =
            service.accountTypePremiumUpsellBody

        @JvmStatic
        fun savingOverviewSavedTitleDelegate(service: LocalisationService): String =
            service.savingOverviewSavedTitle

        @JvmStatic
        fun replacingCardMessageDelegate(service: LocalisationService): String =
            service.replacingCardMessage

        @JvmStatic
        fun receiptSetupSwitchSectionTitleDelegate(service: LocalisationService): String =
            service.checkNull(service.receiptSetupSwitchSectionTitle)

        @JvmStatic
        fun cashAdvanceApplicationStepTwoFormTitlesNumberDelegate(service: LocalisationService): String =
            service.cashAdvanceApplicationStepTwoFormTitlesNumber

        @JvmStatic
        fun posFormTaxesTitleDelegate(service: LocalisationService): String =
            service.posFormTaxesTitle

        @JvmStatic
        fun homePausePayoutsDelegate(service: LocalisationService): String =
            service.homePausePayouts

        @JvmStatic
        fun rewardClaimedAlertTitleDelegate(service: LocalisationService): String =
            service.rewardClaimedAlertTitle

        @JvmStatic
        fun ctaSmartOtherDelegate(service: LocalisationService): String =
            service.ctaSmartOther

        @JvmStatic
        fun rewardsOffersTransactionPillCtaDelegate(service: LocalisationService): String =
            service.rewardsOffersTransactionPillCta

        /**
         * The result is handed back as a plain String. The shown code does no parsing or format
         * check on it, so any use that needs a particular format must check it where it is used.
         */
        @JvmStatic
        fun urlConnectingYourTerminalDelegate(service: LocalisationService): String =
            service.urlConnectingYourTerminal

        @JvmStatic
        fun exclusiveTagDelegate(service: LocalisationService): String =
            service.exclusiveTag

        @JvmStatic
        fun onBoardingRewardCTADelegate(service: LocalisationService): String =
            service.onBoardingRewardCTA

        @JvmStatic
        fun accountDeleteAlertCTADelegate(service: LocalisationService): String =
            service.accountDeleteAlertCTA

        @JvmStatic
        fun socialRegisterInfoDelegate(service: LocalisationService): String =
            service.socialRegisterInfo

        @JvmStatic
        fun blockScreenReviewEmailDelegate(service: LocalisationService): String =
            service.blockScreenReviewEmail

        @JvmStatic
        fun editFilterDelegate(service: LocalisationService): String =
            service.editFilter

        @JvmStatic
        fun notAvailableAlertBodyDelegate(service: LocalisationService): String =
            service.notAvailableAlertBody

        @JvmStatic
        fun refundAmountTitleDelegate(service: LocalisationService): String =
            service.refundAmountTitle

        @JvmStatic
        fun launchRegisterDelegate(service: LocalisationService): String =
            service.launchRegister

        @JvmStatic
        fun accountTypeUpsellMyAccountBodyDelegate(service: LocalisationService): String =
            service.accountTypeUpsellMyAccountBody

        @JvmStatic
        fun clearAppliedLinkFilterDelegate(service: LocalisationService): String =
            service.clearAppliedLinkFilter

        @JvmStatic
        fun alertDeactivateTitleDelegate(service: LocalisationService): String =
            service.alertDeactivateTitle

        @JvmStatic
        fun s700IntroTitleDelegate(service: LocalisationService): String =
            service.s700IntroTitle

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackCtaDelegate(service: LocalisationService): String =
            service.cashAdvanceOffersReceivedStepOnePaybackCta

        @JvmStatic
        fun sybevexRewardsCheckReferralsDelegate(service: LocalisationService): String =
            service.sybevexRewardsCheckReferrals

        @JvmStatic
        fun removeTaxAlertCtaDelegate(service: LocalisationService): String =
            service.removeTaxAlertCta

        @JvmStatic
        fun folderDeleteAlertBodyDelegate(service: LocalisationService): String =
            service.folderDeleteAlertBody

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackBodyDelegate(service: LocalisationService): String =
            service.cashAdvanceOffersReceivedStepOnePaybackBody

        @JvmStatic
        fun feeDetailTotalFeesDelegate(service: LocalisationService): String =
            service.feeDetailTotalFees

        @JvmStatic
        fun tapToPayTermsTermsTextDelegate(service: LocalisationService): String =
            service.tapToPayTermsTermsText

        @JvmStatic
        fun cashAdvanceApplicationCreditCheckInfoDelegate(service: LocalisationService): String =
            service.cashAdvanceApplicationCreditCheckInfo

        @JvmStatic
        fun productFiltersNoTagsSelectedDelegate(service: LocalisationService): String =
            service.productFiltersNoTagsSelected

        @JvmStatic
        fun formEnterTitleDelegate(service: LocalisationService): String =
            service.formEnterTitle

        @JvmStatic
        fun rewardsOffersPillBodyHighlightDelegate(service: LocalisationService): String =
            service.rewardsOffersPillBodyHighlight

        @JvmStatic
        fun referralsInviteCtaDelegate(service: LocalisationService): String =
            service.referralsInviteCta

        @JvmStatic
        fun addAccountUSTitleDelegate(service: LocalisationService): String =
            service.addAccountUSTitle

        @JvmStatic
        fun tapToPayTermsScreenBodyExistingUserDelegate(service: LocalisationService): String =
            service.tapToPayTermsScreenBodyExistingUser

        @JvmStatic
        fun voucherPartPayWithBalanceCTADelegate(service: LocalisationService): String =
            service.voucherPartPayWithBalanceCTA

        @JvmStatic
        fun lineTotalPayoutDelegate(service: LocalisationService): String =
            service.lineTotalPayout

        @JvmStatic
        fun cashAdvancePrequalifiedAlertBodyDelegate(service: LocalisationService): String =
            service.cashAdvancePrequalifiedAlertBody

        @JvmStatic
        fun pinOptionSetupCodeDelegate(service: LocalisationService): String =
            service.pinOptionSetupCode

        @JvmStatic
        fun teamsV2EditOptionsPaymentSubscriptionBodyDelegate(service: LocalisationService): String =
            service.teamsV2EditOptionsPaymentSubscriptionBody

        @JvmStatic
        fun productEditTagsPlaceholderDelegate(service: LocalisationService): String =
            service.productEditTagsPlaceholder

        @JvmStatic
        fun businessSetupFieldNumberDelegate(service: LocalisationService): String =
            service.businessSetupFieldNumber

        @JvmStatic
        fun blockScreenAccountSuspendedBodyDelegate(service: LocalisationService): String =
            service.blockScreenAccountSuspendedBody

        @JvmStatic
        fun ctaSaveDelegate(service: LocalisationService): String =
            service.ctaSave

        @JvmStatic
        fun infoProductsCTADelegate(service: LocalisationService): String =
            service.infoProductsCTA

        @JvmStatic
        fun ctaViewSummaryForPeriodDelegate(service: LocalisationService): String =
            service.ctaViewSummaryForPeriod

        @JvmStatic
        fun payoutToBankTitleDelegate(service: LocalisationService): String =
            service.payoutToBankTitle

        @JvmStatic
        fun subDataCollectionTitleDelegate(service: LocalisationService): String =
            service.subDataCollectionTitle

        @JvmStatic
        fun replaceCardStolenSubtitleDelegate(service: LocalisationService): String =
            service.replaceCardStolenSubtitle

        @JvmStatic
        fun linkDeactivatedTitleDelegate(service: LocalisationService): String =
            service.linkDeactivatedTitle

        @JvmStatic
        fun infoDocsRequiredBodyDelegate(service: LocalisationService): String =
            service.infoDocsRequiredBody

        @JvmStatic
        fun externalAccountTitleDefaultDelegate(service: LocalisationService): String =
            service.externalAccountTitleDefault

        @JvmStatic
        fun createSubListCTADelegate(service: LocalisationService): String =
            service.createSubListCTA

        @JvmStatic
        fun activateCardNotificationTitleDelegate(service: LocalisationService): String =
            service.activateCardNotificationTitle

        @JvmStatic
        fun refundOverviewTitleDelegate(service: LocalisationService): String =
            service.refundOverviewTitle

        @JvmStatic
        fun savingStartedTitleDelegate(service: LocalisationService): String =
            service.savingStartedTitle

        @JvmStatic
        fun paymentReaderNotConnectedDelegate(service: LocalisationService): String =
            service.paymentReaderNotConnected

        @JvmStatic
        fun postageShippingInfoDelegate(service: LocalisationService): String =
            service.postageShippingInfo

        @JvmStatic
        fun homeResumePayoutsDelegate(service: LocalisationService): String =
            service.homeResumePayouts

        @JvmStatic
        fun homeTileCardsDelegate(service: LocalisationService): String =
            service.homeTileCards

        /**
         * This is the same as the other accessors whose names start with url. The String is
         * returned as it comes, with no check in this class.
         */
        @JvmStatic
        fun urlCashAdvanceFAQDelegate(service: LocalisationService): String =
            service.urlCashAdvanceFAQ

        @JvmStatic
        fun stopUsingAlertBodyDelegate(service: LocalisationService): String =
            service.stopUsingAlertBody

        @JvmStatic
        fun feesBreakdownScheduleRowsAutomaticPayoutDelegate(service: LocalisationService): String =
            service.feesBreakdownScheduleRowsAutomaticPayout

        @JvmStatic
        fun paymentMethodsSmallPrintDelegate(service: LocalisationService): String =
            service.paymentMethodsSmallPrint

        @JvmStatic
        fun productsDeleteCtaBodyDelegate(service: LocalisationService): String =
            service.productsDeleteCtaBody

        @JvmStatic
        fun methodBluetoothDelegate(service: LocalisationService): String =
            service.methodBluetooth

        @JvmStatic
        fun orderS700LoyaltyFooterHighlightDelegate(service: LocalisationService): String =
            service.orderS700LoyaltyFooterHighlight

        @JvmStatic
        fun receiptAddressDisabledInfoTitleDelegate(service: LocalisationService): String =
            service.checkNull(service.receiptAddressDisabledInfoTitle)

        @JvmStatic
        fun savingsHomeNoValueTitleDelegate(service: LocalisationService): String =
            service.savingsHomeNoValueTitle

        @JvmStatic
        fun selectAmountTitleDelegate(service: LocalisationService): String =
            service.selectAmountTitle

        @JvmStatic
        fun connectViaOpenBankingTitleDelegate(service: LocalisationService): String =
            service.connectViaOpenBankingTitle

        @JvmStatic
        fun setupPinTitleDelegate(service: LocalisationService): String =
            service.setupPinTitle

        @JvmStatic
        fun cashAdvanceApplicationStepFourBodyDelegate(service: LocalisationService): String =
            service.cashAdvanceApplicationStepFourBody

        @JvmStatic
        fun cashAdvancePayExtraFullBodyDelegate(service: LocalisationService): String =
            service.cashAdvancePayExtraFullBody

        @JvmStatic
        fun schedulePayoutsTitleDelegate(service: LocalisationService): String =
            service.schedulePayoutsTitle

        @JvmStatic
        fun cancelledSubsTitleDelegate(service: LocalisationService): String =
            service.cancelledSubsTitle

        @JvmStatic
        fun receiptNameTitleDelegate(service: LocalisationService): String =
            service.checkNull(service.receiptNameTitle)

        @JvmStatic
        fun rewardsOffersGiftCardSelectedVoucherTitleDelegate(service: LocalisationService): String =
            service.rewardsOffersGiftCardSelectedVoucherTitle

        @JvmStatic
        fun debitCardFormExpiryDelegate(service: LocalisationService): String =
            service.debitCardFormExpiry

        @JvmStatic
        fun terminalPendingShipmentBodyDelegate(service: LocalisationService): String =
            service.terminalPendingShipmentBody

        @JvmStatic
        fun pinOptionShowPinDelegate(service: LocalisationService): String =
            service.pinOptionShowPin

        @JvmStatic
        fun rewardsOffersAffiliateSingleUseTitleDelegate(service: LocalisationService): String =
            service.rewardsOffersAffiliateSingleUseTitle

        @JvmStatic
        fun welcomeToSavingsPriCTADelegate(service: LocalisationService): String =
            service.welcomeToSavingsPriCTA

        @JvmStatic
        fun appSecurityRecoveryScreenInfoSubtitleDelegate(service: LocalisationService): String =
            service.appSecurityRecoveryScreenInfoSubtitle

        @JvmStatic
        fun sendReceiptScreenCtaDelegate(service: LocalisationService): String =
            service.sendReceiptScreenCta

        @JvmStatic
        fun saleCompleteBodyDelegate(service: LocalisationService): String =
            service.saleCompleteBody

        @JvmStatic
        fun accountSetupCompletePillTitleDelegate(service: LocalisationService): String =
            service.accountSetupCompletePillTitle

        @JvmStatic
        fun withdrawalSubtitleDelegate(service: LocalisationService): String =
            service.withdrawalSubtitle

        @JvmStatic
        fun s700DeviceNameTitleDelegate(service: LocalisationService): String =
            service.s700DeviceNameTitle

        @JvmStatic
        fun welcomeToSavingsBodyDelegate(service: LocalisationService): String =
            service.welcomeToSavingsBody

        @JvmStatic
        fun thursdayTitleDelegate(service: LocalisationService): String =
            service.thursdayTitle

        @JvmStatic
        fun cashAdvancePayExtraFullTitleDelegate(service: LocalisationService): String =
            service.cashAdvancePayExtraFullTitle

        @JvmStatic
        fun cardSetUpCTADelegate(service: LocalisationService): String =
            service.cardSetUpCTA

        @JvmStatic
        fun posAddCTADelegate(service: LocalisationService): String =
            service.posAddCTA

        @JvmStatic
        fun firstReaderTncTitleDelegate(service: LocalisationService): String =
            service.firstReaderTncTitle

        @JvmStatic
        fun receiptAddressDisabledBodyDelegate(service: LocalisationService): String =
            service.checkNull(service.receiptAddressDisabledBody)

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalTitleDelegate(service: LocalisationService): String =
            service.cardsInfoPanelFirstPhysicalTitle

        @JvmStatic
        fun homeAnnouncementsSeeAllDelegate(service: LocalisationService): String =
            service.homeAnnouncementsSeeAll

        @JvmStatic
        fun reportSummaryTitleDelegate(service: LocalisationService): String =
            service.reportSummaryTitle

        @JvmStatic
        fun readerCTADisconnectDelegate(service: LocalisationService): String =
            service.readerCTADisconnect

        /**
         * This is the same as the other url-named accessors. Nothing here checks the returned
         * String.
         */
        @JvmStatic
        fun urlMdSybevexCardsTermsDelegate(service: LocalisationService): String =
            service.urlMdSybevexCardsTerms

        /**
         * The name says "Format", but this accessor only returns the String. Any argument filling
         * happens at the call site, not here.
         */
        @JvmStatic
        fun allActivityFormatAuthorizationTimeDelegate(service: LocalisationService): String =
            service.allActivityFormatAuthorizationTime

        @JvmStatic
        fun linkListResendOptionDelegate(service: LocalisationService): String =
            service.linkListResendOption

        @JvmStatic
        fun activateCardSecCTADelegate(service: LocalisationService): String =
            service.activateCardSecCTA

        @JvmStatic
        fun shopDownloadFailedAlertCTADelegate(service: LocalisationService): String =
            service.shopDownloadFailedAlertCTA

        @JvmStatic
        fun tapToPayTermsBodyHighlightPeriodDelegate(service: LocalisationService): String =
            service.tapToPayTermsBodyHighlightPeriod

        @JvmStatic
        fun lineSentDateDelegate(service: LocalisationService): String =
            service.lineSentDate

        @JvmStatic
        fun deviceReadyTitleDelegate(service: LocalisationService): String =
            service.deviceReadyTitle

        @JvmStatic
        fun cashAdvancePayExtraBodyDelegate(service: LocalisationService): String =
            service.cashAdvancePayExtraBody

        @JvmStatic
        fun withdrawAmountPriCTADelegate(service: LocalisationService): String =
            service.withdrawAmountPriCTA

        @JvmStatic
        fun voucherPurchaseFailedDelegate(service: LocalisationService): String =
            service.voucherPurchaseFailed

        @JvmStatic
        fun rewardsOffersAffiliateAlertCompleteCtaDelegate(service: LocalisationService): String =
            service.rewardsOffersAffiliateAlertCompleteCta

        @JvmStatic
        fun placeholderHolderNameDelegate(service: LocalisationService): String =
            service.placeholderHolderName

        @JvmStatic
        fun pmReaderFeatureTwoDelegate(service: LocalisationService): String =
            service.pmReaderFeatureTwo

        @JvmStatic
        fun cardsMainRowExpenseManagementDelegate(service: LocalisationService): String =
            service.cardsMainRowExpenseManagement

        @JvmStatic
        fun sendReceiptBodyDelegate(service: LocalisationService): String =
            service.sendReceiptBody

        @JvmStatic
        fun nonInstantSupportedAccountsDelegate(service: LocalisationService): String =
            service.nonInstantSupportedAccounts

        @JvmStatic
        fun ctaSmartLinksDelegate(service: LocalisationService): String =
            service.ctaSmartLinks

        @JvmStatic
        fun cashAdvanceOffersReceivedStepTwoBodyDelegate(service: LocalisationService): String =
            service.cashAdvanceOffersReceivedStepTwoBody

        @JvmStatic
        fun tagsDeletedBodyDelegate(service: LocalisationService): String =
            service.tagsDeletedBody

        @JvmStatic
        fun businessSetupLegalNameInfoDelegate(service: LocalisationService): String =
            service.businessSetupLegalNameInfo

        @JvmStatic
        fun receiptSentBodyDelegate(service: LocalisationService): String =
            service.receiptSentBody

        @JvmStatic
        fun lineMultipleDiscountsDelegate(service: LocalisationService): String =
            service.checkNull(service.lineMultipleDiscounts)

        @JvmStatic
        fun linkPaymentsTitleDelegate(service: LocalisationService): String =
            service.linkPaymentsTitle

        @JvmStatic
        fun tippingSetupAnnTitleDelegate(service: LocalisationService): String =
            service.tippingSetupAnnTitle

        @JvmStatic
        fun profileDeleteAlertSecCTADelegate(service: LocalisationService): String =
            service.profileDeleteAlertSecCTA

        @JvmStatic
        fun tapToPayTitleDelegate(service: LocalisationService): String =
            service.tapToPayTitle

        @JvmStatic
        fun welcomeToSavingsSecCTADelegate(service: LocalisationService): String =
            service.welcomeToSavingsSecCTA

        @JvmStatic
        fun withdrawalAlertBodyDelegate(service: LocalisationService): String =
            service.withdrawalAlertBody
            @JvmStatic
        fun linkTypeTitle(service: LocalisationService): String = service.linkTypeTitle

        @JvmStatic
        fun instantPayoutInfoTnC(service: LocalisationService): String = service.instantPayoutInfoTnC

        @JvmStatic
        fun appSecurityRequiredTitle(service: LocalisationService): String = service.appSecurityRequiredTitle

        @JvmStatic
        fun appVersion(service: LocalisationService): String = service.appVersion

        @JvmStatic
        fun outOfStockTitle(service: LocalisationService): String = service.outOfStockTitle

        @JvmStatic
        fun enterProfilePinTitle(service: LocalisationService): String = enterProfilePinTitleDelegate(service)

        @JvmStatic
        fun rewardsOffersPurchaseCompleteTitle(service: LocalisationService): String = service.rewardsOffersPurchaseCompleteTitle

        @JvmStatic
        fun orderS700LoyaltyTitle(service: LocalisationService): String = service.orderS700LoyaltyTitle

        @JvmStatic
        fun cardsMainDetailTitle(service: LocalisationService): String = service.cardsMainDetailTitle

        @JvmStatic
        fun productsEditProductDeletedTitle(service: LocalisationService): String = service.productsEditProductDeletedTitle

        @JvmStatic
        fun itemSalesReportTitle(service: LocalisationService): String = service.itemSalesReportTitle

        @JvmStatic
        fun urlPaymentLoyalty(service: LocalisationService): String = service.urlPaymentLoyalty

        @JvmStatic
        fun tapToPayTermsTermsTextHighlight(service: LocalisationService): String = service.tapToPayTermsTermsTextHighlight

        @JvmStatic
        fun rewardClaimedAlertMessage(service: LocalisationService): String = service.rewardClaimedAlertMessage

        @JvmStatic
        fun pinMismatchError(service: LocalisationService): String = service.pinMismatchError

        @JvmStatic
        fun accountCompany(service: LocalisationService): String = service.checkNull(service.accountCompany)

        @JvmStatic
        fun subStatusTitle(service: LocalisationService): String = service.subStatusTitle

        @JvmStatic
        fun replaceCardLostTitle(service: LocalisationService): String = replaceCardLostTitleDelegate(service)

        @JvmStatic
        fun urlMdTerms(service: LocalisationService): String = service.urlMdTerms

        @JvmStatic
        fun cardReaderUnexpectedDisconnectBody(service: LocalisationService): String = service.cardReaderUnexpectedDisconnectBody

        @JvmStatic
        fun cashAdvanceProgressSignedBody(service: LocalisationService): String = service.cashAdvanceProgressSignedBody

        @JvmStatic
        fun formSmartReader(service: LocalisationService): String = service.formSmartReader

        @JvmStatic
        fun scanQRCodeSubtitle(service: LocalisationService): String = scanQRCodeSubtitleDelegate(service)

        @JvmStatic
        fun lineTransactionAmount(service: LocalisationService): String = service.checkNull(service.lineTransactionAmount)

        @JvmStatic
        fun nfcDisabledAlertPriCTA(service: LocalisationService): String = service.nfcDisabledAlertPriCTA

        @JvmStatic
        fun myFees(service: LocalisationService): String = service.myFees

        @JvmStatic
        fun alertDeleteTitle(service: LocalisationService): String = service.alertDeleteTitle

        @JvmStatic
        fun termsAndConditionsHighlight(service: LocalisationService): String = service.termsAndConditionsHighlight

        @JvmStatic
        fun replaceCardScreenTitle(service: LocalisationService): String = replaceCardScreenTitleDelegate(service)

        @JvmStatic
        fun cancelScheduledPayoutCTA(service: LocalisationService): String = service.cancelScheduledPayoutCTA

        @JvmStatic
        fun pmReaderFeatureTwoHighlight(service: LocalisationService): String = service.pmReaderFeatureTwoHighlight

        @JvmStatic
        fun genericErrorTitle(service: LocalisationService): String = service.genericErrorTitle

        /**
         * This is the only accessor that returns a collection rather than a String. With the star
         * projection List<*>, callers can read elements only as Any?, so each element has to be
         * type-checked or cast before use. Nothing in this declaration fixes the element type or
         * the size, and it does not guarantee the list is non-empty.
         */
        @JvmStatic
        fun premiumAccountItems(service: LocalisationService): List<*> = service.premiumAccountItems.orEmpty()

        @JvmStatic
        fun reportNumTransactionsMultiple(service: LocalisationService): String = reportNumTransactionsMultipleDelegate(service)

        @JvmStatic
        fun deleteProductAlertTitle(service: LocalisationService): String = service.deleteProductAlertTitle

        @JvmStatic
        fun linkTermsRequiredTitle(service: LocalisationService): String = service.linkTermsRequiredTitle

        @JvmStatic
        fun terminalPendingShipmentTitle(service: LocalisationService): String = service.terminalPendingShipmentTitle

        @JvmStatic
        fun subRetryLastPayment(service: LocalisationService): String = service.subRetryLastPayment

        @JvmStatic
        fun categoriesCreateTitle(service: LocalisationService): String = categoriesCreateTitleDelegate(service)

        @JvmStatic
        fun referralsDisabledBody(service: LocalisationService): String = service.referralsDisabledBody

        @JvmStatic
        fun rewardsOffersVoucherItemSubtitle(service: LocalisationService): String = service.rewardsOffersVoucherItemSubtitle

        @JvmStatic
        fun insertCardTitle(service: LocalisationService): String = service.insertCardTitle

        @JvmStatic
        fun appSecurityPasscodeDoesNotMatch(service: LocalisationService): String = service.appSecurityPasscodeDoesNotMatch

        @JvmStatic
        fun myAccountCardUpsellTitle(service: LocalisationService): String = service.myAccountCardUpsellTitle

        @JvmStatic
        fun salesFormAlreadySetTitle(service: LocalisationService): String = service.salesFormAlreadySetTitle

        @JvmStatic
        fun cashAdvanceLineItemsTnc(service: LocalisationService): String = service.cashAdvanceLineItemsTnc

        @JvmStatic
        fun requiredIdentityVerificationCompleted(service: LocalisationService): String = service.requiredIdentityVerificationCompleted

        @JvmStatic
        fun deactivatedSubTitle(service: LocalisationService): String = service.deactivatedSubTitle

        @JvmStatic
        fun premiumAccountTitle(service: LocalisationService): String = service.premiumAccountTitle

        @JvmStatic
        fun timeoutHoursTitle(service: LocalisationService): String = service.timeoutHoursTitle

        @JvmStatic
        fun paymentSetupBody(service: LocalisationService): String = service.paymentSetupBody

        @JvmStatic
        fun lineFee(service: LocalisationService): String = service.lineFee

        @JvmStatic
        fun cashAdvanceDetailsPayExtra(service: LocalisationService): String = service.cashAdvanceDetailsPayExtra

        @JvmStatic
        fun accountDeleteAlertBody(service: LocalisationService): String = service.accountDeleteAlertBody

        @JvmStatic
        fun tapToPayFeeTitle(service: LocalisationService): String = service.tapToPayFeeTitle

        @JvmStatic
        fun accountTypePremiumUpsellTitle(service: LocalisationService): String = service.accountTypePremiumUpsellTitle

        @JvmStatic
        fun taxableSalesTitle(service: LocalisationService): String = service.taxableSalesTitle

        @JvmStatic
        fun tagsCreateTitle(service: LocalisationService): String = service.tagsCreateTitle

        @JvmStatic
        fun customerDataTitle(service: LocalisationService): String = service.customerDataTitle

        @JvmStatic
        fun cashAdvanceApplicationStepTwoBodyIndividual(service: LocalisationService): String = service.cashAdvanceApplicationStepTwoBodyIndividual

        @JvmStatic
        fun accountDefaultWarningAlertBody(service: LocalisationService): String = service.accountDefaultWarningAlertBody

        @JvmStatic
        fun feeNetTitle(service: LocalisationService): String = service.feeNetTitle

        @JvmStatic
        fun essentialAccountSelectedBody(service: LocalisationService): String = essentialAccountSelectedBodyDelegate(service)

        @JvmStatic
        fun placeholderAccountNumberUS(service: LocalisationService): String = service.placeholderAccountNumberUS

        @JvmStatic
        fun myAccountIntroTitle(service: LocalisationService): String = service.myAccountIntroTitle

        @JvmStatic
        fun receiptSetupVAT(service: LocalisationService): String = service.checkNull(service.receiptSetupVAT)

        @JvmStatic
        fun lineNet(service: LocalisationService): String = service.checkNull(service.lineNet)

        @JvmStatic
        fun filterEmptyTransactions(service: LocalisationService): String = service.filterEmptyTransactions

        @JvmStatic
        fun addBankAccountTitle(service: LocalisationService): String = service.addBankAccountTitle

        @JvmStatic
        fun savingStartedBody(service: LocalisationService): String = savingStartedBodyDelegate(service)

        @JvmStatic
        fun cardFeaturesSubtitle(service: LocalisationService): String = service.cardFeaturesSubtitle

        @JvmStatic
        fun cashAdvanceProgressInfoRequiredBody(service: LocalisationService): String = service.cashAdvanceProgressInfoRequiredBody

        @JvmStatic
        fun acceptAmexString(service: LocalisationService): String = service.checkNull(service.acceptAmexString)

        @JvmStatic
        fun tippingSetupAnnBody(service: LocalisationService): String = service.tippingSetupAnnBody

        @JvmStatic
        fun vatDisabledAlertCTA(service: LocalisationService): String = service.vatDisabledAlertCTA

        @JvmStatic
        fun s700LaunchTitle(service: LocalisationService): String = service.s700LaunchTitle

        /**
         * This is the only accessor here that takes no LocalisationService, so its result cannot
         * depend on the instance a caller holds. Java callers write
         * LocalisationService.lineCashAdvanceRepayment() with no argument. Adding a service
         * parameter later, to match the others, would change its signature and stop every such
         * call site from compiling.
         */
        @JvmStatic
        fun lineCashAdvanceRepayment(): String = "Cash advance repayment"

        @JvmStatic
        fun teamsSectionAccess(service: LocalisationService): String = service.teamsSectionAccess

        @JvmStatic
        fun ctaConfirm(service: LocalisationService): String = ctaConfirmDelegate(service)

        @JvmStatic
        fun optionSetDeletedBodyNew(service: LocalisationService): String = service.optionSetDeletedBodyNew

        @JvmStatic
        fun referralsHelpTileBodyOne(service: LocalisationService): String = service.referralsHelpTileBodyOne

        @JvmStatic
        fun cashAdvanceMoneyOnTheWayTitle(service: LocalisationService): String = service.cashAdvanceMoneyOnTheWayTitle

        @JvmStatic
        fun homeBalanceUpdatedAt(service: LocalisationService): String = service.homeBalanceUpdatedAt

        @JvmStatic
        fun cancelledSubMessage(service: LocalisationService): String = service.cancelledSubMessage

        @JvmStatic
        fun postagePaymentLaterCTA(service: LocalisationService): String = service.postagePaymentLaterCTA

        @JvmStatic
        fun cashAdvanceProgressReceivedBody(service: LocalisationService): String = service.cashAdvanceProgressReceivedBody

        @JvmStatic
        fun cashAdvanceProgressDeclinedTitle(service: LocalisationService): String = service.cashAdvanceProgressDeclinedTitle

        @JvmStatic
        fun formEnterOptionalTitle(service: LocalisationService): String = service.formEnterOptionalTitle

        @JvmStatic
        fun cancelledSubTitle(service: LocalisationService): String = service.cancelledSubTitle

        @JvmStatic
        fun scheduledPayoutInstantBankNotSupportedTitle(service: LocalisationService): String = scheduledPayoutInstantBankNotSupportedTitleDelegate(service)

        @JvmStatic
        fun feeGrossSalesTitle(service: LocalisationService): String = service.feeGrossSalesTitle

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOnePaybackTitle(service: LocalisationService): String = service.cashAdvanceOffersReceivedStepOnePaybackTitle

        @JvmStatic
        fun salesFormSKUTitle(service: LocalisationService): String = service.salesFormSKUTitle

        @JvmStatic
        fun onboardingStripeHelperTitle(service: LocalisationService): String = service.onboardingStripeHelperTitle

        @JvmStatic
        fun urlSybeVexShop(service: LocalisationService): String = service.urlSybeVexShop

        @JvmStatic
        fun freezeCardTitle(service: LocalisationService): String = service.freezeCardTitle

        @JvmStatic
        fun debitCardFormNumber(service: LocalisationService): String = service.debitCardFormNumber

        @JvmStatic
        fun receiptVatUpdatedTitle(service: LocalisationService): String = service.receiptVatUpdatedTitle

        @JvmStatic
        fun urlUSBankInstantSupported(service: LocalisationService): String = service.urlUSBankInstantSupported

        @JvmStatic
        fun optionSetDeletedTitle(service: LocalisationService): String = service.optionSetDeletedTitle

        @JvmStatic
        fun cashAdvancePayExtraExtraBody(service: LocalisationService): String = service.cashAdvancePayExtraExtraBody

        @JvmStatic
        fun paymentChangeAcceptedBody(service: LocalisationService): String = service.paymentChangeAcceptedBody

        @JvmStatic
        fun connectReaderTitle(service: LocalisationService): String = connectReaderTitleDelegate(service)

        @JvmStatic
        fun tapToPayConnectedErrorPriCTA(service: LocalisationService): String = service.tapToPayConnectedErrorPriCTA

        @JvmStatic
        fun cashAdvanceOffersReceivedTitle(service: LocalisationService): String = service.cashAdvanceOffersReceivedTitle

        @JvmStatic
        fun receiptSetupName(service: LocalisationService): String = service.checkNull(service.receiptSetupName)

        @JvmStatic
        fun shopOfflinePillTitle(service: LocalisationService): String = service.shopOfflinePillTitle

        @JvmStatic
        fun saleStickerTitle(service: LocalisationService): String = service.saleStickerTitle

        @JvmStatic
        fun onBoardingRewardBody(service: LocalisationService): String = service.onBoardingRewardBody

        @JvmStatic
        fun changePinTitle(service: LocalisationService): String = changePinTitleDelegate(service)

        @JvmStatic
        fun feesBreakdownScheduleRowsCurrentPayout(service: LocalisationService): String = service.feesBreakdownScheduleRowsCurrentPayout

        @JvmStatic
        fun cardsMainExpenseUploadTitle(service: LocalisationService): String = service.cardsMainExpenseUploadTitle

        @JvmStatic
        fun receiptItemEarned(service: LocalisationService): String = service.receiptItemEarned

        @JvmStatic
        fun ctaNext(service: LocalisationService): String = service.ctaNext

        @JvmStatic
        fun categorySalesReportTitle(service: LocalisationService): String = categorySalesReportTitleDelegate(service)

        @JvmStatic
        fun cashAdvanceDocumentSignRequiredBody(service: LocalisationService): String = service.cashAdvanceDocumentSignRequiredBody

        @JvmStatic
        fun codeCopiedTitle(service: LocalisationService): String = service.codeCopiedTitle

        @JvmStatic
        fun forgotPinAlertMessage(service: LocalisationService): String = service.checkNull(service.forgotPinAlertMessage)

        @JvmStatic
        fun welcomeToSavingsTitle(service: LocalisationService): String = service.welcomeToSavingsTitle

        @JvmStatic
        fun linkTermsRequiredBody(service: LocalisationService): String = service.linkTermsRequiredBody

        @JvmStatic
        fun productCtaImageOptionCatalogue(service: LocalisationService): String = service.productCtaImageOptionCatalogue

        @JvmStatic
        fun productMultipleVariantsNoInfoTitle(service: LocalisationService): String = service.productMultipleVariantsNoInfoTitle

        @JvmStatic
        fun paymentTippingAlertPriCTA(service: LocalisationService): String = service.paymentTippingAlertPriCTA

        @JvmStatic
        fun lineRefundsMade(service: LocalisationService): String = service.checkNull(service.lineRefundsMade)

        @JvmStatic
        fun cashAdvanceApplicationStepOneFormTitlesCategory(service: LocalisationService): String = service.cashAdvanceApplicationStepOneFormTitlesCategory

        @JvmStatic
        fun adminRequiredAlertTitle(service: LocalisationService): String = service.adminRequiredAlertTitle

        @JvmStatic
        fun adminRequiredAlertBody(service: LocalisationService): String = service.adminRequiredAlertBody

        @JvmStatic
        fun pinGenerateCTA(service: LocalisationService): String = service.pinGenerateCTA

        @JvmStatic
        fun premiumAccountSuccessMessage(service: LocalisationService): String = service.premiumAccountSuccessMessage

        @JvmStatic
        fun receiptVatUpdatedBody(service: LocalisationService): String = service.checkNull(service.receiptVatUpdatedBody)

        @JvmStatic
        fun cardPaymentDetailTitle(service: LocalisationService): String = service.cardPaymentDetailTitle

        @JvmStatic
        fun cashAdvanceApplicationStepTwoBodyLtd(service: LocalisationService): String = service.cashAdvanceApplicationStepTwoBodyLtd

        @JvmStatic
        fun cardsMainRowTodoSubtitle(service: LocalisationService): String = service.cardsMainRowTodoSubtitle

        @JvmStatic
        fun internetErrorBody(service: LocalisationService): String = service.internetErrorBody

        @JvmStatic
        fun personalisePaymentBody(service: LocalisationService): String = service.personalisePaymentBody

        @JvmStatic
        fun dashReviewUs(service: LocalisationService): String = service.dashReviewUs

        @JvmStatic
        fun urlReferralsFAQ(service: LocalisationService): String = service.urlReferralsFAQ

        @JvmStatic
        fun ctaRedeemCode(service: LocalisationService): String = service.ctaRedeemCode

        @JvmStatic
        fun essentialConfirmAlertTitle(service: LocalisationService): String = essentialConfirmAlertTitleDelegate(service)

        @JvmStatic
        fun cardPaymentTotalTitle(service: LocalisationService): String = service.cardPaymentTotalTitle

        @JvmStatic
        fun s700PairBody(service: LocalisationService): String = service.s700PairBody

        @JvmStatic
        fun genericSupportCTA(service: LocalisationService): String = service.genericSupportCTA

        @JvmStatic
        fun memberNameTitle(service: LocalisationService): String = service.memberNameTitle

        @JvmStatic
        fun activeSubsMultiple(service: LocalisationService): String = service.activeSubsMultiple

        @JvmStatic
        fun replaceVirtualSuccessMessage(service: LocalisationService): String = replaceVirtualSuccessMessageDelegate(service)

        @JvmStatic
        fun cardFeaturesViewMoreCTA(service: LocalisationService): String = service.cardFeaturesViewMoreCTA

        @JvmStatic
        fun teamsV2EditOptionsAdminTitle(service: LocalisationService): String = service.teamsV2EditOptionsAdminTitle

        @JvmStatic
        fun saleCashChangeTitle(service: LocalisationService): String = service.saleCashChangeTitle

        @JvmStatic
        fun s700LaunchSubtitle(service: LocalisationService): String = service.s700LaunchSubtitle

        @JvmStatic
        fun profileDeleteAlertPriCTA(service: LocalisationService): String = service.profileDeleteAlertPriCTA

        @JvmStatic
        fun cashAdvanceDetailsOffTrackPillBody(service: LocalisationService): String = service.cashAdvanceDetailsOffTrackPillBody

        @JvmStatic
        fun cartDeleteItemCTA(service: LocalisationService): String = service.cartDeleteItemCTA

        @JvmStatic
        fun transactionOnlyTitle(service: LocalisationService): String = service.transactionOnlyTitle

        @JvmStatic
        fun subReEngageCustomer(service: LocalisationService): String = service.subReEngageCustomer

        @JvmStatic
        fun standardAccountSuccessTitle(service: LocalisationService): String = service.standardAccountSuccessTitle

        @JvmStatic
        fun preferredSelectTitle(service: LocalisationService): String = service.preferredSelectTitle

        @JvmStatic
        fun allActivityExpenseManagement(service: LocalisationService): String = service.allActivityExpenseManagement

        @JvmStatic
        fun blockScreenReviewProcess(service: LocalisationService): String = service.blockScreenReviewProcess

        @JvmStatic
        fun cashAdvanceLineItemsDateRequested(service: LocalisationService): String = service.cashAdvanceLineItemsDateRequested

        @JvmStatic
        fun feeOverviewTitle(service: LocalisationService): String = service.feeOverviewTitle

        @JvmStatic
        fun tippingSelectionTitleConfig(service: LocalisationService): String = service.tippingSelectionTitleConfig

        @JvmStatic
        fun reportReaders(service: LocalisationService): String = service.reportReaders

        @JvmStatic
        fun teamsNewMemberTitle(service: LocalisationService): String = service.teamsNewMemberTitle

        @JvmStatic
        fun categoriesCreateCompleteCtaTitle(service: LocalisationService): String = categoriesCreateCompleteCtaTitleDelegate(service)

        @JvmStatic
        fun memberUpdatedBody(service: LocalisationService): String = service.memberUpdatedBody

        @JvmStatic
        fun scheduledPayoutCancelledBody(service: LocalisationService): String = scheduledPayoutCancelledBodyDelegate(service)

        @JvmStatic
        fun codeRedeemedTitle(service: LocalisationService): String = service.codeRedeemedTitle

        @JvmStatic
        fun teamsV2ListSubtitleFrozenAccount(service: LocalisationService): String = service.teamsV2ListSubtitleFrozenAccount

        @JvmStatic
        fun pinOptionSetupLock(service: LocalisationService): String = service.pinOptionSetupLock

        @JvmStatic
        fun cardFrozenAlertTitle(service: LocalisationService): String = service.cardFrozenAlertTitle

        @JvmStatic
        fun confirmAddressCtaTitle(service: LocalisationService): String = service.confirmAddressCtaTitle

        @JvmStatic
        fun premiumAccountSelectedBody(service: LocalisationService): String = service.premiumAccountSelectedBody

        @JvmStatic
        fun referralStatusRegistered(service: LocalisationService): String = service.referralStatusRegistered

        @JvmStatic
        fun reportNetSalesTitle(service: LocalisationService): String = reportNetSalesTitleDelegate(service)

        @JvmStatic
        fun allActivityFormatRefundTime(service: LocalisationService): String = service.allActivityFormatRefundTime

        @JvmStatic
        fun cashAdvanceUpsellIneligibleCtaPrimary(service: LocalisationService): String = cashAdvanceUpsellIneligibleCtaPrimaryDelegate(service)

        @JvmStatic
        fun accountTypesSubtitle(service: LocalisationService): String = service.accountTypesSubtitle

        @JvmStatic
        fun appSecurityReset2FAScreenNotSure2FABodyHighlight(service: LocalisationService): String = service.appSecurityReset2FAScreenNotSure2FABodyHighlight

        @JvmStatic
        fun productsEditPriceAndStockWarningBody(service: LocalisationService): String = service.productsEditPriceAndStockWarningBody

        @JvmStatic
        fun filterEndingTitle(service: LocalisationService): String = service.filterEndingTitle

        @JvmStatic
        fun reportingByDay(service: LocalisationService): String = service.reportingByDay

        @JvmStatic
        fun forgotProfilePinCTA(service: LocalisationService): String = service.checkNull(service.forgotProfilePinCTA)

        @JvmStatic
        fun terminalStatusDelivered(service: LocalisationService): String = service.terminalStatusDelivered

        @JvmStatic
        fun appSecurityTimeoutPeriod(service: LocalisationService): String = service.appSecurityTimeoutPeriod

        @JvmStatic
        fun discountErrorAlertBody(service: LocalisationService): String = service.discountErrorAlertBody

        @JvmStatic
        fun infoKYCTitle(service: LocalisationService): String = service.infoKYCTitle

        @JvmStatic
        fun subDeactivateTitle(service: LocalisationService): String = service.subDeactivateTitle

        @JvmStatic
        fun appSecurityScreenHighlightsPasscode(service: LocalisationService): String = service.appSecurityScreenHighlightsPasscode

        @JvmStatic
        fun connectYourWisePadTitle(service: LocalisationService): String = connectYourWisePadTitleDelegate(service)

        @JvmStatic
        fun productCtaImageOptionLibrary(service: LocalisationService): String = service.productCtaImageOptionLibrary

        @JvmStatic
        fun postageAddressConfirmed(service: LocalisationService): String = service.postageAddressConfirmed

        @JvmStatic
        fun formCardLastFourTitle(service: LocalisationService): String = service.formCardLastFourTitle

        @JvmStatic
        fun cashAdvanceProgressInProgressTitle(service: LocalisationService): String = service.cashAdvanceProgressInProgressTitle
            @JvmStatic
        fun claimReferralRewardBody(service: LocalisationService): String =
            service.claimReferralRewardBody

        @JvmStatic
        fun cashAdvanceProgressBody(service: LocalisationService): String =
            service.cashAdvanceProgressBody

        @JvmStatic
        fun cashAdvanceApplicationStepFourStatementTitle(service: LocalisationService): String =
            service.cashAdvanceApplicationStepFourStatementTitle

        @JvmStatic
        fun productVariationsTitle(service: LocalisationService): String =
            service.productVariationsTitle

        @JvmStatic
        fun appSecurityInactiveTimeout(service: LocalisationService): String =
            service.appSecurityInactiveTimeout

        @JvmStatic
        fun homeAnnouncementsTitle(service: LocalisationService): String =
            service.homeAnnouncementsTitle

        @JvmStatic
        fun pinIntroTitle(service: LocalisationService): String =
            service.pinIntroTitle

        @JvmStatic
        fun cardPinDisplayForMessage(service: LocalisationService): String =
            service.cardPinDisplayForMessage

        @JvmStatic
        fun homeOfflineAlertTitle(service: LocalisationService): String =
            service.homeOfflineAlertTitle

        @JvmStatic
        fun referralsHelpTileTitleOne(service: LocalisationService): String =
            service.referralsHelpTileTitleOne

        @JvmStatic
        fun teamMemberSectionTitle(service: LocalisationService): String =
            service.teamMemberSectionTitle

        @JvmStatic
        fun xeroInvoicePaymentFeeTitle(service: LocalisationService): String =
            service.xeroInvoicePaymentFeeTitle

        @JvmStatic
        fun savingOverviewRemainingTitle(service: LocalisationService): String =
            service.savingOverviewRemainingTitle

        @JvmStatic
        fun referralCodeAppliedTitle(service: LocalisationService): String =
            service.referralCodeAppliedTitle

        @JvmStatic
        fun mySavingsTitle(service: LocalisationService): String =
            service.mySavingsTitle

        @JvmStatic
        fun saleReaderTitle(service: LocalisationService): String =
            service.saleReaderTitle

        @JvmStatic
        fun productMultipleVariantsSomeInfoTitle(service: LocalisationService): String =
            service.productMultipleVariantsSomeInfoTitle

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalBody(service: LocalisationService): String =
            service.cardsInfoPanelFirstPhysicalBody

        @JvmStatic
        fun cardReplaceTitle(service: LocalisationService): String =
            service.cardReplaceTitle

        @JvmStatic
        fun receiptItemThanks(service: LocalisationService): String =
            service.receiptItemThanks

        @JvmStatic
        fun appSecurityRequired2FABody(service: LocalisationService): String =
            service.appSecurityRequired2FABody

        @JvmStatic
        fun deleteProductAlertBody(service: LocalisationService): String =
            service.deleteProductAlertBody

        @JvmStatic
        fun businessSetupCTA(service: LocalisationService): String =
            service.businessSetupCTA

        @JvmStatic
        fun subsEmptyTitle(service: LocalisationService): String =
            service.subsEmptyTitle

        @JvmStatic
        fun connectYourWisePadPopupsUpdateReaderTitle(service: LocalisationService): String =
            service.connectYourWisePadPopupsUpdateReaderTitle

        @JvmStatic
        fun feesBreakdownExtenuatingAdditionalInfoBold(service: LocalisationService): String =
            service.feesBreakdownExtenuatingAdditionalInfoBold

        @JvmStatic
        fun recentPayoutsTitle(service: LocalisationService): String =
            service.recentPayoutsTitle

        @JvmStatic
        fun splashScreenOneNewTitleHighLight(service: LocalisationService): String =
            service.splashScreenOneNewTitleHighLight

        @JvmStatic
        fun teamsV2MemberDeleteConfirmBody(service: LocalisationService): String =
            service.teamsV2MemberDeleteConfirmBody

        @JvmStatic
        fun subPlanDetailsMessage(service: LocalisationService): String =
            service.subPlanDetailsMessage

        @JvmStatic
        fun rewardsOffersPillBody(service: LocalisationService): String =
            service.rewardsOffersPillBody

        @JvmStatic
        fun vouchersInfoMessage(service: LocalisationService): String =
            service.vouchersInfoMessage

        @JvmStatic
        fun memberDeletedBody(service: LocalisationService): String =
            service.memberDeletedBody

        @JvmStatic
        fun ctaDone(service: LocalisationService): String =
            service.ctaDone

        @JvmStatic
        fun productEditTagsHelper(service: LocalisationService): String =
            service.productEditTagsHelper

        @JvmStatic
        fun posFeeTitle(service: LocalisationService): String =
            service.posFeeTitle

        @JvmStatic
        fun teamsV2MemberDeletedBody(service: LocalisationService): String =
            service.teamsV2MemberDeletedBody

        @JvmStatic
        fun cardPaymentFailedAtTitle(service: LocalisationService): String =
            service.cardPaymentFailedAtTitle

        @JvmStatic
        fun cardTransactionsTitle(service: LocalisationService): String =
            service.cardTransactionsTitle

        @JvmStatic
        fun urlTerminalPurchase(service: LocalisationService): String =
            service.urlTerminalPurchase

        @JvmStatic
        fun feeCashTitle(service: LocalisationService): String =
            service.feeCashTitle

        @JvmStatic
        fun cashAdvanceProgressOfferAvailableBody(service: LocalisationService): String =
            service.cashAdvanceProgressOfferAvailableBody

        /**
         * Unlike its neighbours, this accessor takes no service argument. Its result therefore
         * cannot depend on the localizedStrings of any particular instance, and callers do not
         * need one.
         */
        @JvmStatic
        fun subPaymentSuccessTitle(): String =
            "Payment successful"

        @JvmStatic
        fun cardsMainExpenseUploadHelperBody(service: LocalisationService): String =
            service.cardsMainExpenseUploadHelperBody

        @JvmStatic
        fun receiptBuilderDate(service: LocalisationService): String =
            service.receiptBuilderDate

        @JvmStatic
        fun deleteCollectionAlertTitle(service: LocalisationService): String =
            service.deleteCollectionAlertTitle

        @JvmStatic
        fun cashAdvanceAgreementCongratulations(service: LocalisationService): String =
            service.cashAdvanceAgreementCongratulations

        @JvmStatic
        fun teamsStandardAccount(service: LocalisationService): String =
            service.teamsStandardAccount

        @JvmStatic
        fun reportBreakDownTitle(service: LocalisationService): String =
            service.reportBreakDownTitle

        @JvmStatic
        fun refundAlertBody(service: LocalisationService): String =
            service.refundAlertBody

        @JvmStatic
        fun dashReceiptSetup(service: LocalisationService): String =
            service.dashReceiptSetup

        @JvmStatic
        fun teamsInviteMemberTitle(service: LocalisationService): String =
            service.teamsInviteMemberTitle

        @JvmStatic
        fun printerOfflineTitle(service: LocalisationService): String =
            service.printerOfflineTitle

        @JvmStatic
        fun permissionUpdatedTitle(service: LocalisationService): String =
            service.permissionUpdatedTitle

        @JvmStatic
        fun lineCapitalPayback(service: LocalisationService): String =
            service.lineCapitalPayback

        @JvmStatic
        fun deleteTagAlertBodyNew(service: LocalisationService): String =
            service.deleteTagAlertBodyNew

        @JvmStatic
        fun cashAdvancePayExtraCurrent(service: LocalisationService): String =
            service.cashAdvancePayExtraCurrent

        @JvmStatic
        fun formTitleFirstName(service: LocalisationService): String =
            formTitleFirstName_delegate(service)

        @JvmStatic
        fun saleCompleteTitle(service: LocalisationService): String =
            service.saleCompleteTitle

        @JvmStatic
        fun rewardsWalletAnnTitle(service: LocalisationService): String =
            service.rewardsWalletAnnTitle

        @JvmStatic
        fun pmReaderBody(service: LocalisationService): String =
            service.pmReaderBody

        @JvmStatic
        fun tapToPayConnectedErrorMessage(service: LocalisationService): String =
            service.tapToPayConnectedErrorMessage

        @JvmStatic
        fun tapToPayConnectedErrorTitle(service: LocalisationService): String =
            service.tapToPayConnectedErrorTitle

        @JvmStatic
        fun placeholderSortCodeUS(service: LocalisationService): String =
            service.placeholderSortCodeUS

        @JvmStatic
        fun standardAccountSelectedBody(service: LocalisationService): String =
            service.standardAccountSelectedBody

        @JvmStatic
        fun pinRegenTitle(service: LocalisationService): String =
            service.pinRegenTitle

        @JvmStatic
        fun linePaymentsReceived(service: LocalisationService): String =
            service.checkNull(service.linePaymentsReceived)

        @JvmStatic
        fun previousProviderTitle(service: LocalisationService): String =
            service.previousProviderTitle

        @JvmStatic
        fun cardsInfoPanelFirstPhysicalSubtitle(service: LocalisationService): String =
            service.cardsInfoPanelFirstPhysicalSubtitle

        @JvmStatic
        fun pmTTPFeatureTwo(service: LocalisationService): String =
            service.pmTTPFeatureTwo

        @JvmStatic
        fun cashAdvanceUpsellIneligibleCtaSecondary(service: LocalisationService): String =
            service.cashAdvanceUpsellIneligibleCtaSecondary

        @JvmStatic
        fun openBankingUnavailableTitle(service: LocalisationService): String =
            service.openBankingUnavailableTitle

        @JvmStatic
        fun newCollectionDefaultName(service: LocalisationService): String =
            service.newCollectionDefaultName

        @JvmStatic
        fun bankAddAccountCTA(service: LocalisationService): String =
            service.bankAddAccountCTA

        @JvmStatic
        fun wisePOSConnectedTitle(service: LocalisationService): String =
            service.wisePOSConnectedTitle

        @JvmStatic
        fun s700IntroSecCTA(service: LocalisationService): String =
            service.s700IntroSecCTA

        @JvmStatic
        fun receiptBuilderTime(service: LocalisationService): String =
            service.receiptBuilderTime

        @JvmStatic
        fun urlPrivacy(service: LocalisationService): String =
            service.urlPrivacy

        @JvmStatic
        fun subNoTaxSelection(service: LocalisationService): String =
            service.subNoTaxSelection

        @JvmStatic
        fun cashAdvancePayExtraPay(service: LocalisationService): String =
            service.cashAdvancePayExtraPay

        @JvmStatic
        fun paymentLinkFeeTitle(service: LocalisationService): String =
            service.paymentLinkFeeTitle

        @JvmStatic
        fun teamsSendInvite(service: LocalisationService): String =
            service.teamsSendInvite

        @JvmStatic
        fun instantPayoutInfoTitle(service: LocalisationService): String =
            service.instantPayoutInfoTitle

        @JvmStatic
        fun cardsMainSettingsItemExpenseManagementSubtitleOn(service: LocalisationService): String =
            service.cardsMainSettingsItemExpenseManagementSubtitleOn

        @JvmStatic
        fun confirmAmountAlertPriCTA(service: LocalisationService): String =
            service.confirmAmountAlertPriCTA

        @JvmStatic
        fun lineGrossProfit(service: LocalisationService): String =
            service.checkNull(service.lineGrossProfit)

        @JvmStatic
        fun myAccountTitle(service: LocalisationService): String =
            service.myAccountTitle

        @JvmStatic
        fun referralsAnnBody(service: LocalisationService): String =
            service.referralsAnnBody

        @JvmStatic
        fun productsEditProductDeletedTitlePlural(service: LocalisationService): String =
            service.productsEditProductDeletedTitlePlural

        @JvmStatic
        fun requiredIdentityVerificationBody(service: LocalisationService): String =
            service.requiredIdentityVerificationBody

        @JvmStatic
        fun socialRegisterOrLabel(service: LocalisationService): String =
            service.socialRegisterOrLabel

        @JvmStatic
        fun productEditTaxesHelper(service: LocalisationService): String =
            service.productEditTaxesHelper

        @JvmStatic
        fun subCancelledInTitle(service: LocalisationService): String =
            service.subCancelledInTitle

        @JvmStatic
        fun tagsDeletedTitle(service: LocalisationService): String =
            service.tagsDeletedTitle

        @JvmStatic
        fun rewardRefereeTitle(service: LocalisationService): String =
            service.rewardRefereeTitle

        @JvmStatic
        fun splashScreenTwoNewTitleText(service: LocalisationService): String =
            service.splashScreenTwoNewTitleText

        @JvmStatic
        fun cartEmptyTitle(service: LocalisationService): String =
            service.cartEmptyTitle

        @JvmStatic
        fun subStartedOnTitle(service: LocalisationService): String =
            service.subStartedOnTitle

        @JvmStatic
        fun stockTotalAmountTitle(service: LocalisationService): String =
            service.stockTotalAmountTitle

        @JvmStatic
        fun instantSupportedTooltipBody(service: LocalisationService): String =
            service.instantSupportedTooltipBody

        @JvmStatic
        fun subsStatusActive(service: LocalisationService): String =
            service.subsStatusActive

        @JvmStatic
        fun requestsCreate(service: LocalisationService): String =
            service.requestsCreate

        @JvmStatic
        fun lineLoyaltyDiscount(service: LocalisationService): String =
            service.checkNull(service.lineLoyaltyDiscount)

        @JvmStatic
        fun endOfDayToggleTitle(service: LocalisationService): String =
            service.endOfDayToggleTitle

        @JvmStatic
        fun scheduledPayoutInstantBankNotSupportedBody(service: LocalisationService): String =
            service.scheduledPayoutInstantBankNotSupportedBody

        @JvmStatic
        fun sendReceiptTitle(service: LocalisationService): String =
            service.sendReceiptTitle

        @JvmStatic
        fun dndInfoMessage(service: LocalisationService): String =
            service.dndInfoMessage

        @JvmStatic
        fun configTaxOptionsTitle(service: LocalisationService): String =
            service.configTaxOptionsTitle

        @JvmStatic
        fun savingsUpsellBody(service: LocalisationService): String =
            service.savingsUpsellBody

        @JvmStatic
        fun removeTaxAlertBody(service: LocalisationService): String =
            service.removeTaxAlertBody

        @JvmStatic
        fun compulsoryUpdateTitle(service: LocalisationService): String =
            service.compulsoryUpdateTitle

        @JvmStatic
        fun newTaxOptions(service: LocalisationService): String =
            service.newTaxOptions

        @JvmStatic
        fun cardContactNumberTitle(service: LocalisationService): String =
            service.cardContactNumberTitle

        @JvmStatic
        fun cashAdvanceApplicationStepFourStatementCompleted(service: LocalisationService): String =
            service.cashAdvanceApplicationStepFourStatementCompleted

        @JvmStatic
        fun ctaResend(service: LocalisationService): String =
            service.ctaResend

        @JvmStatic
        fun shopOfflinePillMessage(service: LocalisationService): String =
            service.shopOfflinePillMessage

        @JvmStatic
        fun paymentChangeNotAcceptedBody(service: LocalisationService): String =
            service.paymentChangeNotAcceptedBody

        @JvmStatic
        fun editProfileTitle(service: LocalisationService): String =
            service.checkNull(service.editProfileTitle)

        @JvmStatic
        fun paymentTippingOptionsTitle(service: LocalisationService): String =
            service.paymentTippingOptionsTitle

        @JvmStatic
        fun cashAdvanceUpsellIneligibleBodyHighlight(service: LocalisationService): String =
            service.cashAdvanceUpsellIneligibleBodyHighlight

        @JvmStatic
        fun cashAdvanceMerchantCardInProgressTitle(service: LocalisationService): String =
            service.cashAdvanceMerchantCardInProgressTitle

        @JvmStatic
        fun tapToPayTermsTermsCtaLearnMore(service: LocalisationService): String =
            service.tapToPayTermsTermsCtaLearnMore

        @JvmStatic
        fun memberAddedMessage(service: LocalisationService): String =
            service.memberAddedMessage

        @JvmStatic
        fun homeBalanceCardAccountCTA(service: LocalisationService): String =
            service.homeBalanceCardAccountCTA

        @JvmStatic
        fun newTaxPercentage(service: LocalisationService): String =
            service.newTaxPercentage

        @JvmStatic
        fun s700OrderedMessage(service: LocalisationService): String =
            service.s700OrderedMessage

        @JvmStatic
        fun cardActivatedPriCTA(service: LocalisationService): String =
            service.cardActivatedPriCTA

        @JvmStatic
        fun reportDateTitle(service: LocalisationService): String =
            service.reportDateTitle

        @JvmStatic
        fun instantSupportedTooltipSubtitle(service: LocalisationService): String =
            service.instantSupportedTooltipSubtitle

        @JvmStatic
        fun optionSetEmptyTitle(service: LocalisationService): String =
            service.optionSetEmptyTitle

        /**
         * This is the only accessor here that returns a list, not a String. The element type is a
         * star projection, so callers must check or cast each element before using it as anything
         * more specific than Any?.
         */
        @JvmStatic
        fun standardAccountItems(service: LocalisationService): List<*> =
            service.standardAccountItems.orEmpty()

        @JvmStatic
        fun cashAdvanceOffersReceivedStepTwoTitle(service: LocalisationService): String =
            service.cashAdvanceOffersReceivedStepTwoTitle

        @JvmStatic
        fun appSecuritySetupNotNow(service: LocalisationService): String =
            service.appSecuritySetupNotNow

        @JvmStatic
        fun cardsInfoPanelFirstPaymentTitle(service: LocalisationService): String =
            service.cardsInfoPanelFirstPaymentTitle

        @JvmStatic
        fun cashAdvanceLineItemsTotalPayback(service: LocalisationService): String =
            service.cashAdvanceLineItemsTotalPayback

        @JvmStatic
        fun cardSetUpBody(service: LocalisationService): String =
            service.cardSetUpBody

        @JvmStatic
        fun inviteAcceptedTitle(service: LocalisationService): String =
            service.inviteAcceptedTitle

        @JvmStatic
        fun requiredBankAccountTitle(service: LocalisationService): String =
            service.requiredBankAccountTitle

        @JvmStatic
        fun connectYourWisePadDoNotDisturbBody(service: LocalisationService): String =
            service.connectYourWisePadDoNotDisturbBody

        @JvmStatic
        fun standardAccountBody(service: LocalisationService): String =
            service.standardAccountBody

        @JvmStatic
        fun rewardsOffersOnlineOnly(service: LocalisationService): String =
            service.rewardsOffersOnlineOnly

        @JvmStatic
        fun linkTotalPaymentTitle(service: LocalisationService): String =
            service.linkTotalPaymentTitle

        @JvmStatic
        fun teamsAcceptInviteTerms(service: LocalisationService): String =
            service.teamsAcceptInviteTerms

        @JvmStatic
        fun cardOrderAddressMessage(service: LocalisationService): String =
            service.cardOrderAddressMessage

        @JvmStatic
        fun bankAccountsHelperMessage(service: LocalisationService): String =
            service.bankAccountsHelperMessage

        @JvmStatic
        fun cashAdvanceDetailsOffTrackPillTitle(service: LocalisationService): String =
            service.cashAdvanceDetailsOffTrackPillTitle

        @JvmStatic
        fun linkListDeleteOption(service: LocalisationService): String =
            service.linkListDeleteOption

        @JvmStatic
        fun saleCashTitle(service: LocalisationService): String =
            service.saleCashTitle

        @JvmStatic
        fun optionSetEmptyPlaceholder(service: LocalisationService): String =
            service.optionSetEmptyPlaceholder

        // Each lookup falls back through checkNull when a section or value is missing.
        private fun acceptAmexString_delegate(service: LocalisationService): String {
            // The safe-call chain turns a missing config, a missing paymentSetup or a missing
            // acceptAmex into the same single null. checkNull cannot tell which level was absent.
            // Only the first step is unguarded: localizedStrings is read directly, so an
            // unassigned service fails before checkNull runs.
            return service.checkNull(
                service.localizedStrings.config?.paymentSetup?.acceptAmex
            )
        }

        /**
         * This body and the title below both hang off homeAnnouncements.accessories. If that
         * section is absent from the DTO, both lookups yield null together.
         */
        private fun accessoriesAnnBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.homeAnnouncements?.accessories?.body
            )
        }

        private fun accessoriesAnnTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.homeAnnouncements?.accessories?.title
            )
        }

        /**
         * visitStore and the cancel label below share the readerAccessoriesUpsell.cta section, so
         * both disappear together when cta is absent. That can happen even while body and title on
         * the same upsell are present.
         */
        private fun accessoriesPrimaryCTA_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.cta?.visitStore
            )
        }

        private fun accessoriesSecondaryCTA_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.cta?.cancel
            )
        }

        /**
         * This reads one level shallower than the CTA lookups. It depends only on
         * readerAccessoriesUpsell being present, not on its cta section.
         */
        private fun accessoriesUpsellBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.body
            )
        }

        private fun accessoriesUpsellTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.readerAccessoriesUpsell?.title
            )
        }

        /**
         * This reads from externalAccounts.cta, which is a separate section from the
         * readerAccessoriesUpsell.cta used above. The two cta objects are unrelated despite the
         * shared name.
         */
        private fun accountCompany_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.cta?.company
            )
        }

        /**
         * `default` is written in backticks as a property name and is read like any other segment
         * of the chain. This body and the title below both need externalAccounts, alert and
         * default all present.
         */
        private fun accountDefaultAlertBody_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.alert?.`default`?.body
            )
        }

        /**
         * This uses the same path as the alert body above except for the final property. A missing
         * alert or default section therefore nulls both lookups at once.
         */
        private fun accountDefaultAlertTitle_delegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.externalAccounts?.alert?.`default`?.title
            )
        }
            @JvmStatic
        fun getAccountTypesCTASelect2(service: LocalisationService): String {
            // with(service) makes service the implicit receiver the lookup resolves against. The
            // lookups above are member extensions, so they need a LocalisationService as both
            // dispatch and extension receiver, and with supplies both from the one instance.
            return service.accountTypesCTASelect
        }

        @JvmStatic
        fun getCtaOK2(service: LocalisationService): String {
            return service.ctaOK
        }

        @JvmStatic
        fun getTerminalStatusExpected2(service: LocalisationService): String {
            return service.terminalStatusExpected
        }

        @JvmStatic
        fun getCtaPrintReceipt2(service: LocalisationService): String {
            return service.ctaPrintReceipt
        }

        @JvmStatic
        fun getVoucherPayWithBalanceCTA2(service: LocalisationService): String {
            return service.voucherPayWithBalanceCTA
        }

        @JvmStatic
        fun getCartSplitCTA2(service: LocalisationService): String {
            return service.cartSplitCTA
        }

        @JvmStatic
        fun getAppSecurityScreenInfoTitle2(service: LocalisationService): String {
            return service.appSecurityScreenInfoTitle
        }

        @JvmStatic
        fun getCardSeeTransactionsTitle2(service: LocalisationService): String {
            return service.cardSeeTransactionsTitle
        }

        @JvmStatic
        fun getRefundAlertTitle2(service: LocalisationService): String {
            return service.refundAlertTitle
        }
            /**
         * This title is read from the workingCapital section, not cashAdvance. A payload without
         * workingCapital or its detail block leaves it null even when every cashAdvance string is
         * present.
         */
        private fun cashAdvanceTnCTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.workingCapital?.detail?.tncTitle)

        private fun cashAdvanceSolvoTro(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.solvoTro?.title)

        private fun cashAdvanceUpsellBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.upsell?.bodyNew)

        private fun cashAdvanceUpsellBodyHighlight(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.upsell?.bodyHighlight)

        private fun cashAdvanceUploadStatement(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.title)

        private fun cashAdvanceUploadStatementBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.body)

        private fun cashAdvanceUploadStatementView(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.view)

        private fun cashAdvanceUploadStatementRequirements(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.uploadStatement?.requirements)

        private fun cashAdvanceUploadDocument(service: LocalisationService): String =
            service.checkNull(
                service.localizedStrings.cashAdvance?.uploadStatement?.uploadDocument
            )

        private fun cashAdvanceProgressTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.title)

        private fun cashAdvanceProgressTermsTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.termsTitle)

        /**
         * Primary and secondary share one cta object, so both go null together when cta is absent.
         */
        private fun cashAdvanceProgressCtaPrimary(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.cta?.primary)

        private fun cashAdvanceProgressCtaSecondary(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.cta?.secondary)

        /**
         * Each safe-call chain stops at the first missing level. A missing cashAdvance, progress,
         * steps or step object therefore reaches checkNull as the same null as a missing leaf
         * string, and the caller cannot tell which level was absent.
         */
        private fun cashAdvanceProgressInfoRequiredTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.infoRequired?.title)

        private fun cashAdvanceProgressInProgressBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.inProgress?.body)

        private fun cashAdvanceProgressSignedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.signed?.title)

        /**
         * The agreement step has only this title helper; unlike the other steps, no body is read
         * for it.
         */
        private fun cashAdvanceProgressAgreementTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.agreement?.title)

        private fun cashAdvanceProgressOffersBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.offers?.body)

        private fun cashAdvanceProgressReviewedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.reviewed?.title)

        private fun cashAdvanceProgressReviewedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.reviewed?.body)

        private fun cashAdvanceProgressReceivedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.received?.title)

        private fun cashAdvanceProgressProvidedTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.provided?.title)

        private fun cashAdvanceProgressProvidedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.provided?.body)

        private fun cashAdvanceProgressTransferredTitle(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.transferred?.title)

        private fun cashAdvanceProgressTransferredBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.transferred?.body)

        private fun cashAdvanceProgressDeclinedBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.declined?.body)

        private fun cashAdvanceProgressMoneySentBody(service: LocalisationService): String =
            service.checkNull(service.localizedStrings.cashAdvance?.progress?.steps?.moneySent?.body)

            private fun cashAdvanceUpsellCtaPrimaryDelegate(service: LocalisationService): String {
            // Each delegate maps one accessor name to one fixed path in the DTO. Changing the path
            // changes which translated string every caller of that name receives.
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.cta?.primary)
        }

        private fun cashAdvanceUpsellCtaSecondaryDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.cta?.secondary)
        }

        private fun cashAdvanceUpsellIneligibleBodyHighlightDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.bodyHighlight
            )
        }

        private fun cashAdvanceUpsellIneligibleBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.body
            )
        }

        private fun cashAdvanceUpsellIneligibleCtaPrimaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.cta?.primary
            )
        }

        private fun cashAdvanceUpsellIneligibleCtaSecondaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.cta?.secondary
            )
        }

        private fun cashAdvanceUpsellIneligibleTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.upsellIneligible?.title
            )
        }

        private fun cashAdvanceUpsellTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(service.localizedStrings.cashAdvance?.upsell?.title)
        }

        /**
         * "WaitList" in the name reads from preQualified.alreadyRegistered, not from a path with a
         * wait-list key.
         */
        private fun cashAdvanceWaitListAlertBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.preQualified?.alreadyRegistered?.body
            )
        }

        /**
         * Shares the preQualified.alreadyRegistered node with the body delegate above, so the
         * title and body of this alert come from the same block.
         */
        private fun cashAdvanceWaitListAlertTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cashAdvance?.preQualified?.alreadyRegistered?.title
            )
        }

        private fun categoriesCreateCTADelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.cta?.createNew
            )
        }

        private fun categoriesCreateCompleteCtaBodyDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.body
            )
        }

        private fun categoriesCreateCompleteCtaPrimaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.cta?.primary
            )
        }

        private fun categoriesCreateCompleteCtaSecondaryDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.cta?.secondary
            )
        }

        private fun categoriesCreateCompleteCtaTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.creationCompleteCta?.title
            )
        }

        private fun categoriesCreateTitleDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.pos?.category?.create?.title)
        }

        /**
         * The body text comes from the deletion block's message field, not from a field called
         * body.
         */
        private fun categoriesDeleteCtaBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.categoryDeletionCta?.message
            )
        }

        private fun categoriesDeleteCtaTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.pos?.category?.list?.categoryDeletionCta?.title
            )
        }

        private fun categoriesListTitleDelegate(service: LocalisationService): String {
            return service.checkNull(service.localizedStrings.pos?.category?.list?.title)
        }

        private fun categorySalesReportTitleDelegate(
            service: LocalisationService
        ): String {
            // Reads reports.category, unlike the other category accessors, which read under
            // pos.category.
            return service.checkNull(service.localizedStrings.reports?.category?.title)
        }

        /**
         * JvmStatic exposes each resolver as a static method on LocalisationService for Java
         * callers. The service is passed in explicitly because companion members have no instance
         * of their own. Each resolver only forwards to its private delegate.
         */
        @JvmStatic
        fun resolveDashVisitStore(service: LocalisationService): String {
            return service.dashVisitStore
        }

        @JvmStatic
        fun resolveEndOfDayToggleEnable(service: LocalisationService): String {
            return endOfDayToggleEnableDelegate(service)
        }

        @JvmStatic
        fun resolveSplashScreenThreeNewTitleText(service: LocalisationService): String {
            return service.splashScreenThreeNewTitleText
        }

        @JvmStatic
        fun resolveTapToPayAnnTitle(service: LocalisationService): String {
            return service.tapToPayAnnTitle
        }

        @JvmStatic
        fun resolvePayoutThresholdTnCHighlight(service: LocalisationService): String {
            return service.payoutThresholdTnCHighlight
        }

        @JvmStatic
        fun resolveMotoFeeTitle(service: LocalisationService): String {
            return service.motoFeeTitle
        }

        @JvmStatic
        fun resolveTapToPayAnnBody(service: LocalisationService): String {
            return service.tapToPayAnnBody
        }

        private fun changeAccountTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.myAccount?.items?.changeAccount
            )
        }

        private fun changePinNewDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.verification?.changePin?.new
            )
        }

        private fun changePinTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.cards?.verification?.changePin?.title
            )
        }

        private fun chooserCameraDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.camera
            )
        }

        private fun chooserFilesDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.files
            )
        }

        private fun chooserPhotosDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.cards?.transactions?.payment?.receipt?.chooser?.photos
            )
        }

        @JvmStatic
        fun resolveVoucherPurchaseCtaReport(service: LocalisationService): String {
            return service.voucherPurchaseCtaReport
        }

        @JvmStatic
        fun resolveCashAdvanceProgressTransferredBody(service: LocalisationService): String {
            return service.cashAdvanceProgressTransferredBody
        }

        @JvmStatic
        fun resolveMultipleTagsAlertTitle(service: LocalisationService): String {
            return service.multipleTagsAlertTitle
        }

        @JvmStatic
        fun resolveCashAdvanceMerchantCardApplyTitle(service: LocalisationService): String {
            return service.cashAdvanceMerchantCardApplyTitle
        }

        private fun claimMultipleRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.body
            )
        }

        private fun claimMultipleRewardHighlightDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.bodyHighlight
            )
        }

        /**
         * Reads claimMultiple.cta itself as a string, unlike the cash advance and category alerts,
         * which read cta.primary or cta.secondary.
         */
        private fun claimMultipleRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.cta
            )
        }

        private fun claimMultipleRewardTitleDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimMultiple?.title
            )
        }

        private fun claimReferralRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.body
            )
        }

        private fun claimReferralRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.cta
            )
        }

        private fun claimReferralRewardTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.referralComplete?.title
            )
        }

        private fun claimSetupRewardBodyDelegate(service: LocalisationService): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.body
            )
        }

        private fun claimSetupRewardPriCTADelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.cta
            )
        }

        private fun claimSetupRewardTitleDelegate(
            service: LocalisationService
        ): String {
            return service.checkNull(
                service.localizedStrings.savings?.alert?.claimSetupComplete?.title
            )
        }

            /**
         * Each safe-call chain gives null as soon as any level is missing, and that null is what
         * checkNull receives. Delegates are kept in alphabetical order of name, not grouped by DTO
         * section.
         */
        private val connectIntegrationDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.dash?.integrations?.connect) }
        private val connectedIntegrationDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.dash?.integrations?.connectedTo) }
        private val connectReaderBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.body) }
        private val connectReaderCTADelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.cta?.primary) }
        private val connectReaderTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.connectToUpdate?.title) }
        /**
         * The intro body is two separate keys, and either part can be missing on its own.
         */
        private val connectYourWisePadBodyPart1Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part1) }
        private val connectYourWisePadBodyPart2Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.body?.part2) }
        /**
         * Connect and connecting are distinct keys, so both must be present to label the button in
         * each state.
         */
        private val connectYourWisePadButtonConnectDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connect) }
        private val connectYourWisePadButtonConnectingDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.connecting) }
        private val connectYourWisePadButtonTroubleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.cta?.trouble) }
        private val connectYourWisePadDoNotDisturbBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.body) }
        private val connectYourWisePadDoNotDisturbTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.doNotDisturb?.title) }
        private val connectYourWisePadMultipleCtaDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.cta) }
        private val connectYourWisePadMultipleTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.multiple?.title) }
        private val connectYourWisePadPopupsFailedToConnectBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.body) }
        private val connectYourWisePadPopupsFailedToConnectTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.failedToConnect?.title) }
        private val connectYourWisePadPopupsUpdateReaderBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.body) }
        private val connectYourWisePadPopupsUpdateReaderTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.popups?.updateReader?.title) }
        private val connectYourWisePadTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.intro?.title) }
        private val connectYourWisePadUpdatesBodyDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.updates?.body) }
        private val connectYourWisePadUpdatesTitleM2Delegate: LocalisationService.() -> String = { checkNull(localizedStrings.cardReaders?.newConnection?.updates?.titleM2) }
        /**
         * This sits here for alphabetical order only; it reads launch.social, not a connection
         * section.
         */
        private val continueWithGoogleTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.launch?.social?.continueLabels?.googleCta) }
        private val costOfGoodsTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.reports?.salesNew?.costOfGood) }
        private val createCategoriesHelperDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.helper) }
        private val createLinkCTADelegate: LocalisationService.() -> String = { checkNull(localizedStrings.requests?.create?.cta) }
        private val createLinkTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.requests?.create?.title) }
        private val createNewDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.category?.list?.cta?.create) }
        private val createSubPlanTitleDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.subscriptions?.create?.newTitle) }
        private val ctaAddProductToFolderDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.grid?.folder?.cta?.addProduct) }
        private val ctaAllDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.variants?.list?.cta?.all) }
        /**
         * Back comes from appDefaults while cancel and continue come from generic.cta, so the CTA
         * labels do not share one DTO section.
         */
        private val ctaBackDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.appDefaults?.btnBack) }
        private val ctaCancelDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.generic?.cta?.cancel) }
        private val ctaClearAllFiltersDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.transactions?.filter?.clear) }
        /**
         * This generic-named label reads the editProfile confirmEmail path, so text changed there
         * also changes here.
         */
        private val ctaConfirmDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.editProfile?.confirmEmail?.confirmation?.cta?.confirm) }
        private val ctaContinueDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.generic?.cta?.continueX) }
        private val ctaCreateProductDelegate: LocalisationService.() -> String = { checkNull(localizedStrings.pos?.products?.list?.cta?.create) }
            /**
         * Only the lambda is built when the companion initializes. The strings are read on every
         * call, so nothing is cached and each call reflects whatever localizedStrings holds at
         * that moment. Every step of the chain is a safe call, so a missing section anywhere along
         * the path reaches checkNull as null instead of throwing.
         */
        private val editDisabledMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.body)
        }


        private val editDisabledTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.subDetail?.alert?.editingDisabled?.title)
        }

        // Static accessors that hand a service to the lookups above and in the rest of the class.
        @JvmStatic
        fun editDisabledTitle(service: LocalisationService): String {
            // The delegate is a companion val, so it is already initialized by the time any
            // accessor can run. A companion val initializer that called an accessor whose delegate
            // is declared further down would see null there.
            return editDisabledTitleDelegate(service)
        }


        private val editLinkTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.requests?.create?.editTitle)
        }


        private val editProfileTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.editProfile?.title)
        }


        private val editSubPlanTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.subscriptions?.create?.editTitle)
        }


        private val emailMismatchErrorDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.generic?.errors?.body?.emailMismatch)
        }


        private val emailVerificationBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.register?.verification?.body)
        }


        private val endOfDayToggleDisableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.disable)
        }


        private val endOfDayToggleEnableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.enable)
        }


        private val endOfDayToggleTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.payoutThreshold?.endOfDayToggle?.title)
        }


        /**
         * The passcode prompt comes from lockScreen.enterFieldFiveDigits.
         */
        private val enterPasscodeDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.lockScreen?.enterFieldFiveDigits)
        }


        private val enterProfilePinTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.lockScreen?.title)
        }


        private val essentialAccountBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.headline)
        }


        /**
         * Unlike the other lookups this one skips checkNull, so a null at any step of the chain,
         * or a null items value, is returned as null. The element type is unchecked, so callers
         * must cast each element themselves.
         */
        private val essentialAccountItemsDelegate: (LocalisationService) -> List<*>? = { service ->
            service.localizedStrings.accountTypes?.selection?.essential?.items
        }


        /**
         * This reads onboardingSelection.essential, not the essential section used by the
         * neighbouring essential-account lookups.
         */
        private val essentialAccountSelectedBodyDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.onboardingSelection?.essential)
        }


        private val essentialAccountSuccessTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.success?.title)
        }


        private val essentialAccountTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.title)
        }


        private val essentialConfirmAlertMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.body)
        }


        /**
         * The primary CTA comes from cta.standard, and the secondary one below comes from
         * cta.continueX.
         */
        private val essentialConfirmAlertPriCTADelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.standard)
        }


        private val essentialConfirmAlertSecCTADelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.cta?.continueX)
        }


        private val essentialConfirmAlertTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.selection?.essential?.alert?.confirmation?.title)
        }


        private val essentialDefaultCtaDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.cta)
        }


        private val essentialDefaultMessageHighlightDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.bodyHighlight)
        }


        private val essentialDefaultMessageDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.body)
        }


        private val essentialDefaultTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.accountTypes?.essentialDefaulted?.title)
        }


        private val externalAccountOptionCTAPrimaryDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.options?.cta?.primary)
        }


        private val externalAccountOptionCTASecondaryDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.options?.cta?.secondary)
        }


        private val externalAccountTitleAvailableDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.externalAccounts?.titles?.available)
        }


        /**
         * Each accessor below only forwards to its delegate. Changing the key path means editing
         * the delegate, not the accessor.
         */
        @JvmStatic
        fun hintIBAN(service: LocalisationService): String {
            return service.hintIBAN
        }

        @JvmStatic
        fun receiptItemLink(service: LocalisationService): String {
            return service.receiptItemLink
        }

        @JvmStatic
        fun cardsMainPayoutAnnouncementConfirmationBody(service: LocalisationService): String {
            return service.cardsMainPayoutAnnouncementConfirmationBody
        }

        @JvmStatic
        fun sendingToReaderTitle(service: LocalisationService): String {
            return service.checkNull(service.sendingToReaderTitle)
        }

        @JvmStatic
        fun accountSetupTitle(service: LocalisationService): String {
            return service.accountSetupTitle
        }

        @JvmStatic
        fun appSecuritySetupPasscodeScreenDropdownInfo(service: LocalisationService): String {
            return service.appSecuritySetupPasscodeScreenDropdownInfo
        }

        @JvmStatic
        fun nfcDisabledAlertMessage(service: LocalisationService): String {
            return service.nfcDisabledAlertMessage
        }

        @JvmStatic
        fun alertLogoutTitle(service: LocalisationService): String {
            return service.alertLogoutTitle
        }

        @JvmStatic
        fun cashAdvanceOffersReceivedStepOneTitle(service: LocalisationService): String {
            return service.cashAdvanceOffersReceivedStepOneTitle
        }

        @JvmStatic
        fun lineTipped(service: LocalisationService): String {
            return service.checkNull(service.lineTipped)
        }

        @JvmStatic
        fun taxesInclusive(service: LocalisationService): String {
            return service.taxesInclusive
        }

        @JvmStatic
        fun totalTeamSalesTitle(service: LocalisationService): String {
            return service.totalTeamSalesTitle
        }

        @JvmStatic
        fun referralsSmallPrint(service: LocalisationService): String {
            return service.referralsSmallPrint
        }

        @JvmStatic
        fun homeTileYourDevices(service: LocalisationService): String {
            return service.homeTileYourDevices
        }

        @JvmStatic
        fun homeUpgrade(service: LocalisationService): String {
            return service.homeUpgrade
        }

        @JvmStatic
        fun cardsMainSettingsTitle(service: LocalisationService): String {
            return service.cardsMainSettingsTitle
        }

        @JvmStatic
        fun totalTaxTitle(service: LocalisationService): String {
            return service.checkNull(service.totalTaxTitle)
        }

        @JvmStatic
        fun nameRequiredAlertBody(service: LocalisationService): String {
            return service.nameRequiredAlertBody
        }

        @JvmStatic
        fun tagsCreateCTA(service: LocalisationService): String {
            return service.tagsCreateCTA
        }


        /**
         * This delegate and its accessor share the register.verification section with
         * emailVerificationBodyDelegate. Both read through the same localizedStrings snapshot at
         * call time.
         */
        private val emailVerificationTitleDelegate: (LocalisationService) -> String = { service ->
            service.checkNull(service.localizedStrings.register?.verification?.title)
        }

        @JvmStatic
        fun emailVerificationTitle(service: LocalisationService): String {
            return emailVerificationTitleDelegate(service)
        }

        @JvmStatic
        fun rewardsOffersGiftCardDetailInfoTitle(service: LocalisationService): String {
            return service.rewardsOffersGiftCardDetailInfoTitle
        }

        @JvmStatic
        fun vouchersTitle(service: LocalisationService): String {
            return service.vouchersTitle
        }

        @JvmStatic
        fun myBankAccountsTitle(service: LocalisationService): String {
            return service.myBankAccountsTitle
        }

        @JvmStatic
        fun reportingAlertBody(service: LocalisationService): String {
            return service.reportingAlertBody
        }

        @JvmStatic
        fun summaryOverviewTitle(service: LocalisationService): String {
            return service.summaryOverviewTitle
        }

        @JvmStatic
        fun teamsV2EditOptionsAdminBody(service: LocalisationService): String {
            return service.teamsV2EditOptionsAdminBody
        }

        @JvmStatic
        fun myAccountSettingsSection(service: LocalisationService): String {
            return service.myAccountSettingsSection
        }

        @JvmStatic
        fun businessSetupStatementInfo(service: LocalisationService): String {
            return service.businessSetupStatementInfo
        }

        @JvmStatic
        fun deviceUpdating(service: LocalisationService): String {
            return service.deviceUpdating
        }

        @JvmStatic
        fun configBrandingBody(service: LocalisationService): String {
            return service.configBrandingBody
        }

        @JvmStatic
        fun variantsListNoStockInformation(service: LocalisationService): String {
            return service.variantsListNoStockInformation
        }

        @JvmStatic
        fun folderDeleteAlertCTA(service: LocalisationService): String {
            return service.folderDeleteAlertCTA
        }

        @JvmStatic
        fun cardsMainRowTodoTitle(service: LocalisationService): String {
            return service.cardsMainRowTodoTitle
        }

        @JvmStatic
        fun rewardsOffersNoActiveVouchers(service: LocalisationService): String {
            return service.rewardsOffersNoActiveVouchers
        }

        @JvmStatic
        fun appSecurityReEnableAnnBody(service: LocalisationService): String {
            return service.appSecurityReEnableAnnBody
        }

        @JvmStatic
        fun transactionRefunds(service: LocalisationService): String {
            return service.transactionRefunds
        }

        /**
         * This forwards to essentialDefaultCtaDelegate, which reads
         * accountTypes.essentialDefaulted.cta. A null anywhere on that path goes through checkNull
         * like the other string lookups.
         */
        @JvmStatic
        fun essentialDefaultCta(service: LocalisationService): String {
            return essentialDefaultCtaDelegate(service)
        }

        @JvmStatic
        fun productsDeleteCtaPositive(service: LocalisationService): String {
            return service.productsDeleteCtaPositive
        }

            @JvmStatic
        private fun folderDeleteTitle_delegate(localisationService: LocalisationService): String {
            // The safe-call chain turns a missing section at any depth into null. That null goes
            // to checkNull instead of throwing, and checkNull alone produces the String returned.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.options?.cta?.delete)
        }

        private fun folderRenameTitle_delegate(localisationService: LocalisationService): String {
            // The rename and delete labels share pos.grid.folder.options.cta.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.options?.cta?.rename)
        }

        private fun folderEditTitle_delegate(localisationService: LocalisationService): String {
            // The edit title sits under folder.edit, not under folder.options like the CTA labels.
            return localisationService.checkNull(localisationService.localizedStrings.pos?.grid?.folder?.edit?.title)
        }

        private fun forgotPinAlertMessage_delegate(localisationService: LocalisationService): String {
            // All forgot-PIN alert parts (title, body, primary and secondary CTA) share
            // lockScreen.forgot.alert. A missing alert section therefore sends null to checkNull
            // for all four.
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.body)
        }

        private fun forgotPinAlertPriCTA_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.cta?.primary)
        }

        private fun forgotPinAlertSecCTA_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.cta?.secondary)
        }

        private fun forgotPinAlertTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.alert?.title)
        }

        private fun forgotProfilePinCTA_delegate(localisationService: LocalisationService): String {
            // This is the forgot CTA on the lock screen itself, one level above the alert subtree.
            return localisationService.checkNull(localisationService.localizedStrings.lockScreen?.forgot?.cta)
        }

        private fun formAccountType_delegate(localisationService: LocalisationService): String {
            // Account type is a label under form.titles, alongside the other smart* setting
            // titles.
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.accountType)
        }

        private fun formCardExpiryPlaceholder_delegate(localisationService: LocalisationService): String {
            // cards.activate keeps placeholders and field labels in separate subtrees. The expiry
            // placeholder here pairs with the expiry label read from activate.form.
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.placeholder?.expiry)
        }

        private fun formCardExpiryTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.expiry)
        }

        private fun formCardHolderAddress_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.address)
        }

        private fun formCardLastFourPlaceholder_delegate(localisationService: LocalisationService): String {
            // This is the last-four placeholder from activate.placeholder. Its label counterpart
            // reads activate.form.lastFour.
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.placeholder?.lastFour)
        }

        private fun formCardLastFourTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.cards?.activate?.form?.lastFour)
        }

        private fun formEnterOptionalTitle_delegate(localisationService: LocalisationService): String {
            // The name says optional title, but this reads form.placeholders.line2, not
            // form.titles.line2.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.line2)
        }

        private fun formEnterPlaceholder_delegate(localisationService: LocalisationService): String {
            // This reads form.placeholders.entityName, the placeholder counterpart of
            // formTitleEntityName_delegate.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.entityName)
        }

        private fun formEnterTitle_delegate(localisationService: LocalisationService): String {
            // The name says title, but this reads form.placeholders.redeemCode, not
            // form.titles.redeemCode.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.redeemCode)
        }

        private fun formMandatoryTitle_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.mandatory)
        }

        private fun formRequiredPlaceholder_delegate(localisationService: LocalisationService): String {
            // The name says placeholder, and it reads form.placeholders.firstName, the placeholder
            // counterpart of formTitleFirstName_delegate.
            return localisationService.checkNull(localisationService.localizedStrings.form?.placeholders?.firstName)
        }

        private fun formSmartDevice_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartDeviceSetting)
        }

        private fun formSmartLinks_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartLinkSetting)
        }

        private fun formSmartReader_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartReaderSetting)
        }

        private fun formSmartSelection_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.smartSelection)
        }

        private fun formSmartTapToPay_delegate(localisationService: LocalisationService): String {
            // Despite the form prefix, this reads tapOnPhone.android.deviceItem.title, not a key
            // under form.titles.
            return localisationService.checkNull(localisationService.localizedStrings.tapOnPhone?.android?.deviceItem?.title)
        }

        private fun formTitleCode_delegate(localisationService: LocalisationService): String {
            // This reads the same key as formTitleRedeemCode_delegate, so both always return the
            // same text.
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.redeemCode)
        }

        private fun formTitleContactName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.contactName)
        }

        private fun formTitleCountry_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.country)
        }

        private fun formTitleEmail_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.email)
        }

        private fun formTitleEntityName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.entityName)
        }

        private fun formTitleFirstName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.firstName)
        }

        private fun formTitleLastName_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.lastName)
        }

        private fun formTitleLine2_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.line2)
        }

        private fun formTitleMobileNumber_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.mobile)
        }

        private fun formTitlePin_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.pin)
        }

        private fun formTitlePostcode_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.postcode)
        }

        private fun formTitleRedeemCode_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.redeemCode)
        }

        private fun formTitleState_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.state)
        }

        private fun formTitleStreet_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.street)
        }

        private fun formTitleSurname_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.surname)
        }

        private fun formTitleTIN_delegate(localisationService: LocalisationService): String {
            // This comes from config.receiptSetup.tin.placeholder, not from form.titles like the
            // other form titles.
            return localisationService.checkNull(localisationService.localizedStrings.config?.receiptSetup?.tin?.placeholder)
        }

        private fun formTitleTown_delegate(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.form?.titles?.town)
        }

        private fun formTitleVAT_delegate(localisationService: LocalisationService): String {
            // Like the TIN lookup, this reads a receipt-setup placeholder (vat) instead of a form
            // title.
            return localisationService.checkNull(localisationService.localizedStrings.config?.receiptSetup?.vat?.placeholder)
        }

        @JvmStatic
        private fun freezeCardTitle_delegate(localisationService: LocalisationService): String {
            // This follows the same null-to-checkNull pattern as the single-line helpers, across
            // the cards.yourCard.section.freeze path.
            return localisationService.checkNull(
                localisationService.localizedStrings.cards?.yourCard?.section?.freeze?.title
            )
        }

        private fun fridayTitle_delegate(localisationService: LocalisationService): String {
            // Day names come from scheduledPayout.days, and this helper takes the fri key.
            return localisationService.checkNull(localisationService.localizedStrings.scheduledPayout?.days?.fri)
        }

        // Static entry points that evaluate the lazily initialised strings.
        @JvmStatic
        fun computeOptionSetListTitle(localisationService: LocalisationService): String = localisationService.optionSetListTitle

        @JvmStatic
        fun computeInternetErrorTitle(localisationService: LocalisationService): String = localisationService.internetErrorTitle

        @JvmStatic
        fun computeSubFrequencyMonthly(localisationService: LocalisationService): String = localisationService.subFrequencyMonthly

        @JvmStatic
        fun computeDebitCardFormNickname(localisationService: LocalisationService): String = localisationService.debitCardFormNickname

        @JvmStatic
        fun computeUrlSybevexCard(localisationService: LocalisationService): String = localisationService.urlSybevexCard

        @JvmStatic
        fun computeReportNumTransactions(localisationService: LocalisationService): String = localisationService.reportNumTransactions

        @JvmStatic
        fun computeReopenAlertTitle(localisationService: LocalisationService): String = localisationService.reopenAlertTitle

        @JvmStatic
        fun computeSuggestReportTitle(localisationService: LocalisationService): String = localisationService.suggestReportTitle

        @JvmStatic
        fun computePosSectionSalesTitle(localisationService: LocalisationService): String = localisationService.posSectionSalesTitle

        @JvmStatic
        fun computeInstantPayoutInfoBodyFromStandard(localisationService: LocalisationService): String = localisationService.instantPayoutInfoBodyFromStandard

        @JvmStatic
        fun computeRewardsOffersIntroTitle(localisationService: LocalisationService): String = localisationService.rewardsOffersIntroTitle

        @JvmStatic
        fun computeRewardsOffersGiftCardDetailInfoBodyHighlights(localisationService: LocalisationService): String = localisationService.rewardsOffersGiftCardDetailInfoBodyHighlights

        @JvmStatic
        fun computeOrderPhysicalCardSubtitle(localisationService: LocalisationService): String = localisationService.orderPhysicalCardSubtitle

        @JvmStatic
        fun computeMerchantAccessCTASecondary(localisationService: LocalisationService): String = localisationService.merchantAccessCTASecondary

        /**
         * The delegate is private, so callers outside this class reach the tap-on-phone device
         * title only through this entry point.
         */
        @JvmStatic
        fun computeFormSmartTapToPay(localisationService: LocalisationService): String = formSmartTapToPay_delegate(localisationService)

        @JvmStatic
        fun computeDiscoveringUSBDevices(localisationService: LocalisationService): String = localisationService.discoveringUSBDevices

        @JvmStatic
        fun computeEssentialAccountBody(localisationService: LocalisationService): String = localisationService.essentialAccountBody

        @JvmStatic
        fun computeDeviceNameWisePad3(localisationService: LocalisationService): String = localisationService.deviceNameWisePad3

        @JvmStatic
        fun computeSubShareTitle(localisationService: LocalisationService): String = localisationService.subShareTitle

        @JvmStatic
        fun computePaymentsListTitle(localisationService: LocalisationService): String = localisationService.paymentsListTitle

        @JvmStatic
        fun computeTransactionTotalRefunds(localisationService: LocalisationService): String = localisationService.transactionTotalRefunds

        @JvmStatic
        fun computeMyAccountCardUpsellSubtitle(localisationService: LocalisationService): String = localisationService.myAccountCardUpsellSubtitle

        @JvmStatic
        fun computeReferralsAnnTitle(localisationService: LocalisationService): String = localisationService.referralsAnnTitle

        @JvmStatic
        fun computeCashAdvanceDetailsOnTrack(localisationService: LocalisationService): String = localisationService.cashAdvanceDetailsOnTrack

        @JvmStatic
        fun computeLinkEmptyTitle(localisationService: LocalisationService): String = localisationService.linkEmptyTitle

        @JvmStatic
        fun computeCancelScheduledPayoutBody(localisationService: LocalisationService): String = localisationService.cancelScheduledPayoutBody

            //LINK
        private fun linkNumberPaymentsTitle(localisationService: LocalisationService): String {
            // Each lookup walks the DTO with safe calls, so a missing node at any depth yields
            // null rather than throwing. That possibly-null value is always handed to checkNull,
            // which produces the String returned here.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.numberOfPayments)
        }

        private fun linkPaymentsTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.payments)
        }

        private fun linkNoteHint(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.form?.placeholder?.note)
        }

        private fun linkNoteTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.form?.title?.note)
        }

        private fun linkShareLinkCTA(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.cta?.share)
        }

        private fun linkNotesTitle(localisationService: LocalisationService): String {
            // Unlike most helpers, this one passes a literal second argument to checkNull. The
            // same two-argument form is used for the type title and for the active, inactive and
            // pending statuses; every other helper shown uses the one-argument form.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.details?.notes, "Notes")
        }

        private fun linkTypePermanent(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.type?.permanent)
        }

        private fun linkTypeDonation(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.type?.donation)
        }

        private fun linkStatusActive(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.active, "Active")
        }

        private fun linkStatusInactive(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.inactive, "Inactive")
        }

        private fun linkStatusPending(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.pending, "Pending")
        }

        private fun linkStatusCompleted(localisationService: LocalisationService): String {
            // Completed passes no literal, unlike the active, inactive and pending statuses above.
            // A missing completed key therefore takes checkNull's one-argument path while its
            // siblings take the two-argument one.
            return localisationService.checkNull(localisationService.localizedStrings.requests?.status?.completed)
        }

        private fun linkEnterAmountTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.create?.amountTitle)
        }

        private fun linkListEditOption(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.options?.edit)
        }

        private fun linkListResendOption(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.options?.resend)
        }

        private fun linkEmptyTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.pill?.noLinks?.title)
        }

        private fun linkEmptyFilterTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.list?.pill?.noFilteredLinks?.title)
        }

        private fun linkResentTitle(localisationService: LocalisationService): String {
            // These two read from signIn.resentAlert, not from the requests subtree. Renaming or
            // restructuring the requests keys leaves them unaffected, and changes under signIn
            // affect them.
            return localisationService.checkNull(localisationService.localizedStrings.signIn?.resentAlert?.title)
        }

        private fun linkResentBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.signIn?.resentAlert?.body)
        }

        private fun linksTnCTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.title)
        }

        private fun linksTnCBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.body)
        }

        /**
         * bodyHighlight is a separate key from body, so the two strings are looked up and resolved
         * by checkNull independently; one can be missing while the other is present.
         */
        private fun linksTnCBodyHighlight(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.bodyHighlight)
        }

        private fun linksTnCCTAPri(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.cta?.primary)
        }

        private fun linksTnCCTASec(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.requests?.tnc?.cta?.secondary)
        }

        private fun loginTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.login?.title)
        }

        private fun loginRegisterCTA(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.login?.cta?.register)
        }

        private fun magicLinkErrorBody(localisationService: LocalisationService): String {
            // The error body and error title come from different branches under generic.errors
            // (body.magicLinkConnection versus title.magicLink), not from one shared node.
            return localisationService.checkNull(localisationService.localizedStrings.generic?.errors?.body?.magicLinkConnection)
        }

        private fun magicLinkErrorTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.generic?.errors?.title?.magicLink)
        }

        private fun magicLinkPrimaryAction(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.magicLink?.idle?.cta?.primary)
        }

        private fun magicLinkSecondaryAction(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.magicLink?.idle?.cta?.secondary)
        }

        private fun locationPermissionBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.devices?.alert?.locationPermission?.body)
        }

        private fun locationRequiredBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.devices?.alert?.location?.body)
        }

        private fun sybevexRewardChallengesPlaceholderBody(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.challengesPlaceholder?.body)
        }

        private fun sybevexRewardChallengesPlaceholderTitle(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.challengesPlaceholder?.title)
        }

        private fun sybevexRewardsCheckReferrals(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.localizedStrings.sybevexRewards?.checkReferrals)
        }

        @JvmStatic
        fun getCashAdvanceMerchantCardInProgressAmountTitle2(localisationService: LocalisationService) : String {
            return localisationService.cashAdvanceMerchantCardInProgressAmountTitle
        }

        @JvmStatic
        fun getCardsMainHeaderSettings2(localisationService: LocalisationService) : String {
            return localisationService.cardsMainHeaderSettings
        }

        /**
         * This public name has no 2 suffix, unlike most accessors here. Callers bind to this exact
         * spelling, so adding the suffix would break them.
         */
        @JvmStatic
        fun getVatRegistrationAlertPriCta(localisationService: LocalisationService) : String {
            return localisationService.vatRegistrationAlertPriCTA
        }

        @JvmStatic
        fun getCardActivatedTitle2(localisationService: LocalisationService) : String {
            return localisationService.cardActivatedTitle
        }

        @JvmStatic
        fun getCartPaymentSummaryTitle2(localisationService: LocalisationService) : String {
            return localisationService.cartPaymentSummaryTitle
        }

        @JvmStatic
        fun getFeesBreakdownNoAccountType2(localisationService: LocalisationService) : String {
            return localisationService.feesBreakdownNoAccountType
        }

        @JvmStatic
        fun getActivateCardScreenTitle2(localisationService: LocalisationService) : String {
            return localisationService.activateCardScreenTitle
        }

        /**
         * Forwards to linkEnterAmountTitle, which reads requests.create.amountTitle through the
         * one-argument checkNull.
         */
        @JvmStatic
        fun getLinkEnterAmountTitle2(localisationService: LocalisationService) : String {
            return linkEnterAmountTitle(localisationService)
        }

        @JvmStatic
        fun getVatRegistrationAlertCancel2(localisationService: LocalisationService) : String {
            return localisationService.vatRegistrationAlertCancel
        }

        /**
         * Forwards to linkStatusPending, one of the helpers that passes the literal "Pending" to
         * checkNull.
         */
        @JvmStatic
        fun getLinkStatusPending2(localisationService: LocalisationService) : String {
            return linkStatusPending(localisationService)
        }

        @JvmStatic
        fun getEmailMismatchError2(localisationService: LocalisationService) : String {
            return localisationService.checkNull(localisationService.emailMismatchError)
        }

        @JvmStatic
        fun getForgotPinAlertTitle2(localisationService: LocalisationService) : String {
            return localisationService.checkNull(localisationService.forgotPinAlertTitle)
        }

        @JvmStatic
        fun getCtaClearAllFilters2(localisationService: LocalisationService) : String {
            return localisationService.ctaClearAllFilters
        }

        @JvmStatic
        fun getUrlEndUserTerms2(localisationService: LocalisationService) : String {
            return localisationService.urlEndUserTerms
        }

        @JvmStatic
        fun getCardReaderDisconnectBody2(localisationService: LocalisationService) : String {
            return localisationService.cardReaderDisconnectBody
        }

        @JvmStatic
        fun getFormAccountType2(localisationService: LocalisationService) : String {
            return localisationService.formAccountType
        }

        @JvmStatic
        fun getActivityOfflinePillMessage2(localisationService: LocalisationService) : String {
            return localisationService.activityOfflinePillMessage
        }

        @JvmStatic
        fun getAppSecurityRecoveryScreenAlertTitle2(localisationService: LocalisationService) : String {
            return localisationService.appSecurityRecoveryScreenAlertTitle
        }

        @JvmStatic
        fun getUrlSybevexFees2(localisationService: LocalisationService) : String {
            return localisationService.urlSybevexFees
        }

        @JvmStatic
        fun getAppSecuritySetupSuccessfulTitle2(localisationService: LocalisationService) : String {
            return localisationService.appSecuritySetupSuccessfulTitle
        }

        @JvmStatic
        fun getS700SetUpBody2(localisationService: LocalisationService) : String {
            return localisationService.s700SetUpBody
        }

        @JvmStatic
        fun getCashAdvanceProgressSignedTitle2(localisationService: LocalisationService) : String {
            return cashAdvanceProgressSignedTitle(localisationService)
        }

        @JvmStatic
        fun getSubRetryPayment2(localisationService: LocalisationService) : String {
            return localisationService.subRetryPayment
        }

        @JvmStatic
        fun getSalesFormCostPriceTitle2(localisationService: LocalisationService) : String {
            return localisationService.salesFormCostPriceTitle
        }

        @JvmStatic
        fun getScheduledPayoutDayOfMonth2(localisationService: LocalisationService) : String {
            return localisationService.scheduledPayoutDayOfMonth
        }

        @JvmStatic
        fun getOrderS700LoyaltyBody2(localisationService: LocalisationService) : String {
            return localisationService.orderS700LoyaltyBody
        }

        @JvmStatic
        fun getPaymentProcessingSubtitle2(localisationService: LocalisationService) : String {
            return localisationService.paymentProcessingSubtitle
        }

        @JvmStatic
        fun getOptionSetListCreateNewCta2(localisationService: LocalisationService) : String {
            return localisationService.optionSetListCreateNewCta
        }

        @JvmStatic
        fun getTtpTermsAdminRequiredTitle2(localisationService: LocalisationService) : String {
            return localisationService.ttpTermsAdminRequiredTitle
        }

        @JvmStatic
        fun getCashAdvanceApplicationStepTwoFormTitlesEmail2(localisationService: LocalisationService) : String {
            return localisationService.cashAdvanceApplicationStepTwoFormTitlesEmail
        }

        @JvmStatic
        fun getCashAdvanceWaitListAlertTitle2(localisationService: LocalisationService) : String {
            return localisationService.cashAdvanceWaitListAlertTitle
        }

        @JvmStatic
        fun getAwayTransactionsTitle2(localisationService: LocalisationService) : String {
            return localisationService.awayTransactionsTitle
        }

        /**
         * The public name ends in Faq while the helper it forwards to is spelled urlTapToPayFAQ.
         * The two are matched by this call alone, so a rename on either side must update it.
         */
        @JvmStatic
        fun getUrlTapToPayFaq(localisationService: LocalisationService) : String {
            return localisationService.urlTapToPayFAQ
        }

        @JvmStatic
        fun getDiscoveringTapToPay2(localisationService: LocalisationService) : String {
            return localisationService.discoveringTapToPay
        }

        @JvmStatic
        fun getReferralsRewardsInvitePillBody2(localisationService: LocalisationService) : String {
            return localisationService.referralsRewardsInvitePillBody
        }
            @JvmStatic
        private fun openBankingInfoTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingInfo?.title.checkNull() }

        @JvmStatic
        private fun openBankingUnavailableBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingUnavailable?.body.checkNull() }

        @JvmStatic
        private fun openBankingUnavailableTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.externalAccounts?.openBankingUnavailable?.title.checkNull() }

        @JvmStatic
        private fun optionNumberLabelLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.optionNum.checkNull() }

        @JvmStatic
        private fun optionSetCreateHelperLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.helper.checkNull() }

        @JvmStatic
        private fun optionSetCreateTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.create?.title.checkNull() }

        /**
         * This reads the bodyNew field of optionSetDeleted, not a body field.
         */
        @JvmStatic
        private fun optionSetDeletedBodyNewLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.edit?.alert?.optionSetDeleted?.bodyNew.checkNull() }

        @JvmStatic
        private fun optionSetDeletedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.edit?.alert?.optionSetDeleted?.title.checkNull() }

        @JvmStatic
        private fun optionSetEmptyPlaceholderLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.products?.edit?.section?.optionSets?.empty?.placeholder.checkNull() }

        @JvmStatic
        private fun optionSetEmptyTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.products?.edit?.section?.optionSets?.empty?.title.checkNull() }

        @JvmStatic
        private fun optionSetListCreateNewCtaLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.list?.cta?.create.checkNull() }

        @JvmStatic
        private fun optionSetListTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.pos?.optionSet?.list?.title.checkNull() }

        /**
         * Java callers reach this as LocalisationService.productVariationsPlaceholder(service),
         * without going through Companion. The same applies to every public function here.
         */
        @JvmStatic
        fun productVariationsPlaceholder(
            service: LocalisationService
        ): String = service.productVariationsPlaceholder

        @JvmStatic
        fun transactionDateTitle(
            service: LocalisationService
        ): String = service.transactionDateTitle

        @JvmStatic
        private fun orderPhysicalCardCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.cta.checkNull() }

        @JvmStatic
        private fun orderPhysicalCardSubtitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.subtitle.checkNull() }

        @JvmStatic
        private fun orderPhysicalCardTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.cards?.yourCard?.section?.orderPhysicalCard?.title.checkNull() }

        @JvmStatic
        private fun orderS700BodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.body.checkNull() }

        /**
         * Unlike the string lookups, list lookups skip checkNull. Callers get null when s700,
         * order or features is absent and must handle that themselves.
         */
        @JvmStatic
        private fun orderS700FeaturesLookup(service: LocalisationService): List<Any>? =
            service.localizedStrings.s700?.order?.features

        @JvmStatic
        private fun orderS700LoyaltyBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.body.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.cta.checkNull() }

        /**
         * This has the same nullable contract as orderS700FeaturesLookup, one level deeper under
         * loyalty.
         */
        @JvmStatic
        private fun orderS700LoyaltyFeaturesLookup(service: LocalisationService): List<Any>? =
            service.localizedStrings.s700?.order?.loyalty?.features

        @JvmStatic
        private fun orderS700LoyaltyFooterHighlightLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.footerHighlight.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyFooterLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.footer.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyInfoLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.info.checkNull() }

        @JvmStatic
        private fun orderS700LoyaltyTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyalty?.title.checkNull() }

        /**
         * This reads loyaltyConfirmation directly under order, not a field inside loyalty, despite
         * sitting among the loyalty lookups.
         */
        @JvmStatic
        private fun orderS700LoyaltyTnCTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.loyaltyConfirmation.checkNull() }

        @JvmStatic
        private fun orderS700PriCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.cta?.primary.checkNull() }

        @JvmStatic
        private fun orderS700SecCTALookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.cta?.secondary.checkNull() }

        @JvmStatic
        private fun orderS700TitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.s700?.order?.title.checkNull() }

        @JvmStatic
        private fun orderSubmittedBodyLookup(service: LocalisationService): String =
            with(service) { localizedStrings.information?.freeReader?.orderSubmitted?.body.checkNull() }

        @JvmStatic
        private fun orderSubmittedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.information?.freeReader?.orderSubmitted?.title.checkNull() }

        @JvmStatic
        fun rewardsOffersAffiliateSingleUseBody(
            service: LocalisationService
        ): String = service.rewardsOffersAffiliateSingleUseBody

        @JvmStatic
        fun cashAdvanceOffersReceivedCtaPrimary(
            service: LocalisationService
        ): String = service.cashAdvanceOffersReceivedCtaPrimary

        /**
         * The source key is devices.options.peripheral.body, which the function name does not
         * mirror. Search by key path when changing this copy.
         */
        @JvmStatic
        private fun otherConnectionsSubtitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.devices?.options?.peripheral?.body.checkNull() }

        /**
         * This reads reports.stock.summary.other, the same summary block that
         * outOfStockTitleLookup reads.
         */
        @JvmStatic
        private fun otherProductsTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.reports?.stock?.summary?.other.checkNull() }

        @JvmStatic
        fun lineCostOfSales(
            service: LocalisationService
        ): String = service.lineCostOfSales

        @JvmStatic
        private fun outOfStockTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.reports?.stock?.summary?.outOfStock.checkNull() }

        @JvmStatic
        fun startingBalanceTitle(
            service: LocalisationService
        ): String = service.startingBalanceTitle

        @JvmStatic
        fun appSecurityRecoveryScreenTitle(
            service: LocalisationService
        ): String = service.appSecurityRecoveryScreenTitle

        @JvmStatic
        fun rewardsOffersBottomSheetTitle(
            service: LocalisationService
        ): String = service.rewardsOffersBottomSheetTitle

        @JvmStatic
        fun devicesOptionsReaderV2Title(
            service: LocalisationService
        ): String = service.devicesOptionsReaderV2Title

        @JvmStatic
        fun attemptingReconnectionBody(
            service: LocalisationService
        ): String = service.attemptingReconnectionBody

        @JvmStatic
        fun cashAdvanceLineItemsAdvanceAmount(
            service: LocalisationService
        ): String = service.cashAdvanceLineItemsAdvanceAmount

        @JvmStatic
        fun yourApplicationTitle(
            service: LocalisationService
        ): String = service.yourApplicationTitle

        @JvmStatic
        fun taxReportTitle(
            service: LocalisationService
        ): String = service.taxReportTitle

        @JvmStatic
        fun appSecuritySetupPasscodeScreenInfoSubtitle(
            service: LocalisationService
        ): String = service.appSecuritySetupPasscodeScreenInfoSubtitle

        @JvmStatic
        fun lineRemaining(
            service: LocalisationService
        ): String = service.checkNull(service.lineRemaining)

        @JvmStatic
        fun cashAdvanceMerchantCardApplyIneligibleBody(
            service: LocalisationService
        ): String = service.cashAdvanceMerchantCardApplyIneligibleBody

        @JvmStatic
        fun createCategoriesHelper(
            service: LocalisationService
        ): String = service.createCategoriesHelper

        @JvmStatic
        fun accountTypeUpgradedBody(
            service: LocalisationService
        ): String = service.accountTypeUpgradedBody

        @JvmStatic
        fun cardOrderCompleteBody(
            service: LocalisationService
        ): String = service.cardOrderCompleteBody

        @JvmStatic
        fun stopUsingAlertTitle(
            service: LocalisationService
        ): String = service.stopUsingAlertTitle

        @JvmStatic
        fun configPaymentSetup(
            service: LocalisationService
        ): String = service.configPaymentSetup

        @JvmStatic
        fun reportItemMultipleSales(
            service: LocalisationService
        ): String = service.reportItemMultipleSales

        @JvmStatic
        fun appSecurityRecoveryScreenAlertBody(
            service: LocalisationService
        ): String = service.appSecurityRecoveryScreenAlertBody

        @JvmStatic
        fun premiumAccountSuccessTitle(
            service: LocalisationService
        ): String = service.premiumAccountSuccessTitle

        @JvmStatic
        fun rewardChallengesPlaceholderBody(
            service: LocalisationService
        ): String = service.sybevexRewardChallengesPlaceholderBody

        @JvmStatic
        fun cardsMainSetupAccountCta(
            service: LocalisationService
        ): String = service.cardsMainSetupAccountCta

        @JvmStatic
        fun ctaYes(
            service: LocalisationService
        ): String = service.ctaYes

        @JvmStatic
        fun rewardsOffersGiftCardSelectedVoucherSubtitle(
            service: LocalisationService
        ): String = service.rewardsOffersGiftCardSelectedVoucherSubtitle

        /**
         * This reads selnoDex.amountSection.fees. The value is a field of the amount section,
         * not a separate title entry.
         */
        @JvmStatic
        private fun selnoDexFeesTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.selnoDex?.amountSection?.fees.checkNull() }

        /**
         * This reads workingCapital.lineItem.paybackReceived directly. The leaf is the line-item
         * label itself, with no nested title field.
         */
        @JvmStatic
        private fun paybackReceivedTitleLookup(service: LocalisationService): String =
            with(service) { localizedStrings.workingCapital?.lineItem?.paybackReceived.checkNull() }
            // Public accessors that forward to the private lookups
        @JvmStatic
        fun refundItemTitleText(service: LocalisationService): String =
            service.refundItemTitle

        @JvmStatic
        fun bankAddManuallyCtaText(service: LocalisationService): String =
            service.bankAddManuallyCTA

        @JvmStatic
        fun cardsMainExpenseReportingTitleText(service: LocalisationService): String =
            service.cardsMainExpenseReportingTitle

        @JvmStatic
        fun cardsMainPayoutAnnouncementConfirmationCtaPrimaryText(service: LocalisationService): String =
            service.cardsMainPayoutAnnouncementConfirmationCtaPrimary

        @JvmStatic
        fun teamsV2MemberDeleteConfirmTitleText(service: LocalisationService): String =
            service.teamsV2MemberDeleteConfirmTitle

        @JvmStatic
        fun referralsRewardsSubtitleText(service: LocalisationService): String =
            service.referralsRewardsSubtitle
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
        /**
         * Each ?. step turns a missing section at any depth into null for checkNull instead of
         * throwing. Only localizedStrings itself is non-null.
         */
        @JvmStatic
        private fun savingsHomeValueTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsValue
                        ?.title
                )

        @JvmStatic
        private fun savingsHomeValueBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsValue
                        ?.body
                )

        @JvmStatic
        private fun savingsHomeNoValueBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.savingsNoValue
                        ?.body
                )

        @JvmStatic
        private fun savingsHomeReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.referralComplete
                        ?.title
                )

        @JvmStatic
        private fun savingsHomeReferralBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.homePills?.referralComplete
                        ?.body
                )

        /**
         * The start headers are read from savings.headers, not savings.homePills.
         * startWithReferral and startedSaving each supply both title and body.
         */
        @JvmStatic
        private fun savingStartNoReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startNoReferral
                        ?.title
                )

        @JvmStatic
        private fun savingStartWithReferralTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startWithReferral
                        ?.title
                )

        @JvmStatic
        private fun savingStartWithReferralBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startWithReferral
                        ?.body
                )

        @JvmStatic
        private fun savingStartedBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.headers?.startedSaving
                        ?.body
                )

        /**
         * options.activity is read as a plain string, with no title or body level under it.
         */
        @JvmStatic
        private fun savingsOptionActivityDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.options?.activity
                )

        @JvmStatic
        private fun savingsUpsellBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.body
                )

        /**
         * "Sec" maps to cta.secondary, and the next function's "Pri" maps to cta.primary.
         */
        @JvmStatic
        private fun savingsUpsellSecCTADelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.cta?.secondary
                )

        @JvmStatic
        private fun savingsUpsellPriCTADelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.cta?.primary
                )

        /**
         * bodyHighlight sits beside body under upsell, not under cta.
         */
        @JvmStatic
        private fun savingsUpsellBodyHighlightDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .savings?.alert?.upsell
                        ?.bodyHighlight
                )

        /**
         * This only forwards to allActivityTypeRepaymentDelegate. Its return type is inferred from
         * that delegate, so changing the delegate's type changes this getter's type too.
         */
        @JvmStatic
        fun getAllActivityTypeRepayment2(service: LocalisationService) =
            service.allActivityTypeRepayment

        @JvmStatic
        fun getCategoriesCreateCompleteCtaBody2(service: LocalisationService) =
            categoriesCreateCompleteCtaBodyDelegate(
                service
            )

        /**
         * The name says QR code, but the key read is paymentWait.subtitle.payPoint.
         */
        @JvmStatic
        private fun scanQRCodeSubtitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .paymentWait?.subtitle
                        ?.payPoint
                )

        /**
         * The four "scheduleUpdated" bodies all read
         * accountTypes.selection.standard.alert.success, not scheduledPayout. They differ only in
         * the last key: dailyBody, instantBody, monthlyBody, weeklyBody.
         */
        @JvmStatic
        private fun scheduleUpdatedDailyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.dailyBody
                )

        @JvmStatic
        private fun scheduleUpdatedInstantBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.instantBody
                )

        @JvmStatic
        private fun scheduleUpdatedMonthlyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.monthlyBody
                )

        @JvmStatic
        private fun scheduleUpdatedWeeklyBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .accountTypes?.selection
                        ?.standard?.alert?.success
                        ?.weeklyBody
                )

        @JvmStatic
        private fun scheduledPayoutAnnBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.banner
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutAnnTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.banner
                        ?.title
                )

        @JvmStatic
        private fun scheduledPayoutCancelledBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.scheduleCancelled
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutCancelledTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.scheduleCancelled
                        ?.title
                )

        /**
         * No declared return type, so it is whatever checkNull returns. The same holds for the
         * other delegates written without ": String". This one reads frequency.daily.
         */
        @JvmStatic
        private fun scheduledPayoutDailyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.frequency?.daily
                )

        /**
         * This reads scheduledPayout.daily directly, a different key from frequency.daily above.
         * Swapping the two shows the wrong text without any error.
         */
        @JvmStatic
        private fun scheduledPayoutDailyBodyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.daily
                )

        /**
         * "DayOfMonth" maps to the key payoutDate.
         */
        @JvmStatic
        private fun scheduledPayoutDayOfMonthDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout
                        ?.payoutDate
                )

        /**
         * "DayOfWeek" maps to the key payoutDay.
         */
        @JvmStatic
        private fun scheduledPayoutDayOfWeekDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.payoutDay
                )

        @JvmStatic
        private fun scheduledPayoutInstantBankNotSupportedBodyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.instantBankNotSupported
                        ?.body
                )

        @JvmStatic
        private fun scheduledPayoutInstantBankNotSupportedTitleDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.alert?.instantBankNotSupported
                        ?.title
                )

        /**
         * scheduledPayout.instant is a direct key. There is no frequency.instant lookup next to
         * daily, weekly and monthly.
         */
        @JvmStatic
        private fun scheduledPayoutInstantBodyDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.instant
                )

        @JvmStatic
        private fun scheduledPayoutMonthlyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.frequency?.monthly
                )

        @JvmStatic
        private fun scheduledPayoutPausedDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.paused
                )

        @JvmStatic
        private fun scheduledPayoutTitleDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.title
                )

        /**
         * "ToBank" maps to the key bankName.
         */
        @JvmStatic
        private fun scheduledPayoutToBankDelegate(service: LocalisationService) =
            service
                .checkNull(
                    service.localizedStrings.scheduledPayout
                        ?.bankName
                )

        @JvmStatic
        private fun scheduledPayoutWeeklyDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .scheduledPayout?.frequency?.weekly
                )

        /**
         * Declared String, so linePayoutFeeDelegate must return String or this does not compile.
         */
        @JvmStatic
        fun getLinePayoutFee2(service: LocalisationService): String =
            service.linePayoutFee


        /**
         * The return type is inferred from myAccountIntroPriCTADelegate.
         */
        @JvmStatic
        fun getMyAccountIntroPriCTA2(service : LocalisationService) =
            service.myAccountIntroPriCTA


        @JvmStatic
        private fun selectCountryDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .country?.title
                )

        /**
         * This reads reports.dateComponent.select, the label of the date filter selector.
         */
        @JvmStatic
        private fun selectFilterDelegate(service: LocalisationService): String =
            service
                .checkNull(
                    service.localizedStrings
                        .reports?.dateComponent?.select
                )


        @JvmStatic
        fun headerAddToGridCtaPrimary(localisationService: LocalisationService): String {
            return localisationService.headerAddToGridCTAPrimary
        }

        @JvmStatic
        fun merchantDeleteSuccessBody(localisationService: LocalisationService): String {
            return localisationService.merchantDeleteSuccessBody
        }

        @JvmStatic
        fun activityOfflinePillTitle(localisationService: LocalisationService): String {
            return localisationService.activityOfflinePillTitle
        }

        @JvmStatic
        fun viewTaxReportTitle(localisationService: LocalisationService): String {
            return localisationService.viewTaxReportTitle
        }

        @JvmStatic
        fun scheduledPayoutAnnTitle(localisationService: LocalisationService): String {
            return localisationService.scheduledPayoutAnnTitle
        }

        @JvmStatic
        fun productImageDelete(localisationService: LocalisationService): String {
            return localisationService.productImageDelete
        }

        @JvmStatic
        fun placeholderBankName(localisationService: LocalisationService): String {
            return localisationService.placeholderBankName
        }

        @JvmStatic
        fun pinOptionManage(localisationService: LocalisationService): String {
            return localisationService.pinOptionManage
        }

        @JvmStatic
        fun pmTerminalFeatureThree(localisationService: LocalisationService): String {
            return localisationService.pmTerminalFeatureThree
        }

        @JvmStatic
        fun requiredBankAccountDoneBody(localisationService: LocalisationService): String {
            return localisationService.requiredBankAccountDoneBody
        }

        @JvmStatic
        fun terminalTrackingNumber(localisationService: LocalisationService): String {
            return localisationService.terminalTrackingNumber
        }

        @JvmStatic
        fun feesBreakdownYourCardAdditionalInfoType(localisationService: LocalisationService): String {
            return localisationService.feesBreakdownYourCardAdditionalInfoType
        }

        @JvmStatic
        fun cashAdvanceBorrowMoreNotPossibleTitle(localisationService: LocalisationService): String {
            return localisationService.cashAdvanceBorrowMoreNotPossibleTitle
        }

        @JvmStatic
        fun confirmAmountAlertMessage(localisationService: LocalisationService): String {
            return localisationService.confirmAmountAlertMessage
        }

        @JvmStatic
        fun cardArrivedNotificationMessage(localisationService: LocalisationService): String {
            return localisationService.cardArrivedNotificationMessage
        }

        @JvmStatic
        fun cardPaymentRefundedAmountTitle(localisationService: LocalisationService): String {
            return localisationService.cardPaymentRefundedAmountTitle
        }

        @JvmStatic
        fun appSecurityReset2FAScreenLostRecovery(localisationService: LocalisationService): String {
            return localisationService.appSecurityReset2FAScreenLostRecovery
        }

        @JvmStatic
        fun enterPasscode(localisationService: LocalisationService): String {
            return localisationService.checkNull(localisationService.enterPasscode)
        }

        @JvmStatic
        fun lineStatus(localisationService: LocalisationService): String {
            return localisationService.lineStatus
        }

        @JvmStatic
        fun posFormDescriptionTitle(localisationService: LocalisationService): String {
            return localisationService.posFormDescriptionTitle
        }

        @JvmStatic
        fun dashTeams(localisationService: LocalisationService): String {
            return localisationService.dashTeams
        }

        @JvmStatic
        fun appSecurityTwoFAScreenTitle(localisationService: LocalisationService): String {
            return localisationService.appSecurityTwoFAScreenTitle
        }
            @JvmStatic
        fun getEssentialDefaultMessageHighlight2(service: LocalisationService): String {
            return service.essentialDefaultMessageHighlight
        }

        @JvmStatic
        fun getS700LaunchTitleHighlight2(service: LocalisationService): String {
            return service.s700LaunchTitleHighlight
        }

        @JvmStatic
        fun getAppSecurityScreenPasscodeUpdated2(service: LocalisationService): String {
            return service.appSecurityScreenPasscodeUpdated
        }

        @JvmStatic
        fun getCashAdvanceApplicationCtaPrimary2(service: LocalisationService): String {
            return service.cashAdvanceApplicationCtaPrimary(service)
        }

        @JvmStatic
        fun getAccountTypeChooseLaterCta2(service: LocalisationService): String {
            return service.accountTypeChooseLaterCta
        }

        @JvmStatic
        fun getDailyPayoutInfoTitle2(service: LocalisationService): String {
            return service.dailyPayoutInfoTitle
        }

        @JvmStatic
        fun getLinkDetailsScreenTitle2(service: LocalisationService): String {
            return service.linkDetailsScreenTitle(service)
        }

        @JvmStatic
        fun getTransactionTakenBy2(service: LocalisationService): String {
            return service.transactionTakenBy()
        }

        @JvmStatic
        fun getGridIntroMessage2(service: LocalisationService): String {
            return service.gridIntroMessage
        }

        @JvmStatic
        fun getHeaderArrangeCollections2(service: LocalisationService): String {
            return service.headerArrangeCollections
        }

        @JvmStatic
        fun getCashAdvanceProgressMoneySentBody2(service: LocalisationService): String {
            return service.cashAdvanceProgressMoneySentBody
        }

        @JvmStatic
        fun getTippingReceivedTitle(service: LocalisationService): String {
            return service.tippingReceivedTitle()
        }

        /**
         * The Form suffix is only in this wrapper's name. It returns the same tippingUpdatedBody
         * text as any other caller would get.
         */
        @JvmStatic
        fun getTippingUpdatedBodyForm(service: LocalisationService): String {
            return service.tippingUpdatedBody()
        }

        @JvmStatic
        fun getSavingsHomeValueTitle2(service: LocalisationService): String {
            return service.savingsHomeValueTitle
        }

        @JvmStatic
        fun getVariantsListTitle2(service: LocalisationService): String {
            return service.variantsListTitle
        }

        @JvmStatic
        fun getStripeStatusMoreDocsHelperTitle2(service: LocalisationService): String {
            return service.stripeStatusMoreDocsHelperTitle(service)
        }

        @JvmStatic
        fun getBusinessCategoryTitle2(service: LocalisationService): String {
            return service.businessCategoryTitle
        }

        @JvmStatic
        fun getReferralsRewardsInvitePillInactiveMessage2(service: LocalisationService): String {
            return service.referralsRewardsInvitePillInactiveMessage
        }

        @JvmStatic
        fun getCashAdvanceProgressReceivedTitle2(service: LocalisationService): String {
            return service.cashAdvanceProgressReceivedTitle
        }

        @JvmStatic
        fun getAllActivityFormatPaymentTime2(service: LocalisationService): String {
            return service.allActivityFormatPaymentTime
        }

        @JvmStatic
        fun getTippingSectionPercentage(service: LocalisationService): String {
            return service.tippingSectionPercentage()
        }

        @JvmStatic
        fun getAppSecurityTwoFAScreenInfoText2(service: LocalisationService): String {
            return service.appSecurityTwoFAScreenInfoText
        }

        @JvmStatic
        fun getSavingMoreWaysSection2(service: LocalisationService): String {
            return service.savingMoreWaysSection
        }

        @JvmStatic
        fun getPersonaliseSybevexBody2(service: LocalisationService): String {
            return service.personaliseSybevexBody
        }

        @JvmStatic
        fun getReaderCTAConnect2(service: LocalisationService): String {
            return service.readerCTAConnect
        }

        @JvmStatic
        fun getCardPasscodeDisplayForMessage2(service: LocalisationService): String {
            return service.cardPasscodeDisplayForMessage
        }

        @JvmStatic
        fun getReceiptNameUpdatedTitle2(service: LocalisationService): String {
            return service.receiptNameUpdatedTitle(service)
        }

        @JvmStatic
        fun getCtaSkip2(service: LocalisationService): String {
            return service.ctaSkip
        }

        @JvmStatic
        fun getReferralsRewardsTitle2(service: LocalisationService): String {
            return service.referralsRewardsTitle
        }

        @JvmStatic
        fun getCategoriesDeleteCtaBody2(service: LocalisationService): String {
            return service.categoriesDeleteCtaBody
        }

        /**
         * The 3 suffix is part of the public name only. The call goes straight to
         * productUpdatedAlertTitle, just as the 2-suffixed wrappers call their accessors.
         */
        @JvmStatic
        fun getProductUpdatedAlertTitle3(service: LocalisationService): String {
            return service.productUpdatedAlertTitle
        }

        @JvmStatic
        fun getRefundBreakdownTitle2(service: LocalisationService): String {
            return service.refundBreakdownTitle
        }

        @JvmStatic
        fun getConnectYourWisePadDoNotDisturbTitle2(service: LocalisationService): String {
            return service.connectYourWisePadDoNotDisturbTitle
        }
        }
}
