/*
 * Drives the promotion bottom sheet: it holds the sheet's text, icon and terms tick as Compose
 * state and turns UI events into PromotionState emissions. SetPromotionType should arrive first,
 * because it stores the kind that the retry and onboarding events branch on and fills the text and
 * icon. Until it arrives, the kind is Profiles and the texts are empty. For Profiles, a retry
 * requests an owner pin under a loading state and maps the result through the pin handlers. For
 * OpenBanking, a retry logs an analytics start and emits a URL to open.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel

import app.analytics.events.IsChecked
import app.analytics.events.ReaderTncChecked
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UseCaseDefaults
import com.solsavan.core.enums.OptionsSheetSelectedOption
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.PromotionType
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.ProfileService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import app.analytics.events.BankEventCategory
import com.domain.data.local.LocalisationService
import com.domain.data.params.ProfileParam
import com.domain.domain.useCase.GenerateOwnerPinUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.promotion.DismissWithResult
import app.promotion.OpenUrl
import promotionstate.PromotionActionClose
import promotionstate.PromotionActionNone
import app.promotion.PromotionDismissAction
import promotionstate.PromotionNavigationBack
import promotionstate.PromotionNavigationNone
import app.promotion.PromotionOnboardingAction
import app.promotion.PromotionRetryAction
import app.promotion.PromotionState
import promotionstate.PromotionUnchanged
import app.promotion.SetPromotionType
import promotionstate.ToggleChecked
import promotion.OpenTnC
import events.UiEvent as PromotionEvent

@HiltViewModel
class PromotionViewModel @Inject constructor(
    val profileService: ProfileService,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val generateOwnerPinUseCase: GenerateOwnerPinUseCase,
    private val dispatcher: @JvmSuppressWildcards CoroutineDispatcher
) : BaseViewModel<PromotionState, PromotionEvent>() {

    /**
     * Terms tick value; only ToggleChecked changes it.
     */
    val toggleState = mutableStateOf(false)
    val processing = mutableStateOf(false)
    /**
     * Starts on the open-banking icon; SetPromotionType replaces it for OpenBanking and Profiles.
     */
    val iconRes = mutableIntStateOf(R.drawable.ic_ob_accounts)
    /**
     * Read once from the localisation service at construction; no event here changes it.
     */
    val termsUrl = mutableStateOf(localisationService.urlEndUserTerms)
    /**
     * Sheet copy, empty until SetPromotionType fills it; a TapOnPhone type leaves all four values
     * as they were.
     */
    val title = mutableStateOf("")
    val body = mutableStateOf("")
    val primaryCta = mutableStateOf("")
    val secondaryCta = mutableStateOf("")

    /** The sheet's names for the terms tick, the terms link and the body text. */
    val isChecked get() = toggleState
    val firstReaderTnCUrl get() = termsUrl
    val description get() = body

    /** The promotion shown, as its image item reads it. */
    inner class Promotion {
        /**
         * Reads iconRes on every call, so the image follows later SetPromotionType changes.
         */
        fun imageRes() = iconRes.intValue
    }
    val promotion = Promotion()
    /** Whether the sheet shows the first-reader terms tick; no promotion kind asks for it yet. */
    val shouldShowTnCModal = mutableStateOf(false)
    /**
     * Defaults to Profiles, so a retry sent before any SetPromotionType requests an owner pin.
     */
    private var promotionType: PromotionType = PromotionType.Profiles


    override fun initialState(): PromotionState = defaultState()

    override fun loadingState(): PromotionState {
        // Applies loading() to a fresh BaseState, so action and navigation also reset to none.
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    override fun idleState(): PromotionState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    fun onEvent(event: PromotionEvent) {
        when (event) {
            // Ignored; no state is emitted.
            PromotionUnchanged -> Unit

            PromotionDismissAction -> {
                // Close is sent as a one-off action in an otherwise default state.
                emitState(defaultState().copy(
                    action = PromotionActionClose
                ))
            }

            PromotionRetryAction -> {
                when (promotionType) {
                    PromotionType.Profiles -> {
                        // The block runs with the injected dispatcher; the use case reports
                        // through the callback, and handleResult sends the response to the pin
                        // success or error handler in the other file.
                        triggerActionWithLoading(dispatcher = dispatcher) {
                            // The pin is requested for the current merchant's id.
                            val param: ProfileParam =
                                ProfileParam.MerchantIDParam(merchantID = merchantServices.getMerchantId())
                            generateOwnerPinUseCase(
                                param,
                                UseCaseDefaults,
                                { response ->
                                    handleResult(response, promotionPinResultHandler(), promotionPinErrorHandler())
                                }
                            )
                        }
                    }
                    // TapOnPhone has no retry behaviour, so nothing is emitted.
                    PromotionType.TapOnPhone -> Unit
                    PromotionType.OpenBanking -> {
                        // Tracks bank.start in the bank category and passes bank.complete as a
                        // time-tracking key.
                        analyticsService.track(
                            "bank.start",
                            BankEventCategory,
                            timeTrackingKeys = listOf("bank.complete"),
                        )
                        // The connect URL is read from the merchant config when the event arrives,
                        // not cached.
                        emitState(defaultState().copy(
                            action = OpenUrl(merchantServices.getMerchantConfig().openBankingConnectUrl)
                        ))
                    }
                }
            }

            PromotionOnboardingAction -> {
                when (promotionType) {
                    PromotionType.Profiles -> {
                        // Profiles closes the sheet and hands BOTTOM back as the selected option.
                        emitState(defaultState().copy(
                            action = DismissWithResult(OptionsSheetSelectedOption.BOTTOM)
                        ))
                    }
                    PromotionType.OpenBanking -> {
                        // OpenBanking navigates back instead, and emits through emitClearingState
                        // rather than emitState.
                        emitClearingState(
                            defaultState().copy(
                                navigation = PromotionNavigationBack,
                            )
                        )
                    }
                    PromotionType.TapOnPhone -> Unit
                }
            }

            is SetPromotionType -> {
                // The kind is stored before the branch, so later retry and onboarding events use
                // it even when it is TapOnPhone.
                promotionType = event.promotionType
                when (promotionType) {
                    PromotionType.OpenBanking -> {
                        iconRes.intValue = R.drawable.ic_ob_accounts
                        title.value = localisationService.connectAccountTitle
                        body.value = localisationService.connectAccountBody
                        primaryCta.value = localisationService.connectAccountPriCTA
                        secondaryCta.value = localisationService.bankAddManuallyCTA
                    }
                    PromotionType.Profiles -> {
                        // Only Profiles picks its icon by theme; OpenBanking ignores the event's
                        // isInDarkTheme.
                        iconRes.intValue = if (event.isInDarkTheme) R.drawable.ic_prof_dark
                        else R.drawable.ic_prof_light
                        title.value = localisationService.pinIntroTitle
                        body.value = localisationService.pinIntroBody
                        primaryCta.value = localisationService.pinIntroCTAPrimary
                        secondaryCta.value = localisationService.pinIntroCTASecondary
                    }
                    PromotionType.TapOnPhone -> Unit
                }
            }

            is OpenTnC -> emitState(defaultState().copy(action = OpenUrl(event.url)))

            is ToggleChecked -> {
                // The value is stored first, so the analytics event logs the new tick state.
                toggleState.value = event.isChecked
                analyticsService.trackMixpanelEvent(
                    ReaderTncChecked,
                    IsChecked to toggleState.value
                )
            }
        }
    }

    companion object {
        /**
         * Shared base for every state built here: no action, no navigation and a default
         * BaseState. Each caller copies it and changes one field, so actions do not carry over
         * between emissions.
         */
        fun defaultState(): PromotionState = PromotionState(
            action = PromotionActionNone,
            navigation = PromotionNavigationNone,
            baseState = BaseState())
    }
}
