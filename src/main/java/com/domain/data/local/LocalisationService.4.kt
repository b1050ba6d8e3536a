/*
 * Holds a long list of text values, each a private Lazy<String>, so a value's text is only
 * produced when its value property is first read and is then reused for later reads. Fields are
 * grouped by screen or dialog, separated by blank lines and a few section comments. Most groups
 * follow the same pattern of Title, Body or Message, and CTA fields. Because every field is
 * private, only code inside this class can read them.
 */
package com.domain.data.local

import androidx.annotation.Keep

@Keep
class LocalisationService {

    /**
     * The body and the two button labels are three separate Lazy values, so reading one label
     * never computes the other two.
     */
    private val productsDeleteCtaBody: Lazy<String>
    private val productsDeleteCtaNegative: Lazy<String>
    private val productsDeleteCtaPositive: Lazy<String>

    /**
     * The add, select and edit colour titles are independent values, not one string with a
     * variable part.
     */
    private val productsAddColourTitle: Lazy<String>
    private val productsSelectColourTitle: Lazy<String>
    private val productsEditColourTitle: Lazy<String>
    private val productsEditColourSubtitle: Lazy<String>
    /**
     * The Success subtitle sits beside the plain subtitle as its own value; nothing in this class
     * chooses between them.
     */
    private val productsEditColourSubtitleSuccess: Lazy<String>
    private val productsEditPricingWarningTitle: Lazy<String>
    private val productsEditPricingWarningBody: Lazy<String>
    private val productsEditProductDeletedTitle: Lazy<String>
    /**
     * The singular and Plural titles are two fixed strings with no count logic here, so the reader
     * of these fields decides which one fits.
     */
    private val productsEditProductDeletedTitlePlural: Lazy<String>
    private val productsEditProductDeletedBody: Lazy<String>
    private val productsEditProductDeletedMultipleBody: Lazy<String>
    /**
     * This price-and-stock warning is kept as its own Title/Body pair, apart from the pricing-only
     * warning pair above it.
     */
    private val productsEditPriceAndStockWarningTitle: Lazy<String>
    private val productsEditPriceAndStockWarningBody: Lazy<String>

    /**
     * The option-set strings cover the list, create, empty and deleted states, and each state has
     * its own title.
     */
    private val optionSetListTitle: Lazy<String>
    private val optionSetListCreateNewCta: Lazy<String>
    private val optionSetCreateTitle: Lazy<String>
    private val optionSetCreateHelper: Lazy<String>
    private val optionSetEmptyTitle: Lazy<String>
    private val optionSetEmptyPlaceholder: Lazy<String>
    private val optionSetDeletedTitle: Lazy<String>
    private val optionSetDeletedBodyNew: Lazy<String>
    /**
     * This label is stored as one fixed String, and a Lazy<String> takes no arguments, so any
     * option number shown with it must be joined on by the code that reads it.
     */
    private val optionNumberLabel: Lazy<String>

    private val variantsListTitle: Lazy<String>
    private val variantsListSalesInformation: Lazy<String>
    private val variantsListNoStockInformation: Lazy<String>

    /**
     * The options section title stands alone, apart from the sales section title that opens the
     * stock screen group.
     */
    private val posSectionOptionsTitle: Lazy<String>

    //Stock Screen
    private val posSectionSalesTitle: Lazy<String>
    /**
     * The create-product CTA is declared inside the stock screen group, not with the add-product
     * fields.
     */
    private val ctaCreateProduct: Lazy<String>
    private val posSearchTitle: Lazy<String>
    private val posNoResultsTitle: Lazy<String>


    //Add product screen
    private val productCtaImageOptionCatalogue: Lazy<String>
    /**
     * The image source options (catalogue, library, camera) are followed by the camera permission
     * text, which is a separate value.
     */
    private val productCtaImageOptionLibrary: Lazy<String>
    private val productCtaImageOptionCamera: Lazy<String>
    private val cameraPermissionDescription: Lazy<String>
    private val productEditVariantSectionTitle: Lazy<String>
    private val productAddStockPriceCTA: Lazy<String>
    /**
     * The three variant titles are plain and the NoInfo and SomeInfo variants, each cached on its
     * own.
     */
    private val productMultipleVariantsTitle: Lazy<String>
    private val productMultipleVariantsNoInfoTitle: Lazy<String>
    private val productMultipleVariantsSomeInfoTitle: Lazy<String>

