/*
 * A Hilt view model for an offer detail screen: it takes screen events through onEvent, loads the
 * offer, and exposes Compose state for the rows, title, button text, gift-card picker, terms,
 * description and isLoading. ParseBundle has to come first. It reads the name, affiliation and
 * offer id from the bundle and runs GetOfferUseCase, whose callback passes the response through
 * OfferDetailStateReducer and emits the result. Later events rely on the offerDetails and
 * isAffiliate it leaves behind: denomination events retitle the picker and button, and the retry
 * event emits either a redirect warning or a purchase action. Each action reaches the screen as a
 * copy of the initial state.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.accounttype.actions.DefaultOfferDetailContent
import app.accounttype.actions.DenominationDeselected
import app.accounttype.actions.DenominationSelected
import app.accounttype.actions.HandlePurchaseSuccess
import app.accounttype.actions.NoAction.instance as NoAction
import app.accounttype.actions.OfferDetailRequest
import app.accounttype.actions.OfferDetailRetryEvent
import app.accounttype.actions.OfferDetailState
import app.accounttype.actions.OpenUrl
import app.accounttype.actions.ParseBundle
import app.accounttype.actions.PurchaseGiftCard
import app.accounttype.actions.PurchaseSuccess
import app.accounttype.actions.ShowExternalRedirectWarning
import app.analytics.events.OfferDetailViewed
import app.analytics.events.ParamName
import app.analytics.events.VoucherPurchaseStarted
import app.error.NoError
import app.report.DateUtils
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseCallback
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ScreenAction
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.GiftCardOptionsData
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.OffersParams
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.useCase.GetOfferUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

@HiltViewModel
class OfferDetailViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val getOfferUseCase: GetOfferUseCase,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<OfferDetailState, BaseScreenState>() {
    /**
     * Rebuilt by the reducer on each successful load; being a SnapshotStateList, changes are
     * observable by Compose.
     */
    val rowItems = SnapshotStateList<UiItem>()
    val isLoading = mutableStateOf(false)
    /**
     * Replaced by the bundle name, or by the offer's brand when no name was given.
     */
    val title = mutableStateOf(localisationService.rewardsOffersTitle)
    /**
     * Stays null until a non-affiliate offer loads, and withTitles on null leaves it null, so
     * earlier denomination events change only the id and the button text.
     */
    val giftCardState = mutableStateOf<GiftCardOptionsData?>(null)
    val ctaText = mutableStateOf(localisationService.activateCardPriCTA)
    val terms = mutableStateOf<String?>(null)
    val description = mutableStateOf<String?>(null)
    /** The description, under the name the screen reads it by. */
    val offerDescription get() = description
    /**
     * Set by the reducer and stays null after a failed load, which makes the request and retry
     * branches skip their offer-based work.
     */
    var offerDetails: OfferDetailsDomainModel? = null
    /**
     * Once false, the reducer neither overwrites the title nor rereads affiliation from the offer.
     */
    var useDefaultTitle = true
    /**
     * Starts true. If the bundle has a name but no IS_AFFILIATE key, it stays true whatever the
     * offer is.
     */
    var isAffiliate = true
    /**
     * Sent with the purchase action and in analytics; set on selection and cleared on deselection.
     */
    var selectedDenominationId: String = ""

    fun setCtaText(text: String) {
        ctaText.value = text
    }

    /**
     * Builds a fresh state each call, so the other states and every emitted action start from the
     * default content and base state.
     */
    public override fun initialState(): OfferDetailState =
        OfferDetailState(NoAction, DefaultOfferDetailContent, BaseState())

    public override fun loadingState(): OfferDetailState =
        initialState().copy(baseState = initialState().baseState.loading())

    public override fun idleState(): OfferDetailState =
        initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Any event type not listed below makes the else branch throw NoWhenBranchMatchedException.
     */
    fun onEvent(event: BaseScreenState) {
        when (event) {
            is ParseBundle -> {
                val bundle = event.bundle
                if (bundle.containsKey("OFFER_DETAIL_NAME")) {
                    useDefaultTitle = false
                    title.value = bundle.getString("OFFER_DETAIL_NAME", "")
                }
                // An affiliate offer sets isLoading at once, while a gift card starts with the
                // select-amount button text until a denomination is picked.
                if (bundle.containsKey("IS_AFFILIATE")) {
                    isAffiliate = bundle.getBoolean("IS_AFFILIATE", false)
                    if (isAffiliate) {
                        isLoading.value = true
                    } else {
                        setCtaText(localisationService.rewardsOffersGiftCardCtaSelectAmount)
                    }
                }
                // A missing key gives an empty id, which is still sent in the request.
                val offerId: String =
                    bundle.getString("SELECTED_ITEM", "") // Provide a default value if key is not found

                triggerActionWithLoading(
                    dispatcher = dispatcher,
                ) {
                    val param = OffersParams.GetOfferParam(
                        offerId = offerId,
                        merchantId = merchantServices.getMerchantId(),
                    )
                    delay(100)
                    getOfferUseCase(param, DefaultUseCaseCallback) { response ->
                        // Successful responses are reduced as a loaded offer, all others as a failure
                        val kind = if (response is ResultResponse.Success<*>) 0 else 1
                        // The response is passed twice, as the reducer's source and as its
                        // argument; only source is read.
                        emitState(OfferDetailStateReducer(this@OfferDetailViewModel, response, kind)(response))
                    }
                }
            }

            is DenominationSelected -> {
                // The selected amount fills {{amount}} in both the picker title and the button
                // text, and its reward fills {{reward}} in the subtitle, each after
                // removeCentsSuffix.
                isLoading.value = true
                val selected = event.denomination
                selectedDenominationId = selected.id
                giftCardState.value = giftCardState.value?.withTitles(
                    title = localisationService.rewardsOffersGiftCardSelectedVoucherTitle.replaceAllPairs(
                        "{{amount}}" to selected.amount.asUIText().removeCentsSuffix()
                    ),
                    subtitle = localisationService.rewardsOffersGiftCardSelectedVoucherSubtitle
                        .replaceAllPairs(
                            "{{reward}}" to selected.reward.asUIText().removeCentsSuffix()
                        )
                )
                setCtaText(
                    localisationService.rewardsOffersGiftCardCtaPurchaseAmount.replaceAllPairs(
                        "{{amount}}" to selected.amount.asUIText().removeCentsSuffix()
                    )
                )
            }

            // Returns isLoading, the id, the button text and the picker titles to the values set
            // when a gift-card offer loads.
            DenominationDeselected -> {
                isLoading.value = false
                selectedDenominationId = ""
                setCtaText(localisationService.rewardsOffersGiftCardCtaSelectAmount)
                giftCardState.value = giftCardState.value?.withTitles(
                    title = localisationService.rewardsOffersGiftCardUnselectedVoucherTitle,
                    subtitle = localisationService.rewardsOffersGiftCardUnselectedVoucherSubtitle
                )
            }

            // The URL action is emitted only when a provider URL exists, but the view is logged
            // for any loaded offer.
            OfferDetailRequest -> {
                offerDetails?.providerUrl?.let { url ->
                    setAccountType(OpenUrl(url))
                }
                offerDetails?.let { offer ->
                    analyticsService.trackMixpanelEvent(
                        OfferDetailViewed,
                        ParamName("offer_id") to offer.id,
                        ParamName("brand") to offer.brand
                    )
                }
            }

            // Affiliate offers show a warning with {{brand}} filled in, or empty when no offer is
            // loaded. Otherwise the purchase action carries the offer, possibly null, and the
            // current denomination id, and the purchase start is logged afterwards.
            OfferDetailRetryEvent -> {
                if (isAffiliate) {
                    val brand = offerDetails?.brand ?: ""
                    setAccountType(
                        ShowExternalRedirectWarning(
                            body = localisationService.rewardsOffersAffiliateAlertProceedBody
                                .replaceAllPairs("{{brand}}" to brand)
                        )
                    )
                } else {
                    setAccountType(
                        PurchaseGiftCard(
                            offer = offerDetails,
                            denominationId = selectedDenominationId
                        )
                    )
                    offerDetails?.let { offer ->
                        analyticsService.trackMixpanelEvent(
                            VoucherPurchaseStarted,
                            ParamName("offer_id") to offer.id,
                            ParamName("denomination_id") to selectedDenominationId,
                            ParamName("brand") to offer.brand
                        )
                    }
                }
            }

            is PurchaseSuccess -> setAccountType(
                HandlePurchaseSuccess(event.voucher)
            )

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Because the action is wrapped in a fresh initial state, emitting it also resets the base
     * state to its default.
     */
    fun setAccountType(action: ScreenAction) {
        emitState(initialState().copy(action = action))
    }
}
