/*
 * Exposes localised UI text as read-only properties, grouped by screen area: placeholders,
 * postage, POS, PIN, payment-method, preferred-day, premium-account, printer and product screens.
 * Each public property is a custom getter that forwards to a kotlin.Lazy delegate, so a string is
 * produced on its first read and that same value is returned afterwards. Strings that are never
 * read are never evaluated. All state lives in the delegates, and the getters add no logic,
 * formatting or caching of their own. No call order is required, and any getter may be read at any
 * time.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.AccountTypes
import kotlin.Lazy

// Localised strings for placeholders, postage, PIN, payment terminal, POS and product screens,
// each resolved lazily on first access.
@Keep
class LocalisationService {
    /**
     * Each delegate is a val, so the Lazy object bound to a key is fixed for the instance's
     * lifetime. Only its value is filled in, on first read, and the Lazy contract keeps it
     * unchanged after that.
     */
    private val placeholderAccountNumberDelegate: Lazy<String>
    private val placeholderAccountNumberUSDelegate: Lazy<String>
    private val placeholderBankNameDelegate: Lazy<String>
    private val placeholderHolderNameDelegate: Lazy<String>
    private val placeholderSortCodeDelegate: Lazy<String>
    private val placeholderSortCodeUSDelegate: Lazy<String>

    /**
     * These getters are computed properties with no backing field, so every read calls value on
     * the delegate. The first read of placeholderSortCode runs its initializer, and a second read
     * returns the same String without running it again.
     */
    val placeholderAccountNumber: String get() = placeholderAccountNumberDelegate.value
    /**
     * The US variants use separate delegates from the plain ones. Nothing here chooses between
     * placeholderAccountNumber and placeholderAccountNumberUS, so the caller must pick which to
     * read.
     */
    val placeholderAccountNumberUS: String get() = placeholderAccountNumberUSDelegate.value
    val placeholderBankName: String get() = placeholderBankNameDelegate.value
    val placeholderHolderName: String get() = placeholderHolderNameDelegate.value
    val placeholderSortCode: String get() = placeholderSortCodeDelegate.value
    val placeholderSortCodeUS: String get() = placeholderSortCodeUSDelegate.value

    /**
     * The postage delegates are independent of each other. If a screen reads only postagePayCTA
     * and postagePaymentTotal, just those two of the eight are initialized and the other six stay
     * unevaluated.
     */
    private val postagePayCTADelegate: Lazy<String>
    private val postageCardInformationDelegate: Lazy<String>
    private val postageShippingInfoDelegate: Lazy<String>
    private val postageAddressConfirmedDelegate: Lazy<String>
    private val postageShippingOverviewTitleDelegate: Lazy<String>
    private val postagePhysicalCardTitleDelegate: Lazy<String>
    private val postagePaymentTotalDelegate: Lazy<String>
    private val postagePaymentLaterCTADelegate: Lazy<String>

    /**
     * Getters whose names end in CTA are plain String getters like the rest. The text is returned
     * exactly as the delegate holds it, with no formatting or argument substitution.
     */
    val postagePayCTA: String get() = postagePayCTADelegate.value
    val postageCardInformation: String get() = postageCardInformationDelegate.value
    val postageShippingInfo: String get() = postageShippingInfoDelegate.value
    val postageAddressConfirmed: String get() = postageAddressConfirmedDelegate.value
    val postageShippingOverviewTitle: String get() = postageShippingOverviewTitleDelegate.value
    val postagePhysicalCardTitle: String get() = postagePhysicalCardTitleDelegate.value
    /**
     * No amount is inserted here, so any figure shown next to this text has to be combined with it
     * by the caller.
     */
    val postagePaymentTotal: String get() = postagePaymentTotalDelegate.value
    val postagePaymentLaterCTA: String get() = postagePaymentLaterCTADelegate.value

    /**
     * The POS delegates follow the same one-delegate-per-key pattern. Adding a string means
     * declaring a delegate here and a matching getter below, and the getter must read its own
     * delegate and no other.
     */
    private val posSectionOptionsTitleDelegate: Lazy<String>
    private val posSectionSalesTitleDelegate: Lazy<String>
    private val posSearchTitleDelegate: Lazy<String>
    private val posNoResultsTitleDelegate: Lazy<String>
    private val posFormNameTitleDelegate: Lazy<String>
    private val posFormDescriptionTitleDelegate: Lazy<String>
    private val posFormTaxesTitleDelegate: Lazy<String>
    /**
     * The select and enter placeholders are two separate strings. Nothing here decides which kind
     * of form field gets which one.
     */
    private val posFormSelectPlaceholderDelegate: Lazy<String>
    private val posFormEnterPlaceholderDelegate: Lazy<String>
    private val posAddCTADelegate: Lazy<String>
    private val posFormProductImagesTitleDelegate: Lazy<String>
    private val posTypeHeaderDelegate: Lazy<String>

    /**
     * Each POS getter reads only its own delegate, so reading posSearchTitle never initializes
     * posNoResultsTitle, even on a search screen that shows both.
     */
    val posSectionOptionsTitle: String get() = posSectionOptionsTitleDelegate.value
    val posSectionSalesTitle: String get() = posSectionSalesTitleDelegate.value
    val posSearchTitle: String get() = posSearchTitleDelegate.value
    val posNoResultsTitle: String get() = posNoResultsTitleDelegate.value
    val posFormNameTitle: String get() = posFormNameTitleDelegate.value
    val posFormDescriptionTitle: String get() = posFormDescriptionTitleDelegate.value
    val posFormTaxesTitle: String get() = posFormTaxesTitleDelegate.value
    val posFormSelectPlaceholder: String get() = posFormSelectPlaceholderDelegate.value
    val posFormEnterPlaceholder: String get() = posFormEnterPlaceholderDelegate.value
    val posAddCTA: String get() = posAddCTADelegate.value
    val posFormProductImagesTitle: String get() = posFormProductImagesTitleDelegate.value
    val posTypeHeader: String get() = posTypeHeaderDelegate.value

    /**
     * The PIN group also holds the physicalCard delegates. These are separate from
     * postagePhysicalCardTitleDelegate, so the two physical-card titles can differ.
     */
    private val pinIntroTitleDelegate: Lazy<String>
    private val pinIntroBodyDelegate: Lazy<String>
    private val pinIntroCTAPrimaryDelegate: Lazy<String>
    private val pinIntroCTASecondaryDelegate: Lazy<String>
    private val pinOptionManageDelegate: Lazy<String>
    private val pinOptionSetupCodeDelegate: Lazy<String>
    private val pinOptionSetupLockDelegate: Lazy<String>
    private val pinOptionShowPinDelegate: Lazy<String>
    private val pinOptionLockScreenDelegate: Lazy<String>
    private val pinGenerateCTADelegate: Lazy<String>
    private val pinViewTitleDelegate: Lazy<String>
    private val pinRegenTitleDelegate: Lazy<String>
    private val pinRegenMessageDelegate: Lazy<String>
    /**
     * This delegate supplies only the message text. The comparison that decides whether two PINs
     * mismatch is not done in this class.
     */
    private val pinMismatchErrorDelegate: Lazy<String>
    private val physicalCardTitleDelegate: Lazy<String>
    private val physicalCardBodyDelegate: Lazy<String>
    private val physicalCardCtaDelegate: Lazy<String>
    /**
     * The alert title and body use separate delegates, so reading one does not initialize the
     * other.
     */
    private val pinChangedAlertTitleDelegate: Lazy<String>
    private val pinChangedAlertBodyDelegate: Lazy<String>

    /**
     * Like every getter in this class, these return the delegate's value directly. A failure while
     * a delegate initializes surfaces at the point of first read.
     */
    val pinIntroTitle: String get() = pinIntroTitleDelegate.value
    val pinIntroBody: String get() = pinIntroBodyDelegate.value
    val pinIntroCTAPrimary: String get() = pinIntroCTAPrimaryDelegate.value
    val pinIntroCTASecondary: String get() = pinIntroCTASecondaryDelegate.value
    val pinOptionManage: String get() = pinOptionManageDelegate.value
    val pinOptionSetupCode: String get() = pinOptionSetupCodeDelegate.value
    val pinOptionSetupLock: String get() = pinOptionSetupLockDelegate.value
    val pinOptionShowPin: String get() = pinOptionShowPinDelegate.value
    val pinOptionLockScreen: String get() = pinOptionLockScreenDelegate.value
    val pinGenerateCTA: String get() = pinGenerateCTADelegate.value
    val pinViewTitle: String get() = pinViewTitleDelegate.value
    val pinRegenTitle: String get() = pinRegenTitleDelegate.value
    val pinRegenMessage: String get() = pinRegenMessageDelegate.value
    val pinMismatchError: String get() = pinMismatchErrorDelegate.value
    val physicalCardTitle: String get() = physicalCardTitleDelegate.value
    val physicalCardBody: String get() = physicalCardBodyDelegate.value
    val physicalCardCta: String get() = physicalCardCtaDelegate.value
    val pinChangedAlertTitle: String get() = pinChangedAlertTitleDelegate.value
    val pinChangedAlertBody: String get() = pinChangedAlertBodyDelegate.value

    /**
     * The two personalise-payment strings are independent delegates. The done body can be read
     * without the title ever being evaluated.
     */
    private val personalisePaymentTitleDelegate: Lazy<String>
    private val personalisePaymentDoneBodyDelegate: Lazy<String>

    val personalisePaymentTitle: String get() = personalisePaymentTitleDelegate.value
    val personalisePaymentDoneBody: String get() = personalisePaymentDoneBodyDelegate.value

    /**
     * The pm delegates fall into three runs, TTP, Reader and Terminal, and each string within a
     * run has its own Lazy.
     */
    private val pmTTPTitleDelegate: Lazy<String>
    private val pmTTPBodyDelegate: Lazy<String>
    private val pmTTPFeatureOneDelegate: Lazy<String>
    private val pmTTPFeatureTwoDelegate: Lazy<String>
    private val pmTTPTermsTitleDelegate: Lazy<String>
    private val pmReaderTitleDelegate: Lazy<String>
    private val pmReaderBodyDelegate: Lazy<String>
    private val pmReaderFeatureOneDelegate: Lazy<String>
    private val pmReaderFeatureTwoDelegate: Lazy<String>
    /**
     * Highlight strings are separate delegates from the texts they accompany. Nothing here checks
     * that a highlight appears inside its body, so any styling that matches one against the other
     * must cope when it does not.
     */
    private val pmReaderFeatureTwoHighlightDelegate: Lazy<String>
    private val pmReaderOrderedBodyDelegate: Lazy<String>
    private val pmReaderOrderedBodyHighlightDelegate: Lazy<String>
    private val pmTerminalTitleDelegate: Lazy<String>
    private val pmTerminalBodyDelegate: Lazy<String>
    /**
     * The terminal block has only this US-suffixed CTA and no unsuffixed terminal CTA getter.
     */
    private val pmTerminalCtaUsaDelegate: Lazy<String>
    private val pmTerminalFeatureOneDelegate: Lazy<String>
    private val pmTerminalFeatureTwoDelegate: Lazy<String>
    private val pmTerminalFeatureThreeDelegate: Lazy<String>

    /**
     * These getters only forward to their delegates. For example, reading pmTerminalFeatureThree
     * evaluates that one delegate and leaves Features One and Two unevaluated.
     */
    val pmTTPTitle: String get() = pmTTPTitleDelegate.value
    val pmTTPBody: String get() = pmTTPBodyDelegate.value
    val pmTTPFeatureOne: String get() = pmTTPFeatureOneDelegate.value
    val pmTTPFeatureTwo: String get() = pmTTPFeatureTwoDelegate.value
    val pmTTPTermsTitle: String get() = pmTTPTermsTitleDelegate.value
    val pmReaderTitle: String get() = pmReaderTitleDelegate.value
    val pmReaderBody: String get() = pmReaderBodyDelegate.value
    val pmReaderFeatureOne: String get() = pmReaderFeatureOneDelegate.value
    val pmReaderFeatureTwo: String get() = pmReaderFeatureTwoDelegate.value
    /**
     * Returned independently of pmReaderFeatureTwo. Reading the highlight does not initialize the
     * feature text.
     */
    val pmReaderFeatureTwoHighlight: String get() = pmReaderFeatureTwoHighlightDelegate.value
    val pmReaderOrderedBody: String get() = pmReaderOrderedBodyDelegate.value
    val pmReaderOrderedBodyHighlight: String get() = pmReaderOrderedBodyHighlightDelegate.value
    val pmTerminalTitle: String get() = pmTerminalTitleDelegate.value
    val pmTerminalBody: String get() = pmTerminalBodyDelegate.value
    val pmTerminalCtaUsa: String get() = pmTerminalCtaUsaDelegate.value
    val pmTerminalFeatureOne: String get() = pmTerminalFeatureOneDelegate.value
    val pmTerminalFeatureTwo: String get() = pmTerminalFeatureTwoDelegate.value
    val pmTerminalFeatureThree: String get() = pmTerminalFeatureThreeDelegate.value

    /**
     * The preferred-day pair continues below with preferredWeekDayTitle, whose getter uses the
     * same pattern.
     */
    private val preferredDayTitleDelegate: Lazy<String>
    private val preferredSelectTitleDelegate: Lazy<String>

    val preferredDayTitle: String get() = preferredDayTitleDelegate.value
    val preferredSelectTitle: String get() = preferredSelectTitleDelegate.value

    /**
     * From here on, getters are listed alphabetically. Each still forwards to a delegate whose
     * name is the property name followed by Delegate.
     */
    val preferredWeekDayTitle: String get() = preferredWeekDayTitleDelegate.value
    val premiumAccountBody: String get() = premiumAccountBodyDelegate.value
    /**
     * This is the only getter that returns something other than a String. It is a nullable list of
     * AccountTypes.Selection.Item, and a null from the delegate is passed straight through, so
     * callers must handle null as well as an empty list.
     */
    val premiumAccountItems: List<AccountTypes.Selection.Item>? get() = premiumAccountItemsDelegate.value
    val premiumAccountSelectedBody: String get() = premiumAccountSelectedBodyDelegate.value
    val premiumAccountSuccessMessage: String get() = premiumAccountSuccessMessageDelegate.value
    val premiumAccountSuccessTitle: String get() = premiumAccountSuccessTitleDelegate.value
    val premiumAccountTitle: String get() = premiumAccountTitleDelegate.value
    /**
     * The title and subtitle are read separately, so a screen that shows only the title never
     * evaluates the subtitle.
     */
    val preparingTTPPaymentSubtitle: String get() = preparingTTPPaymentSubtitleDelegate.value
    val preparingTTPPaymentTitle: String get() = preparingTTPPaymentTitleDelegate.value
    val previousProviderMessage: String get() = previousProviderMessageDelegate.value
    val previousProviderTitle: String get() = previousProviderTitleDelegate.value
    /**
     * The printer strings come as title and body pairs for three states: error, offline and
     * support. The getters take no state argument, so the caller picks the pair that matches what
     * it is showing.
     */
    val printerErrorBody: String get() = printerErrorBodyDelegate.value
    val printerErrorTitle: String get() = printerErrorTitleDelegate.value
    val printerOfflineBody: String get() = printerOfflineBodyDelegate.value
    val printerOfflineTitle: String get() = printerOfflineTitleDelegate.value
    val printerSupportBody: String get() = printerSupportBodyDelegate.value
    val printerSupportTitle: String get() = printerSupportTitleDelegate.value
    /**
     * The highlight is returned on its own. The class has no matching privacy-policy body getter,
     * so the surrounding text comes from the caller.
     */
    val privacyPolicyHighlight: String get() = privacyPolicyHighlightDelegate.value
    val productAddCategoryTitle: String get() = productAddCategoryTitleDelegate.value
    val productAddStockPriceCTA: String get() = productAddStockPriceCTADelegate.value
    val productAddTagsTitle: String get() = productAddTagsTitleDelegate.value
    /**
     * There is one label for each image source: camera, catalogue and library. Each is resolved
     * only when its option is read.
     */
    val productCtaImageOptionCamera: String get() = productCtaImageOptionCameraDelegate.value
    val productCtaImageOptionCatalogue: String get() = productCtaImageOptionCatalogueDelegate.value
    val productCtaImageOptionLibrary: String get() = productCtaImageOptionLibraryDelegate.value
    val productEditCategoryHelper: String get() = productEditCategoryHelperDelegate.value
    val productEditCategoryTitle: String get() = productEditCategoryTitleDelegate.value
    val productEditHelper: String get() = productEditHelperDelegate.value
    /**
     * The customer-display title, body and new label are three independent delegates, so a screen
     * can show any subset of them.
     */
    val productEditTagsCustomerDisplayBody: String get() = productEditTagsCustomerDisplayBodyDelegate.value
    val productEditTagsCustomerDisplayNew: String get() = productEditTagsCustomerDisplayNewDelegate.value
    val productEditTagsCustomerDisplayTitle: String get() = productEditTagsCustomerDisplayTitleDelegate.value
    val productEditTagsHelper: String get() = productEditTagsHelperDelegate.value
    val productEditTagsPlaceholder: String get() = productEditTagsPlaceholderDelegate.value
    val productEditTaxesHelper: String get() = productEditTaxesHelperDelegate.value
    val productEditTaxesTitle: String get() = productEditTaxesTitleDelegate.value
    val productEditTitle: String get() = productEditTitleDelegate.value
    val productEditVariantSectionTitle: String get() = productEditVariantSectionTitleDelegate.value
    /**
     * These are two separate empty-selection messages, one for categories and one for tags. The
     * getters do not check whether anything is actually selected.
     */
    val productFiltersNoCategoriesSelected: String get() = productFiltersNoCategoriesSelectedDelegate.value
    val productFiltersNoTagsSelected: String get() = productFiltersNoTagsSelectedDelegate.value
    val productImageDelete: String get() = productImageDeleteDelegate.value
    val productImageGallery: String get() = productImageGalleryDelegate.value
    val productListTitle: String get() = productListTitleDelegate.value
    /**
     * There are three variant titles, covering no info, some info and the general case. The
     * getters take no argument, so choosing the right one for a product's data happens in the
     * caller.
     */
    val productMultipleVariantsNoInfoTitle: String get() = productMultipleVariantsNoInfoTitleDelegate.value
    val productMultipleVariantsSomeInfoTitle: String get() = productMultipleVariantsSomeInfoTitleDelegate.value
    val productMultipleVariantsTitle: String get() = productMultipleVariantsTitleDelegate.value
    val productNewTitle: String get() = productNewTitleDelegate.value
    /**
     * The text is returned as-is and no stock count is inserted. Any quantity shown with it has to
     * be combined by the caller.
     */
    val productStockLeft: String get() = productStockLeftDelegate.value
    val productUpdatedAlertBody: String get() = productUpdatedAlertBodyDelegate.value
    val productUpdatedAlertTitle: String get() = productUpdatedAlertTitleDelegate.value
    val productVariationOptionsPlaceholder: String get() = productVariationOptionsPlaceholderDelegate.value
    val productVariationOptionsTitle: String get() = productVariationOptionsTitleDelegate.value
    val productVariationsPlaceholder: String get() = productVariationsPlaceholderDelegate.value
    val productVariationsTitle: String get() = productVariationsTitleDelegate.value
    val productsAddColourTitle: String get() = productsAddColourTitleDelegate.value
    /**
     * The delete dialog is made of title, body, positive and negative strings. Each has its own
     * delegate, so the title, body and buttons can be evaluated in any order.
     */
    val productsDeleteCtaBody: String get() = productsDeleteCtaBodyDelegate.value
    val productsDeleteCtaNegative: String get() = productsDeleteCtaNegativeDelegate.value
    val productsDeleteCtaPositive: String get() = productsDeleteCtaPositiveDelegate.value
    val productsDeleteCtaTitle: String get() = productsDeleteCtaTitleDelegate.value
    val productsEditColourSubtitle: String get() = productsEditColourSubtitleDelegate.value
    val productsEditColourSubtitleSuccess: String get() = productsEditColourSubtitleSuccessDelegate.value
    val productsEditColourTitle: String get() = productsEditColourTitleDelegate.value
    /**
     * There are two warning pairs, one for price and stock and one for pricing alone. Nothing here
     * decides which edit triggers which pair.
     */
    val productsEditPriceAndStockWarningBody: String get() = productsEditPriceAndStockWarningBodyDelegate.value
    val productsEditPriceAndStockWarningTitle: String get() = productsEditPriceAndStockWarningTitleDelegate.value
    val productsEditPricingWarningBody: String get() = productsEditPricingWarningBodyDelegate.value
    val productsEditPricingWarningTitle: String get() = productsEditPricingWarningTitleDelegate.value
    val productsEditProductDeletedBody: String get() = productsEditProductDeletedBodyDelegate.value
    /**
     * The single and multiple deleted-product bodies are separate strings, and neither getter
     * takes a count. Choosing between them, for example for one product versus three, is left to
     * the caller.
     */
    val productsEditProductDeletedMultipleBody: String get() = productsEditProductDeletedMultipleBodyDelegate.value
    val productsEditProductDeletedTitle: String get() = productsEditProductDeletedTitleDelegate.value

}