    private val posFormNameTitle: Lazy<String>
    private val posFormDescriptionTitle: Lazy<String>
    private val posFormTaxesTitle: Lazy<String>
    /**
     * The sales form fields use a salesForm prefix while their neighbours use posForm, though they
     * share one block.
     */
    private val salesFormCostPriceTitle: Lazy<String>
    private val salesFormSalesPriceTitle: Lazy<String>
    private val salesFormStockTitle: Lazy<String>
    private val salesFormSKUTitle: Lazy<String>
    private val salesFormBarcodeTitle: Lazy<String>
    /**
     * The already-set title is independent of the stock, SKU and barcode titles around it.
     */
    private val salesFormAlreadySetTitle: Lazy<String>
    private val posFormSelectPlaceholder: Lazy<String>
    private val posFormEnterPlaceholder: Lazy<String>
    private val posAddCTA: Lazy<String>

    private val posFormProductImagesTitle: Lazy<String>

    //CART SCREEN
    private val cartScreenTitle: Lazy<String>
    /**
     * The charge CTA is fixed text; any amount shown on the button is not stored in this field.
     */
    private val cartChargeValueCTA: Lazy<String>

    private val cartSplitCTA: Lazy<String>
    private val cartCompleteSaleCTA: Lazy<String>
    private val cartClearCTA: Lazy<String>
    private val cartCloseCTA: Lazy<String>
    private val cartEmptyTitle: Lazy<String>
    private val cartEmptyBody: Lazy<String>
    private val cartDeleteItemCTA: Lazy<String>
    private val cartItemQuantityTitle: Lazy<String>
    private val cartTotalPriceTitle: Lazy<String>
    private val cartDiscountPriceTitle: Lazy<String>
    private val cartItemCommentTitle: Lazy<String>
    private val cartPaymentSummaryTitle: Lazy<String>
    private val cartSummaryTitle: Lazy<String>
    private val cartItemsInfoTitle: Lazy<String>
    private val saleInfoTitle: Lazy<String>
    private val cartDescItemTitle: Lazy<String>
    private val cartDescItemPlaceholder: Lazy<String>
    private val cartDescItemAddCTA: Lazy<String>
    private val cartDescItemEditCTA: Lazy<String>
    private val cartDescItemInputTitle: Lazy<String>
    private val cartDiscountItemAddCTA: Lazy<String>
    private val cartDiscountItemEditCTA: Lazy<String>
    private val cartEditInfoBody: Lazy<String>
    private val cartItemCommentPlaceholder: Lazy<String>
    private val cartItemTaxesAppliedTitle: Lazy<String>
    private val cartItemTaxesAppliedBody: Lazy<String>
    /**
     * Single and multiple item-count titles are separate strings, and no plural rule is applied
     * here.
     */
    private val saleItemCountTitle: Lazy<String>
    private val saleItemCountMultipleTitle: Lazy<String>
    /**
     * The open and closed status titles pair with saleReOpenCTA here, and with the reopenAlert
     * fields further down.
     */
    private val saleStatusClosedTitle: Lazy<String>
    private val saleStatusOpenTitle: Lazy<String>
    private val saleReOpenCTA: Lazy<String>

    //CART MODALS
    private val cartDeleteAlertTitle: Lazy<String>
    /**
     * Title, body and two CTAs for one alert are four separate Lazy values.
     */
    private val cartDeleteAlertBody: Lazy<String>
    private val cartDeleteAlertDeleteCTA: Lazy<String>
    private val cartDeleteAlertCloseCTA: Lazy<String>

    private val cartPaidAlertTitle: Lazy<String>
    private val cartPaidAlertBody: Lazy<String>
    private val itemRemoveAlertTitle: Lazy<String>
    private val itemRemoveAlertBody: Lazy<String>
    private val itemRemoveAlertCTA: Lazy<String>

    private val productUpdatedAlertTitle: Lazy<String>
    private val productUpdatedAlertBody: Lazy<String>
    private val deleteProductAlertTitle: Lazy<String>
    private val deleteProductAlertBody: Lazy<String>
    private val deleteProductAlertCTA: Lazy<String>

    private val deleteOptionSetAlertTitle: Lazy<String>
    private val deleteOptionSetAlertBody: Lazy<String>
    /**
     * deleteTagAlertBodyNew sits in the option-set alert block, while the tag alert title and CTA
     * are declared later. Only declaration order places them, and no code links them.
     */
    private val deleteTagAlertBodyNew: Lazy<String>
    private val deleteOptionSetAlertCTA: Lazy<String>

    private val reopenAlertTitle: Lazy<String>
    private val reopenAlertBody: Lazy<String>


    private val deleteCategoryAlertTitle: Lazy<String>
    private val deleteCategoryAlertBody: Lazy<String>
    private val deleteCategoryAlertCTA: Lazy<String>

