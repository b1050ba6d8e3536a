/*
 * Drives an intro sheet for one of two features, account or savings. A ParseArgs action reads the
 * feature type from a bundle and fills the Compose state holders with localised texts and an icon.
 * It also marks the matching remote popup dismissed, and for savings it logs a screen view.
 * Primary and secondary clicks then emit states that carry navigation effects, with analytics for
 * savings. The clicks read the featureType that ParseArgs sets, so ParseArgs must arrive first, or
 * the clicks behave as MyAccount.
 */
package com.solsavan.lopaymerchant.presentation.ui.featureIntro.viewModel

import android.os.Build
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.IoDispatcher
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.featureIntro.state.FeatureType
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CommonParams
import com.domain.domain.model.merchant.MerchantPopup
import com.domain.domain.useCase.DismissPopupUseCase
import app.event.Action
import app.states.FeatureIntroState
import app.states.IdleDispatchEffect
import app.states.NavigateToDashboardEffect
import app.states.NavigateToSavingsEffect
import app.states.NavigateToTeamsEffect
import app.states.NoneEffect
import app.states.ParseArgs
import app.states.PrimaryClickEvent
import app.states.SecondaryClickEvent
import app.analytics.events.RewardsIntro
import app.error.NoError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class FeatureIntroViewModel @Inject constructor(
    private val teamsService: MemberPermissionsService,
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val dismissPopupUseCase: DismissPopupUseCase,
    private val localisationService: LocalisationService,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<FeatureIntroState, Action>() {

    /**
     * The texts start empty and the icon starts null until ParseArgs fills them. The UI reads
     * these holders directly, not through the emitted state.
     */
    val title = mutableStateOf("")
    val body = mutableStateOf("")
    val primaryCta = mutableStateOf("")
    val secondaryCta = mutableStateOf("")
    val iconRes = mutableStateOf<Int?>(null)

    /** The sheet's names for the texts above, the icon and the two buttons. */
    val headerTitle get() = title
    val text get() = body
    val icon get() = iconRes
    val BroadcastService get() = primaryCta
    val subtitle get() = secondaryCta
    /**
     * All three entry points lead into onEvent, so each one gets the same handling.
     */
    fun handleEffect(action: Action) = onEvent(action)
    fun onPrimaryClick() = onEvent(PrimaryClickEvent)
    fun onSecondaryClick() = onEvent(SecondaryClickEvent)

    /**
     * Because this defaults to MyAccount, clicks made before any ParseArgs follow the MyAccount
     * branches.
     */
    private var featureType: FeatureType = FeatureType.MyAccount

    /**
     * Every emission starts from this fresh state, so no earlier action or navigation carries
     * over. Inside the class, this private member takes precedence over the companion's function
     * of the same name.
     */
    private fun defaultState(): FeatureIntroState {
        return FeatureIntroState(
            action = IdleDispatchEffect,
            navigation = NoneEffect,
            baseState = BaseState(),
        )
    }

    override fun initialState(): FeatureIntroState = defaultState()

    /** The store of the merchant's popups, where a dismissed popup is marked seen. */
    val popupService get() = merchantServices

    companion object {
        /** The default state, as the popup result's collector builds it. */
        fun defaultState() = FeatureIntroState(action = IdleDispatchEffect, navigation = NoneEffect, baseState = BaseState())
    }

    /**
     * Only baseState changes, to its loading form; the action stays IdleDispatchEffect and
     * navigation stays NoneEffect.
     */
    override fun loadingState(): FeatureIntroState {
        val current = defaultState()
        return current.copy(
            baseState = defaultState().baseState.loading()
        )
    }

    /**
     * Like loadingState, this starts from the default and replaces only baseState.
     */
    override fun idleState(): FeatureIntroState {
        val current = defaultState()
        return current.copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    fun onEvent(action: Action) {
        when (action) {
            // Every primary click navigates to the dashboard. Only the Savings case first tracks a
            // skipped event.
            PrimaryClickEvent -> {
                when (featureType) {
                    FeatureType.MyAccount -> Unit
                    FeatureType.Savings -> analyticsService.track("discover_savings.skipped", AccountSetupEvent)
                }
                emitState(defaultState().copy(action = NavigateToDashboardEffect))
            }

            SecondaryClickEvent -> {
                when (featureType) {
                    FeatureType.MyAccount -> {
                        // A MyAccount secondary click navigates to teams if the member is an admin
                        // or has either of the two permissions. With none of them, nothing is
                        // emitted and the tap does nothing.
                        if (
                            teamsService.isAdmin() ||
                            teamsService.canAccessReports() ||
                            teamsService.canViewAllPayments()
                        ) {
                            emitState(defaultState().copy(action = NavigateToTeamsEffect))
                        }
                    }

                    // The selected event is tracked before the navigation state is emitted.
                    FeatureType.Savings -> {
                        analyticsService.track("discover_savings.selected", AccountSetupEvent)
                        emitState(defaultState().copy(action = NavigateToSavingsEffect))
                    }
                }
            }

            is ParseArgs -> {
                val bundle = action.bundle
                // Falls back to MyAccount when the argument is missing or of another type
                featureType = (if (bundle.containsKey("SELECTED_TYPE")) {
                    // On API 33 and above the typed lookup is used. Older versions use the untyped
                    // call with a safe cast, so a value of another type becomes null and falls
                    // back as well.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("SELECTED_TYPE", FeatureType::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("SELECTED_TYPE") as? FeatureType
                    }
                } else {
                    null
                }) ?: FeatureType.MyAccount

                // Each branch sets all five holders, so no text or icon from another feature
                // lingers if ParseArgs arrives again. Each arrival also sends a fresh popup
                // dismissal.
                when (featureType) {
                    FeatureType.MyAccount -> {
                        iconRes.value = R.drawable.icon_my_account_illustration
                        title.value = localisationService.myAccountIntroTitle
                        body.value = localisationService.myAccountIntroBody
                        primaryCta.value = localisationService.myAccountIntroPriCTA
                        secondaryCta.value = localisationService.myAccountIntroSecCTA
                        dismissRemotePopup(MerchantPopup.MyAccount)
                    }

                    FeatureType.Savings -> {
                        iconRes.value = R.drawable.icon_savings_illustration
                        title.value = localisationService.welcomeToSavingsTitle
                        body.value = localisationService.welcomeToSavingsBody
                        primaryCta.value = localisationService.welcomeToSavingsPriCTA
                        secondaryCta.value = localisationService.welcomeToSavingsSecCTA
                        dismissRemotePopup(MerchantPopup.Savings)
                        // Only the savings intro records a screen view.
                        analyticsService.trackScreen(RewardsIntro)
                    }
                }
            }
        }
    }

    /**
     * Runs through triggerActionWithoutLoading on the injected dispatcher, so no loading state is
     * emitted. The merchant ID is read at call time and the popup's key is sent as the dataId. The
     * empty callback means the use case's result is ignored here.
     */
    private fun dismissRemotePopup(popup: MerchantPopup) {
        triggerActionWithoutLoading(dispatcher) {
            dismissPopupUseCase(
                CommonParams.MerchantIdParam(
                    merchantId = merchantServices.getMerchantId(),
                    dataId = popup.key
                ), IoDispatcher, {})
        }
    }
}
