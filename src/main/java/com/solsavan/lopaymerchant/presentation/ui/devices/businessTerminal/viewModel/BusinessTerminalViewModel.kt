/*
 * Drives a three-step sheet for pairing a business terminal: Intro, Pair, then Success. Compose
 * state holders for icon, title, button labels and flags are rewritten by applyStepState from the
 * current step, and onEvent either advances the step or emits a state carrying a closing or
 * support action. Two text fields in rows write deviceName and deviceCode and recompute whether
 * the primary button is enabled. The Pair step's primary click, or Done on the code field, calls
 * pairBusinessTerminal, which sends both values with the merchant id through the connect use case
 * and moves to Success when the request succeeds.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.viewModel

import com.solsavan.core.base.UiEvent as BusinessTerminalEvent

import app.business.terminal.Dismiss.INSTANCE as BusinessTerminalClose
import app.business.terminal.BusinessTerminalCloseClicked
import app.business.terminal.NoAction.INSTANCE as BusinessTerminalNoAction
import app.business.terminal.BusinessTerminalPrimaryClicked
import app.business.terminal.BusinessTerminalState
import app.business.terminal.DismissWithSuccess.INSTANCE as BusinessTerminalSuccess
import app.business.terminal.BusinessTerminalSupportClicked
import app.business.terminal.PresentSupport

import app.analytics.events.BusinessTerminalWisePosConnectSuccess
import app.analytics.events.ServerErrorEvent
import app.error.NoError

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestConfig
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.state.BusinessTerminalStep
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.domain.useCase.ConnectBusinessTerminalUseCase
import com.domain.utils.RequestBodyUtils
import com.domain.data.params.TerminalParams
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class BusinessTerminalViewModel @Inject constructor(
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val requestBodyUtils: RequestBodyUtils,
    val localisationService: LocalisationService,
    val connectBusinessTerminalUseCase: ConnectBusinessTerminalUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<BusinessTerminalState, BusinessTerminalEvent>() {

    /**
     * Starts at 0, but the applyStepState call in init replaces it with the Intro drawable before
     * the constructor returns.
     */
    val iconRes = mutableIntStateOf(0)
    val title = mutableStateOf("")
    val primaryCtaLabel = mutableStateOf("")
    val secondaryCtaLabel = mutableStateOf("")
    val primaryCtaEnabled = mutableStateOf(true)
    val secondaryCtaVisible = mutableStateOf(false)
    /**
     * Both onEvent and applyStepState branch on this value. Changing it without calling
     * applyStepState leaves the icon, title and labels of the previous step.
     */
    val step = mutableStateOf(BusinessTerminalStep.Intro)
    val rows = SnapshotStateList<UiItem>()

    /** The terminal shown, as the sheet's image item reads it. */
    inner class Terminal {
        // Reads the int state live, so a composable that calls this recomposes whenever
        // applyStepState swaps the icon.
        fun imageRes() = iconRes.intValue
    }
    val terminal = Terminal()

    /**
     * These are plain vars, not Compose state. In this class they are written only by the field
     * callbacks below, and read by the enable checks and by pairBusinessTerminal.
     */
    var deviceName: String = ""
    var deviceCode: String = ""

    init {
        // Sets up the Intro step's labels, icon and flags before the rows are built.
        applyStepState()
        rows.clear()
        // Each field is seeded from deviceName or deviceCode, which are still empty here, so both
        // fields start blank.
        rows.addAll(
            listOf(
                TextFieldData(
                    uiRowType = UIRowType.First,
                    itemTitle = localisationService.s700DeviceNameTitle.appendAsterisk(),
                    text = deviceName, placeholder = localisationService.formEnterPlaceholder,
                    keyboardType = KeyboardType.Text,
                    capitalization = KeyboardCapitalization.Words,
                ) { text, _ ->
                    deviceName = text
                    // Both values must be non-empty. For example, a name of "Till 1" with an empty
                    // code keeps the button disabled until a code is typed.
                    primaryCtaEnabled.value = deviceCode.isNotEmpty() && deviceName.isNotEmpty()
                },
                TextFieldData(
                    uiRowType = UIRowType.Last,
                    itemTitle = localisationService.s700DeviceCodeTitle.appendAsterisk(),
                    text = deviceCode, placeholder = localisationService.formEnterPlaceholder,
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done,
                    onDone = { pairBusinessTerminal() },
                ) { text, _ ->
                    deviceCode = text
                    // Checks the new text directly, which equals deviceCode after the assignment
                    // above.
                    primaryCtaEnabled.value = text.isNotEmpty() && deviceName.isNotEmpty()
                },
                HeaderItemModel(
                    uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha),
                    itemTitle = localisationService.formMandatoryTitle
                ),
            )
        )
    }

    override fun initialState(): BusinessTerminalState =
        defaultState()

    /**
     * Each of these builders starts from defaultState, so the action is NoAction and only
     * baseState differs.
     */
    override fun loadingState(): BusinessTerminalState =
        defaultState().copy(baseState = BaseState.loading())

    override fun idleState(): BusinessTerminalState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    /** The sheet's action button, as its Java click handler calls it. */
    fun onActionClicked() = onEvent(BusinessTerminalPrimaryClicked)

    fun onEvent(event: BusinessTerminalEvent) {
        when (event) {
            // Closing emits the Dismiss action on a fresh default state.
            BusinessTerminalCloseClicked -> emitClearingState(
                defaultState().copy(action = BusinessTerminalClose)
            )

            // The same primary click does a different thing in each step, chosen by the current
            // step.
            BusinessTerminalPrimaryClicked -> when (step.value) {
                BusinessTerminalStep.Intro -> {
                    // The step must change first, because applyStepState reads it to choose the
                    // labels.
                    step.value = BusinessTerminalStep.Pair
                    applyStepState()
                }

                // When either field is empty, pairBusinessTerminal returns without sending
                // anything.
                BusinessTerminalStep.Pair -> pairBusinessTerminal()
                // From Success, the primary button ends the sheet with the DismissWithSuccess
                // action.
                BusinessTerminalStep.Success -> emitClearingState(
                    defaultState().copy(action = BusinessTerminalSuccess)
                )
            }

            // A new PresentSupport instance is built for each click.
            BusinessTerminalSupportClicked -> emitClearingState(
                defaultState().copy(action = PresentSupport())
            )
        }
    }

    /**
     * Overwrites the shared UI state from step.value, and must run after every step change.
     */
    fun applyStepState() {
        when (step.value) {
            BusinessTerminalStep.Intro -> {
                primaryCtaEnabled.value = true
                secondaryCtaVisible.value = true
                iconRes.intValue = R.drawable.ic_connect_cloud
                title.value = localisationService.s700IntroTitle
                primaryCtaLabel.value = localisationService.s700IntroPriCTA
                secondaryCtaLabel.value = localisationService.s700IntroSecCTA
            }

            BusinessTerminalStep.Pair -> {
                // Pair starts with the button disabled; within this step, only the field callbacks
                // turn it back on, once both values are non-empty.
                primaryCtaEnabled.value = false
                secondaryCtaVisible.value = true
                iconRes.intValue = R.drawable.ic_devices
                title.value = localisationService.s700PairTitle
                primaryCtaLabel.value = localisationService.s700PairPriCTA
                secondaryCtaLabel.value = localisationService.s700PairSecCTA
            }

            // Success leaves secondaryCtaLabel unchanged, holding the Pair label, but hides it by
            // setting secondaryCtaVisible to false.
            BusinessTerminalStep.Success -> {
                primaryCtaEnabled.value = true
                secondaryCtaVisible.value = false
                iconRes.intValue = R.drawable.ic_success
                title.value = localisationService.s700SetUpTitle
                primaryCtaLabel.value = localisationService.s700SetUpPriCTA
            }
        }
    }

    fun pairBusinessTerminal() {
        // Guards both entry points: the primary click and the Done key on the code field.
        if (deviceCode.isEmpty() || deviceName.isEmpty()) return
        triggerActionWithLoading(dispatcher) {
            // Builds the body from two pairs, the typed code under "registrationCode" and the name
            // under "label".
            val requestBody = requestBodyUtils.getRequestBody(
                "registrationCode" to deviceCode,
                "label" to deviceName
            )
            // The callback turns the response into a state through handleResponse, and that state
            // is passed to emitClearingState.
            connectBusinessTerminalUseCase(
                TerminalParams.RequestBodyParam(merchantServices.merchantId, requestBody),
                DefaultRequestConfig
            ) { response ->
                emitClearingState(
                    response.handleResponse(
                        onSuccess = {
                            trackMixpanelEvent(analyticsService, BusinessTerminalWisePosConnectSuccess.INSTANCE)
                            step.value = BusinessTerminalStep.Success
                            applyStepState()
                            defaultState()
                        },
                        onError = { result ->
                            val failure = result.error
                            analyticsService.trackServerError(
                                ServerErrorEvent.BUSINESS_TERMINAL_CONNECT_START_FAILED,
                                failure.toString()
                            )
                            defaultState().copy(baseState = BaseState.create(failure, false, false))
                        }
                    )
                )
            }
        }
    }

    /**
     * Holds the shared baseline that every state builder and response branch copies from: action
     * NoAction with a default BaseState. On success, the step moves to Success before defaultState
     * is returned, so the sheet shows the set-up labels. On error, the step stays at Pair, so the
     * fields keep their values and the button stays enabled for another attempt.
     */
    companion object {
        fun defaultState(): BusinessTerminalState =
            BusinessTerminalState(action = BusinessTerminalNoAction, baseState = BaseState())
    }
}