    private val transferSaleInfoAlertTitle: Lazy<String>
    private val transferSaleInfoAlertBody: Lazy<String>

    private val discountErrorAlertTitle: Lazy<String>
    private val discountErrorAlertBody: Lazy<String>

    private val nameRequiredAlertTitle: Lazy<String>
    private val nameRequiredAlertBody: Lazy<String>

    /**
     * The single-tag alert has a body and CTA but no title, while the multiple-tags alert has a
     * title and body but no CTA.
     */
    private val singleTagAlertBody: Lazy<String>
    private val singleTagAlertCTA: Lazy<String>

    private val multipleTagsAlertTitle: Lazy<String>
    private val multipleTagsAlertBody: Lazy<String>

    private val deleteTagAlertTitle: Lazy<String>
    private val deleteTagAlertCTA: Lazy<String>

    /**
     * The failed-download alert keeps the full title, body and CTA set.
     */
    private val shopDownloadFailedAlertTitle: Lazy<String>
    private val shopDownloadFailedAlertBody: Lazy<String>
    private val shopDownloadFailedAlertCTA: Lazy<String>

    /**
     * The shop offline pill has a title and message, and activityOfflinePillTitle/Message further
     * down follow the same shape.
     */
    private val shopOfflinePillTitle: Lazy<String>
    private val shopOfflinePillMessage: Lazy<String>

    private val ctaViewSummaryForPeriod: Lazy<String>
    private val viewActivity: Lazy<String>
    private val ctaViewSalesForPeriod: Lazy<String>

    /**
     * Single-sale and multiple-sales report labels are two fixed strings, not one template.
     */
    private val reportItemSingleSale: Lazy<String>
    private val reportItemMultipleSales: Lazy<String>

    /**
     * The collection strings include a default name next to the form, delete-alert and
     * deleted-alert texts.
     */
    private val newCollectionDefaultName: Lazy<String>
    private val newCollectionTitle: Lazy<String>
    private val newCollectionFormNameTitle: Lazy<String>
    private val deleteCollectionAlertTitle: Lazy<String>
    private val deleteCollectionAlertBody: Lazy<String>
    private val deleteCollectionAlertCTA: Lazy<String>
    private val collectionDeletedAlertTitle: Lazy<String>
    private val collectionDeletedAlertBody: Lazy<String>

    private val filterClearTitle: Lazy<String>

    /**
     * The five ctaSmart labels are sibling options, and each is computed on demand without the
     * others.
     */
    private val ctaSmartReader: Lazy<String>
    private val ctaSmartDevice: Lazy<String>
    private val ctaSmartLinks: Lazy<String>
    private val ctaSmartStickers: Lazy<String>
    private val ctaSmartOther: Lazy<String>

    private val stopUsingAlertTitle: Lazy<String>
    private val stopUsingAlertBody: Lazy<String>
    private val stopUsingCTAPrimary: Lazy<String>
    private val stopUsingCTASecondary: Lazy<String>

    private val tapToPayTitle: Lazy<String>
    private val tapToPaySubtitle: Lazy<String>

    /**
     * The NFC-disabled alert uses Pri and Sec CTA suffixes for its two buttons, the same naming
     * used for the tap-to-pay and notFreeReader groups.
     */
    private val nfcDisabledAlertTitle: Lazy<String>
    private val nfcDisabledAlertMessage: Lazy<String>
    private val nfcDisabledAlertPriCTA: Lazy<String>
    private val nfcDisabledAlertSecCTA: Lazy<String>

    private val tapToPayConnectedErrorTitle: Lazy<String>
    private val tapToPayConnectedErrorMessage: Lazy<String>
    private val tapToPayConnectedErrorPriCTA: Lazy<String>

    private val connectReaderTitle: Lazy<String>
    private val connectReaderBody: Lazy<String>
    private val connectReaderCTA: Lazy<String>


    /**
     * The folder and collection removal CTAs are separate values, although they sit in one block.
     */
    private val ctaAddProductToFolder: Lazy<String>
    private val ctaRemoveFromFolder: Lazy<String>
    private val ctaRemoveFromCollection: Lazy<String>


    private val folderRenameTitle: Lazy<String>
    private val folderDeleteTitle: Lazy<String>
    private val folderEditTitle: Lazy<String>
    private val folderCreateTitle: Lazy<String>
    private val folderDeleteAlertTitle: Lazy<String>
    private val folderDeleteAlertBody: Lazy<String>
    private val folderDeleteAlertCTA: Lazy<String>


