/*
 * Drives a blocking screen that shows either a server-down message or a
 * merchant-access-unavailable message. A ParseArgs event reads a flag from the screen's bundle. It
 * fills the Compose-observable text and icon fields with localised copy for one of the two
 * variants and logs a matching analytics event. Click events are then turned into new
 * UnavailableState values through emitState. Each one is built from defaultState, so only the one
 * field it sets differs from NoAction and NoNavigation. The isServerDown flag written by ParseArgs
 * decides what the primary CTA does, so ParseArgs has to arrive before any click for the retry
 * branch to be taken.
 */
package com.solsavan.lopaymerchant.presentation.ui.blockScreen.unavailable.viewModel

import app.analytics.events.MerchantUnavailableEvent
import app.analytics.events.ServerDownEvent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.utils.extensions.trackEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.LogoutLocallyEvent
import com.solsavan.lopaymerchant.services.SessionService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.UnavailableEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nav.state.NavigateBackAction.instance as NavigateBack
import nav.state.NoActionAction.instance as NoAction
import app.navigation.NoNavigation.INSTANCE as NoNavigation
import unavailable.OnBackClicked
import unavailable.OnPrimaryCtaClicked
import unavailable.OnSecondaryCtaClicked
import nav.state.ParseArgs
import nav.state.ShowSupportAction.instance as ShowSupportAction
import nav.state.ToSplashAction.instance as ToSplash
import nav.state.UnavailableState

@HiltViewModel
class UnavailableViewModel @Inject constructor(
    private val sessionService: SessionService,
    private val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<UnavailableState, UnavailableEvent>() {

    /**
     * Starts false, so a primary click that arrives before ParseArgs takes the logout path.
     */
    var isServerDown = false

    /**
     * These fields start empty (the icon at 0) and keep those values until ParseArgs fills them
     * in.
     */
    val bodyText = mutableStateOf("")
    val titleText = mutableStateOf("")
    /**
     * Only the merchant-access branch sets this, so in the server-down variant it stays as it was.
     */
    val selectedItem = mutableStateOf("")
    val iconResId = mutableIntStateOf(0)
    val ctaPrimaryText = mutableStateOf("")
    val ctaSecondaryText = mutableStateOf("")

    fun defaultState(): UnavailableState = UnavailableState(
        action = NoAction,
        navigation = NoNavigation,
        baseState = BaseState()
    )

    override fun initialState() = defaultState()
    /**
     * Same no-op action and navigation as the default, with only the base state switched to
     * loading.
     */
    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState() = defaultState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: UnavailableEvent) {
        when (event) {
            // Built from a fresh default state, so any action from an earlier emission is not
            // carried into the back navigation.
            OnBackClicked ->
                emitState(defaultState().copy(navigation = NavigateBack))
            OnSecondaryCtaClicked ->
                emitState(defaultState().copy(action = ShowSupportAction))

            OnPrimaryCtaClicked -> {
                // When the server is down the primary CTA is a retry; otherwise it logs the merchant out
                if (isServerDown) {
                    emitState(defaultState().copy(navigation = NavigateBack))
                } else {
                    // Launched in viewModelScope on the injected dispatcher, so the logout and the
                    // collection below are cancelled when the view model is cleared.
                    viewModelScope.launch(dispatcher) {
                        sessionService.logout()
                        // Once the session is cleared locally the app goes back to the intro.
                        sessionService.userStateFlow.collect {
                            // Any other user state value is ignored, and this collector keeps
                            // running after it emits ToSplash.
                            if (it == LogoutLocallyEvent) emitState(defaultState().copy(navigation = ToSplash))
                        }
                    }
                }
            }

            is ParseArgs -> {
                val args = event.bundle
                // A missing key reads as false, so a bundle without the flag gets the
                // merchant-access variant.
                isServerDown = args.getBoolean("is_server_down")
                if (isServerDown) {
                    iconResId.intValue = R.drawable.ic_error_x_red_mark
                    bodyText.value = localisationService.serverDownBody
                    ctaPrimaryText.value = localisationService.ctaRetry
                    titleText.value = localisationService.serverDownTitle
                    // The secondary CTA shows the same merchant-access text in both variants.
                    ctaSecondaryText.value = localisationService.merchantAccessCTASecondary
                    analyticsService.trackEvent(ServerDownEvent)
                } else {
                    iconResId.intValue = R.drawable.unavailable_illustration
                    bodyText.value = localisationService.merchantAccessBody
                    titleText.value = localisationService.merchantAccessTitle
                    ctaPrimaryText.value = localisationService.merchantAccessCTAPrimary
                    ctaSecondaryText.value = localisationService.merchantAccessCTASecondary
                    // Falls back to an empty string when the key is absent.
                    selectedItem.value = args.getString("SELECTED_ITEM", "")
                    analyticsService.trackEvent(MerchantUnavailableEvent)
                }
            }
        }
    }

}
