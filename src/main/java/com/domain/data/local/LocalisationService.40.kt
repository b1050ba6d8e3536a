/*
 * Holds a tree of localised UI strings and exposes single entries from it as lazily computed
 * String properties, while refreshing the tree from a remote source. The constructor receives a
 * starting LocalisationDTO, and init at once launches a coroutine that asks
 * RemoteLocalisationUseCase for strings for the given locale. When the use case's callback fires,
 * it replaces localizedStrings as a whole object. Each property walks a nullable path through
 * localizedStrings, passes the result to checkNull on its first read and keeps that value. So
 * whether a property shows the starting strings or the remote ones depends on whether it is first
 * read before or after that callback.
 */
package com.domain.data.local

import androidx.annotation.Keep
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.dto.localisation.LocalisationDTO
import com.domain.data.params.UserParams
import com.domain.domain.useCase.RemoteLocalisationUseCase
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Keep
class LocalisationService constructor(
    private val dispatcher: CoroutineDispatcher,
    private val remoteLocalisationUseCase: RemoteLocalisationUseCase,
    private val locale: Locale,
    var localizedStrings: LocalisationDTO
) {
    /**
     * The lazy block runs only on the first read, and the result is cached. For example, if
     * accountPayoutPaused is first read while localizedStrings still holds the constructor DTO,
     * that text stays even after the remote callback replaces the DTO. Each ?. link turns a
     * missing level, such as a null account, into null for checkNull.
     */
    private val accountPayoutPaused: String by lazy { checkNull(localizedStrings.account?.payoutPaused) }

    private val homeGreetingMorning: String by lazy { checkNull(localizedStrings.home?.greeting?.morning) }

    private val homeGreetingAfternoon: String by lazy { checkNull(localizedStrings.home?.greeting?.afternoon) }

    private val homeGreetingEvening: String by lazy { checkNull(localizedStrings.home?.greeting?.evening) }

    private val connectIntegration: String by lazy { checkNull(localizedStrings.integrations?.connect) }

    private val connectedIntegration: String by lazy { checkNull(localizedStrings.integrations?.connected) }

    private val processingFeeTitle: String by lazy { checkNull(localizedStrings.fees?.processingFee) }

    private val posFeeTitle: String by lazy { checkNull(localizedStrings.fees?.posFee) }

    private val subscriptionLinkFeeTitle: String by lazy { checkNull(localizedStrings.fees?.subscriptionLinkFee) }

    private val xeroInvoicePaymentFeeTitle: String by lazy { checkNull(localizedStrings.fees?.xeroInvoicePaymentFee) }

    private val paymentLinkFeeTitle: String by lazy { checkNull(localizedStrings.fees?.paymentLinkFee) }

    private val tapToPayFeeTitle: String by lazy { checkNull(localizedStrings.fees?.tapToPayFee) }

    private val motoFeeTitle: String by lazy { checkNull(localizedStrings.fees?.motoFee) }

    private val linkTypeOneTime: String by lazy { checkNull(localizedStrings.links?.type?.oneTime) }

    private val linkTypePermanent: String by lazy { checkNull(localizedStrings.links?.type?.permanent) }

    private val linkTypeDonation: String by lazy { checkNull(localizedStrings.links?.type?.donation) }

    private val subsStatusNeedAttention: String by lazy { checkNull(localizedStrings.subscriptions?.status?.needAttention) }

    private val currentlyActiveTitle: String by lazy { checkNull(localizedStrings.subscriptions?.currentlyActive) }

    private val cancelledSubsTitle: String by lazy { checkNull(localizedStrings.subscriptions?.cancelled) }

    private val customerFullName: String by lazy { checkNull(localizedStrings.customer?.fullName) }

    private val customerBusinessName: String by lazy { checkNull(localizedStrings.customer?.businessName) }

    private val customerPhoneNumber: String by lazy { checkNull(localizedStrings.customer?.phoneNumber) }

    private val customerEmail: String by lazy { checkNull(localizedStrings.customer?.email) }

    private val customerAddress: String by lazy { checkNull(localizedStrings.customer?.address) }

    private val welcomeToSybevexTitle: String by lazy { checkNull(localizedStrings.onboarding?.welcomeTitle) }

    /**
     * The public properties follow the same lazy, read-once pattern, so callers get the text from
     * whichever DTO was in place when each one was first read.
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
    /**
     * Deep paths such as reports.sales.summary.lineItem.grossSales yield null if any of the five
     * levels is absent.
     */
    val grossSalesTitle: String by lazy {
        checkNull(localizedStrings.reports?.sales?.summary?.lineItem?.grossSales)
    }
    val headerAddToGridCTAPrimary: String by lazy {
        checkNull(localizedStrings.pos?.grid?.collection?.selection?.cta?.primary)
    }

    /**
     * By the time init runs, the lazy delegates have only been created and none has been
     * evaluated. The remote fetch therefore starts during construction, before any property is
     * read.
     */
    init {
        getRemoteLocalisation()
    }

    // Fetches the localised strings for the current locale in the background.
    private fun getRemoteLocalisation() {
        // A new CoroutineScope is built on each call and not stored. This class keeps no handle to
        // cancel the launched job.
        CoroutineScope(dispatcher).launch {
            // The local value shadows the locale field. Its language tag, for example "en-AU", is
            // what gets sent in LocalisationParam.
            val locale = locale.toLanguageTag().replaceAllPairs("_" to "-")
            // The use case receives the param, the IO dispatcher and a callback. The callback
            // swaps the entire localizedStrings reference, which only affects lazy properties that
            // have not been read yet.
            remoteLocalisationUseCase(
                UserParams.LocalisationParam(locale),
                DispatcherProvider.io
            ) { localisation ->
                localizedStrings = localisation
            }
        }
    }
}