    /**
     * The primary and secondary header CTAs come before the grid menu labels that follow.
     */
    private val headerAddToGridCTAPrimary: Lazy<String>
    private val headerAddToGridCTASecondary: Lazy<String>

    private val gridMenuYourGrid: Lazy<String>
    private val gridMenuFilterAToZ: Lazy<String>
    private val gridMenuAddNewProduct: Lazy<String>
    private val gridMenuListProducts: Lazy<String>
    private val gridMenuEditGridName: Lazy<String>
    private val gridMenuAddProductToGrid: Lazy<String>
    private val gridMenuRearrangeGrids: Lazy<String>

    /**
     * The new-cart and available-carts labels form their own pair, apart from the cart screen
     * block near the top.
     */
    private val cartIconNewCart: Lazy<String>
    private val cartIconAvailableCarts: Lazy<String>

    private val gridIntroTitle: Lazy<String>
    private val gridIntroMessage: Lazy<String>
    private val headerEditCollectionName: Lazy<String>
    private val headerArrangeCollections: Lazy<String>
    private val headerDeleteCollectionName: Lazy<String>
    private val headerAddToGridTitle: Lazy<String>
    private val headerNewGridTitle: Lazy<String>

    private val connectIntegration: Lazy<String>
    private val connectedIntegration: Lazy<String>
    private val mobileNumberDescription: Lazy<String>

    private val allActivityTitle: Lazy<String>
    private val recentTransactionsTitle: Lazy<String>

    /**
     * Five activity type labels are kept as separate fixed strings.
     */
    private val allActivityTypePayouts: Lazy<String>
    private val allActivityTypeRepayment: Lazy<String>
    private val allActivityTypeRefund: Lazy<String>
    private val allActivityTypeIncome: Lazy<String>
    private val allActivityTypeCardSpend: Lazy<String>

    /**
     * These Format fields are plain Strings too, so any time or amount must be combined with them
     * by the reader, since Lazy passes no parameters.
     */
    private val allActivityFormatPaymentTime: Lazy<String>
    private val allActivityFormatRepaymentTime: Lazy<String>
    private val allActivityFormatAuthorizationTime: Lazy<String>
    private val allActivityFormatRefundTime: Lazy<String>
    private val allActivityFormatFailedTime: Lazy<String>
    private val allActivityDownloadStatement: Lazy<String>
    private val allActivityExpenseManagement: Lazy<String>

    private val recentPayoutsTitle: Lazy<String>
    private val recentSalesTitle: Lazy<String>
    private val ctaSeeAll: Lazy<String>

    private val reportingTitle: Lazy<String>
    private val reportingSubtitle: Lazy<String>

    private val withdrawalHistoryTitle: Lazy<String>
    private val withdrawalHistorySubtitle: Lazy<String>

    private val reportingAlertTitle: Lazy<String>
    private val reportingAlertBody: Lazy<String>

    private val withdrawalTitle: Lazy<String>
    private val withdrawalSubtitle: Lazy<String>
    private val withdrawalAlertTitle: Lazy<String>
    private val withdrawalAlertBody: Lazy<String>

    private val noTransactionsTitle: Lazy<String>
    private val noTransactionsBody: Lazy<String>
    private val noTransactionsCTA: Lazy<String>

    private val activityOfflinePillTitle: Lazy<String>
    private val activityOfflinePillMessage: Lazy<String>

    /**
     * Show/Hide and Pause/Resume come in opposite pairs, and each state has its own string instead
     * of a toggled one.
     */
    private val homeShowBalance: Lazy<String>
    private val homeHideBalance: Lazy<String>
    private val homeUpgradeAccount: Lazy<String>
    private val homeUpgrade: Lazy<String>
    private val homePausePayouts: Lazy<String>
    private val homeResumePayouts: Lazy<String>
    private val homeRemoveTile: Lazy<String>

    /**
     * The block screen strings are split into member, additional-info and suspended groups, and
     * each group carries its own title, subtitle and body.
     */
    private val blockScreenTitle: Lazy<String>
    private val ctaFAQ: Lazy<String>

    private val chooserCamera: Lazy<String>
    private val chooserPhotos: Lazy<String>
    private val chooserFiles: Lazy<String>
    private val blockedFeatureAlerts: Lazy<String>

    private val blockScreenMemberTitle: Lazy<String>
    private val blockScreenMemberSubtitle: Lazy<String>
    private val blockScreenMemberBody: Lazy<String>

