package com.domain.data.local

import androidx.annotation.Keep
import com.domain.data.dto.localisation.LocalisationDTO

/**
 * Tells R8/ProGuard shrinking not to remove or rename this class.
 */
@Keep
class LocalisationService {

    /**
     * Must be assigned before any property below is first read. Reading it earlier throws
     * UninitializedPropertyAccessException from inside the lazy initializer, and lazy stores no
     * value in that case, so the next read tries again.
     */
    internal lateinit var localizedStrings: LocalisationDTO

    /**
     * Each lazy value is computed once, on first access, and cached for the life of this instance.
     * Assigning a new localizedStrings later does not refresh values already read. The default
     * lazy mode is synchronized, so concurrent first reads run the initializer only once. Every ?.
     * link yields null when its parent section is absent, so checkNull receives null for any
     * missing path.
     */
    private val postageShippingOverviewTitle by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.title) }
    private val postageCardInformation by lazy { checkNull(localizedStrings.paySheetStrings?.title?.cardInfo) }
    private val postagePaymentTotal by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.total) }
    private val postagePayCTA by lazy { checkNull(localizedStrings.paySheetStrings?.cta?.pay) }
    private val postagePhysicalCardTitle by lazy { checkNull(localizedStrings.paySheetStrings?.lineItems?.physicalCard) }
    private val postagePaymentLaterCTA by lazy { checkNull(localizedStrings.paySheetStrings?.cta?.later) }
    private val postageAddressConfirmed by lazy { checkNull(localizedStrings.paySheetStrings?.title?.addressConfirmed) }
    private val postageShippingInfo by lazy { checkNull(localizedStrings.paySheetStrings?.title?.shipping) }

    private val premiumAccountTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.title) }
    private val premiumAccountSuccessTitle by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.alert?.success?.title) }
    private val premiumAccountBody by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.headline) }
    private val premiumAccountSuccessMessage by lazy { checkNull(localizedStrings.accountTypes?.selection?.premium?.alert?.success?.body) }
    private val premiumAccountSelectedBody by lazy { checkNull(localizedStrings.accountTypes?.selection?.onboardingSelection?.premium) }
    /**
     * Unlike its neighbours, this value does not go through checkNull, so it stays null when any
     * section on the path is missing.
     */
    private val premiumAccountItems by lazy { localizedStrings.accountTypes?.selection?.premium?.items }

    private val posSearchTitle by lazy { checkNull(localizedStrings.pos?.products?.list?.search) }

    private val productEditCategoryHelper by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.placeholder) }
    private val productEditCategoryTitle by lazy { checkNull(localizedStrings.pos?.category?.edit?.title) }
    private val productAddCategoryTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.categories?.title) }
    private val productAddTagsTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.tags?.title) }
    private val productAddStockPriceCTA by lazy { checkNull(localizedStrings.pos?.products?.list?.item?.clickToEdit) }
    private val productEditHelper by lazy { checkNull(localizedStrings.pos?.products?.edit?.helper) }

    private val posTypeHeader by lazy { checkNull(localizedStrings.reports?.yourProducts) }

    private val productCtaImageOptionCamera by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.camera) }
    private val productCtaImageOptionLibrary by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.library) }
    private val productCtaImageOptionCatalogue by lazy { checkNull(localizedStrings.pos?.products?.create?.cta?.imageOption?.catalogue) }

    private val posSectionOptionsTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.options?.title) }
    private val posSectionSalesTitle by lazy { checkNull(localizedStrings.pos?.products?.edit?.section?.salesInformation?.title) }

    private val printerErrorTitle by lazy { checkNull(localizedStrings.generic?.errors?.title?.printerConnection) }
    private val printerErrorBody by lazy { checkNull(localizedStrings.generic?.errors?.body?.printerConnection) }
    private val printerOfflineTitle by lazy { checkNull(localizedStrings.generic?.errors?.title?.printerOffline) }
    private val printerOfflineBody by lazy { checkNull(localizedStrings.generic?.errors?.body?.printerOffline) }

    private val previousProviderTitle by lazy { checkNull(localizedStrings.accountSetup?.previousProvider?.title) }
    private val previousProviderMessage by lazy { checkNull(localizedStrings.accountSetup?.previousProvider?.body) }

    private val printerSupportTitle by lazy { checkNull(localizedStrings.information?.printSupport?.main?.title) }
    private val printerSupportBody by lazy { checkNull(localizedStrings.information?.printSupport?.main?.androidBody) }
    private val preparingTTPPaymentTitle by lazy { checkNull(localizedStrings.paymentWait?.title?.preparing) }
    private val preparingTTPPaymentSubtitle by lazy { checkNull(localizedStrings.paymentWait?.subtitle?.preparing) }

    private val preferredDayTitle by lazy { checkNull(localizedStrings.scheduledPayout?.preferredDay) }
    private val preferredWeekDayTitle by lazy { checkNull(localizedStrings.scheduledPayout?.preferredWeekday) }
    private val preferredSelectTitle by lazy { checkNull(localizedStrings.scheduledPayout?.select) }
    private val processingFeeTitle by lazy { checkNull(localizedStrings.transactions?.feeDetail?.lineItems?.processing) }
    private val privacyPolicyHighlight by lazy { checkNull(localizedStrings.terms?.accept?.privacyHighlight) }

}
