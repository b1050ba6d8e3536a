/*
 * Drives the screen shown to a merchant whose account is on hold. Each time the screen resumes, it
 * fetches the account status. If the account is active, it loads the merchant config and then
 * navigates to the intro. Otherwise it fills the Compose state holders with copy and an optional
 * merchant card, chosen by owner and additional-info flags. Taps arrive through onEvent and leave
 * as one-off effects inside an emitted BlockScreenState. Every emission is rebuilt from
 * initialState, so an earlier effect or navigation never carries into the next state.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.blocked.viewModel

import app.analytics.events.HoldAccountFaqTapped
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Business
import androidx.compose.runtime.mutableStateOf
import app.screen.actions.BlockScreenState
import blockscreen.ContactSupportEffect
import blockscreen.ContactSupportTapped
import app.screen.actions.EmailSupportEffect
import app.screen.actions.MerchantBannedNavigation
import app.screen.actions.NavigateToIntro
import app.screen.actions.NoEffect
import app.screen.actions.NoNavigation
import app.screen.actions.OpenUrlAction
import blockscreen.PrimaryCtaTapped
import blockscreen.ReviewProcessTapped
import app.screen.actions.ScreenResumedEvent
import app.screen.actions.ViewMyAccountAction
import blockscreen.ViewMyAccountTapped
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.data.params.MerchantParams
import com.domain.domain.model.merchant.AccountInReviewDomainModel
import com.domain.domain.model.merchant.isActive
import com.domain.domain.useCase.GetAccountStatusUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.sybevex.core.ui.composables.merchant.MerchantCardDataProviders
import com.sybevex.core.ui.composables.merchant.MerchantCardData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownOptionsItem
import app.shop.core.AppHelper
import app.error.NoError
import app.error.TimeoutError
import app.login.ActionBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class BlockScreenViewModel @Inject constructor(
    private val userService: DeviceDataStore,
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val getAccountStatusUseCase: GetAccountStatusUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<BlockScreenState, ActionBase>() {

    /**
     * False until a status response arrives; getAccountStatus sets it, and it decides between
     * member copy and owner copy and whether a merchant card is built.
     */
    var isOwner = false
    /**
     * Set from the loaded status; onEvent reads it to route the primary CTA to email support
     * instead of the review-process URL.
     */
    var additionalInfoRequired = false
    /**
     * Last status received, or null before the first success; while it is null,
     * ViewMyAccountTapped emits nothing.
     */
    private var accountInReview: AccountInReviewDomainModel? = null
    /**
     * Starts as the FAQ label and is only replaced when the loaded status belongs to an owner.
     */
    val ctaState =
        mutableStateOf(localisationService.ctaFAQ)
    /**
     * Stays null unless the user is the owner, in which case getAccountStatus builds the card from
     * the status.
     */
    val contentUI =
        mutableStateOf<MerchantCardData?>(null)
    /** The merchant card, as the banned screen's list reads it. */
    val contentState get() = contentUI
    /**
     * Body, title and subtitle start with the additional-info copy and are overwritten once a
     * non-active status arrives.
     */
    val bodyState =
        mutableStateOf(localisationService.blockScreenAdditionalInfoBody)
    val titleState =
        mutableStateOf(localisationService.blockScreenAdditionalInfoTitle)
    val subtitleState =
        mutableStateOf(localisationService.blockScreenAdditionalInfoSubtitle)

    /**
     * Baseline state with no effect, a default base state and no navigation; every emission in
     * this class is a copy of it.
     */
    override fun initialState() = BlockScreenState(
        action = NoEffect,
        baseState = BaseState(),
        navigation = NoNavigation
    )

    /** The merchant's services, as the config result's collector names them. */
    val merchantService get() = merchantServices

    /**
     * Builds the same value as initialState() without needing a ViewModel instance.
     */
    companion object {
        /** The initial state, as the config result's collector builds it. */
        fun createInitialState() = BlockScreenState(action = NoEffect, baseState = BaseState(), navigation = NoNavigation)

        /** The same, as the merged result mapper reads it. */
        val initialState: BlockScreenState get() = createInitialState()
    }

    /**
     * Same as the baseline but with its base state switched to loading.
     */
    override fun loadingState() = initialState().copy(
        baseState = initialState().baseState.loading()
    )

    /**
     * Uses a base state built directly from NoError and two flags, not one derived from the
     * baseline's base state.
     */
    override fun idleState() = initialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Wrapping the action in a fresh baseline resets navigation to NoNavigation and the base state
     * to default, so the effect is the only thing the state carries.
     */
    private fun sendEffect(action: AppHelper) {
        emitState(initialState().copy(action = action))
    }

    fun onEvent(event: ActionBase) {
        when (event) {

            // With additionalInfoRequired true, the CTA asks the UI to email support; with it
            // false, the tap is tracked and the review-process URL is opened.
            PrimaryCtaTapped -> {
                if (additionalInfoRequired) {
                    sendEffect(EmailSupportEffect)
                } else {
                    trackMixpanelEvent(
                        analyticsService,
                        HoldAccountFaqTapped,
                    )

                    sendEffect(
                        OpenUrlAction(url = localisationService.urlReviewProcess)
                    )
                }
            }

            // Only emits the effect; the UI decides how support is contacted.
            ContactSupportTapped -> {
                sendEffect(ContactSupportEffect)
            }

            // Opens the same URL as the primary CTA's non-additional-info branch, but without
            // tracking.
            ReviewProcessTapped -> {
                sendEffect(
                    OpenUrlAction(url = localisationService.urlReviewProcess)
                )
            }

            // Reloads the status on every resume, so copy and flags follow changes made while the
            // screen was in the background.
            ScreenResumedEvent -> {
                getAccountStatus()
            }

            is ViewMyAccountTapped -> {
                // Passes the stored status so the account view opens with the same data shown on
                // the card.
                accountInReview?.let {
                    sendEffect(ViewMyAccountAction(it))
                }

            }
        }
    }

    /**
     * Runs under the base class's loading wrapper; the result arrives in the use case callback,
     * which updates fields and state holders before emitting.
     */
    private fun getAccountStatus() {
        triggerActionWithLoading(dispatcher) {
            var merchantId = merchantServices.getMerchantId()
            // Fall back to the last used merchant when none is selected
            if (merchantId.isEmpty())
                merchantId = userService.deviceStorage.getLastMerchantId()
            val body = MerchantParams.MerchantIDParam(merchantId)
            getAccountStatusUseCase(body, DispatcherProvider.io) { response ->
                when (response) {
                    is Success -> {
                        // The non-null assertion below means a Success whose data is null throws
                        // instead of emitting.
                        val isComplete = response.data as AccountInReviewDomainModel?
                        accountInReview = isComplete
                        if (isComplete!!.isActive) {
                            // An active account does not navigate at once; navigation waits for a
                            // successful config load in getRemoteConfig.
                            getRemoteConfig(NavigateToIntro)
                        } else {
                            isOwner = accountInReview!!.isOwner
                            additionalInfoRequired =
                                accountInReview!!.additionalInfoRequired

                            // Worked cases: a non-owner gets member copy and the CTA text is left
                            // unchanged; an owner needing info gets the additional-info CTA and
                            // copy; any other owner gets the FAQ CTA and suspended copy.
                            if (!isOwner) {
                                bodyState.value =
                                    localisationService.blockScreenMemberBody
                                titleState.value =
                                    localisationService.blockScreenMemberTitle
                                subtitleState.value =
                                    localisationService.blockScreenMemberSubtitle
                            } else {
                                ctaState.value = if (additionalInfoRequired) {
                                    localisationService.blockScreenAdditionalInfoCta
                                } else {
                                    localisationService.ctaFAQ
                                }
                                // This branch reassigns the additional-info copy, so a screen that
                                // earlier showed suspended copy is restored when the flag turns
                                // true.
                                if (additionalInfoRequired) {
                                    bodyState.value =
                                        localisationService.blockScreenAdditionalInfoBody
                                    titleState.value =
                                        localisationService.blockScreenAdditionalInfoTitle
                                    subtitleState.value =
                                        localisationService.blockScreenAdditionalInfoSubtitle
                                } else {
                                    bodyState.value =
                                        localisationService.blockScreenAccountSuspendedBody
                                    titleState.value =
                                        localisationService.blockScreenAccountSuspendedTitle
                                    subtitleState.value =
                                        localisationService.blockScreenAccountSuspendedSubtitle
                                }
                            }
                            if (isOwner) {
                                // The card is only rebuilt for owners, so a card set by an earlier
                                // owner response stays in place on later responses.
                                contentUI.value = MerchantCardDataProviders
                                    .fromAccountInReview(
                                        data = accountInReview!!,
                                        showBalance = isOwner && userService.deviceStorage.shouldShowBalance(),
                                        config = localisationService,
                                        actions = listOf(
                                            DropdownOptionsItem(
                                                optionTitle = localisationService.myAccountTitle,
                                                optionTag = "MyAccount",
                                                imageVector = Icons.Outlined.Business,
                                            )
                                        ),
                                        onClickDropdownItem = { id ->
                                            onEvent(ViewMyAccountTapped)
                                        },
                                        onClickCard = {
                                            onEvent(ViewMyAccountTapped)
                                        },
                                    )
                            }
                            // Emitted after the state holders are updated; this ends the loading
                            // state while carrying no effect.
                            emitState(initialState())
                        }
                    }

                    is Failure -> {
                        // A timeout falls back to idle instead of a failure state, so the screen
                        // shows no error for it; any other error becomes a failure in the base
                        // state.
                        val newState =
                            when (response.error) {
                                is TimeoutError -> initialState().baseState.idle()
                                else -> initialState().baseState.failure(response.error)
                            }
                        emitState(
                            initialState().copy(baseState = newState)
                        )
                    }
                }
            }
        }
    }

    /**
     * Uses the selected merchant id, falling back to the last used merchant as getAccountStatus does.
     * The config result is not kept; a successful call only lets the given navigation go out.
     */
    private fun getRemoteConfig(navigation: MerchantBannedNavigation) {
        triggerActionWithLoading(dispatcher) {
            var merchantId = merchantServices.getMerchantId()
            // Fall back to the last used merchant when none is selected
            if (merchantId.isEmpty())
                merchantId = userService.deviceStorage.getLastMerchantId()
            val body =
                ConfigParams.MerchantConfigParam(merchantId)
            getMerchantConfigUseCase(body, DispatcherProvider.io) { response ->
                when (response) {
                    is Success -> {
                        // The config data is dropped; success only releases the requested
                        // navigation, NavigateToIntro when called from getAccountStatus.
                        emitState(initialState().copy(navigation = navigation))
                    }

                    is Failure -> {
                        // Errors are mapped the same way as in getAccountStatus, and no navigation
                        // goes out on failure.
                        val newState = when (response.error) {
                            is TimeoutError -> initialState().baseState.idle()
                            else -> initialState().baseState.failure(response.error)
                        }
                        emitState(
                            initialState().copy(baseState = newState)
                        )
                    }
                }
            }
        }
    }
}