    private val blockScreenAdditionalInfoTitle: Lazy<String>
    private val blockScreenAdditionalInfoSubtitle: Lazy<String>
    private val blockScreenAdditionalInfoBody: Lazy<String>
    private val blockScreenAdditionalInfoCta: Lazy<String>

    private val blockScreenAccountSuspendedTitle: Lazy<String>
    private val blockScreenAccountSuspendedSubtitle: Lazy<String>
    private val blockScreenAccountSuspendedBody: Lazy<String>

    /**
     * The review process and review email texts are separate values that follow the
     * suspended-account group.
     */
    private val blockScreenReviewProcess: Lazy<String>
    private val blockScreenReviewEmail: Lazy<String>

    private val faqSections: Lazy<String>
    private val faqScreenTitle: Lazy<String>

    private val orderSubmittedTitle: Lazy<String>
    private val orderSubmittedBody: Lazy<String>

    /**
     * The Highlight field is stored apart from the body it belongs to, so any styling of part of
     * the body relies on both values being read.
     */
    private val notFreeReaderTitle: Lazy<String>
    private val notFreeReaderBody: Lazy<String>
    private val notFreeReaderPriCTA: Lazy<String>
    private val notFreeReaderSecCTA: Lazy<String>
    private val notFreeReaderBodyHighlight: Lazy<String>

    /**
     * The include-bumper body keeps the same split between body and highlight.
     */
    private val includeBumperBody: Lazy<String>
    private val includeBumperBodyHighlight: Lazy<String>

    /**
     * Device progress, update, tamper and reconnection messages are each their own cached value.
     */
    private val deviceUpdating: Lazy<String>
    private val deviceFinalisingProgress: Lazy<String>
    private val compulsoryUpdateTitle: Lazy<String>
    private val compulsoryUpdateBody: Lazy<String>
    private val deviceTamperedBody: Lazy<String>
    private val attemptingReconnectionBody: Lazy<String>

    /**
     * The location and Bluetooth requirement bodies are separate from the matching permission
     * bodies declared just below.
     */
    private val locationRequiredBody: Lazy<String>
    private val bluetoothRequiredBody: Lazy<String>

    private val deviceUnsupportedTitle: Lazy<String>
    private val deviceUnsupportedBody: Lazy<String>
    private val bluetoothPermissionBody: Lazy<String>
    private val locationPermissionBody: Lazy<String>
    private val insertCardTitle: Lazy<String>
    private val insertCardBody: Lazy<String>

    /**
     * Three deviceName fields, including one for a device that is not supported, are fixed
     * strings.
     */
    private val deviceNameWisePad3: Lazy<String>
    private val deviceNameStripeM2: Lazy<String>
    private val deviceNameNotSupported: Lazy<String>

    private val otherConnectionsSubtitle: Lazy<String>
    private val s700ConnectionTitle: Lazy<String>
    private val s700ConnectionSubtitle: Lazy<String>

    private val purchaseEquipmentTitle: Lazy<String>
    private val purchaseEquipmentSubtitle: Lazy<String>

    private val yourDevicesTitle: Lazy<String>

    private val connectYourWisePadTitle: Lazy<String>
    /**
     * The connect body is stored in two parts, Part1 and Part2, which are independent values.
     * Nothing here joins them.
     */
    private val connectYourWisePadBodyPart1: Lazy<String>
    private val connectYourWisePadBodyPart2: Lazy<String>
    /**
     * The connect, connecting and trouble button labels are separate strings, one for each button
     * state.
     */
    private val connectYourWisePadButtonConnect: Lazy<String>
    private val connectYourWisePadButtonConnecting: Lazy<String>
    private val connectYourWisePadButtonTrouble: Lazy<String>

    private val connectYourWisePadMultipleTitle: Lazy<String>
    private val connectYourWisePadMultipleCta: Lazy<String>

    /**
     * The two update titles sit beside one shared body.
     */
    private val connectYourWisePadUpdatesTitle: Lazy<String>
    private val connectYourWisePadUpdatesTitleM2: Lazy<String>
    private val connectYourWisePadUpdatesBody: Lazy<String>

    /**
     * The update and failed-to-connect popups each keep a Title/Body pair.
     */
    private val connectYourWisePadPopupsUpdateReaderTitle: Lazy<String>
    private val connectYourWisePadPopupsUpdateReaderBody: Lazy<String>

    private val connectYourWisePadPopupsFailedToConnectTitle: Lazy<String>
    private val connectYourWisePadPopupsFailedToConnectBody: Lazy<String>

    /**
     * The do-not-disturb title is the last field and has no body or CTA.
     */
    private val connectYourWisePadDoNotDisturbTitle: Lazy<String>


}
