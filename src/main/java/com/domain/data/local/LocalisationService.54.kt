package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

// Product strings from the POS section, resolved once on first access and passed through checkNull.
@Keep
class LocalisationService {

    /**
     * Must be assigned before any string below is first read. Reading one earlier throws
     * UninitializedPropertyAccessException. Because lazy keeps no result when its initializer
     * throws, a later read tries again once this is set.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is resolved on first read and then kept. Assigning a new localizedStrings
     * later only affects strings not yet read, so strings read earlier keep their old text. The
     * default lazy is synchronized, so concurrent first reads run the initializer once.
     */
    private val productListTitle: String by lazy { checkNull(localizedStrings.pos?.products?.list?.title) }

    private val productStockLeft: String by lazy { checkNull(localizedStrings.pos?.products?.list?.item?.stockCount) }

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
    private val productImageDelete: String by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.delete) }

    private val productImageGallery: String by lazy { checkNull(localizedStrings.pos?.products?.create?.imageGallery) }

    private val productNewTitle: String by lazy { checkNull(localizedStrings.pos?.products?.create?.title) }

    private val productVariationOptionsTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.optionSets?.title
        )
    }

    private val productVariationOptionsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.optionSets?.placeholder
        )
    }

    private val productVariationsTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.title
        )
    }

    private val productVariationsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.placeholder
        )
    }

    private val productEditVariantSectionTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.variations?.sectionTitle
        )
    }

    private val productsAddColourTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.colour?.title) }

    private val productsEditColourTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.colour?.editTitle
        )
    }

    private val productsEditColourSubtitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.colour?.subtitle
        )
    }

    private val productsEditColourSubtitleSuccess: String by lazy {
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

    private val productEditTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.title) }

    private val productEditTagsHelper: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.tags?.helper) }

    private val productEditTagsPlaceholder: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.placeholder
        )
    }

    private val productEditTagsCustomerDisplayTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplay?.title
        )
    }

    private val productEditTagsCustomerDisplayBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplay?.body
        )
    }

    private val productEditTagsCustomerDisplayNew: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.section?.tags?.customerDisplayNew
        )
    }

    private val productEditTaxesTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.taxes?.title) }

    /**
     * This helper text is read from the taxes placeholder key, which has no separate helper key
     * here.
     */
    private val productEditTaxesHelper: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.taxes?.placeholder) }

    private val productUpdatedAlertTitle: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.alert?.productUpdated?.title) }

    private val productUpdatedAlertBody: String by lazy { checkNull(localizedStrings.pos?.products?.edit?.alert?.productUpdated?.body) }

    private val productsEditPriceAndStockWarningTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.missingPriceAndStock?.title
        )
    }

    private val productsEditPriceAndStockWarningBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.missingPriceAndStock?.body
        )
    }

    private val productsEditPricingWarningTitle: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.pricingWarning?.title
        )
    }

    private val productsEditPricingWarningBody: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.edit?.pricingWarning?.body
        )
    }

    private val productFiltersNoCategoriesSelected: String by lazy {
        checkNull(
            localizedStrings.pos?.products?.filters?.noCategories
        )
    }

    private val productFiltersNoTagsSelected: String by lazy { checkNull(localizedStrings.pos?.products?.filters?.noTags) }

}
