/*
 * Drives a screen that shows a team member's PIN and can regenerate it, with behaviour chosen by a
 * ViewPinSource mode. handleEvent routes each UI event. ViewPinInitEvent has to come first because
 * it stores pinCode, source and memberId, which the back, regenerate and list-building paths all
 * read. Button labels, the enabled flag and the two list rows are Compose state the UI observes,
 * while one-off screen actions go out as ViewPinParams through emitState. In ShowPin mode a
 * coroutine timer dismisses the screen ten seconds after the rows are built.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.viewModel

import app.action.ScreenAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.dto.profile.PinCodeModel
import com.domain.data.params.ProfileParam
import com.domain.domain.useCase.GenerateMemberPinUseCase
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import events.UiEvent
import icons.pinCodeIcon
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import app.theme.ColorPalette
import viewpin.BackEvent
import viewpin.CloseEvent
import viewpin.DismissEffect
import viewpin.LoadingEffect
import viewpin.PasscodeViewedEffect
import viewpin.PinRegenEffect
import viewpin.RegeneratePinEvent
import viewpin.SelectedItemEffect
import viewpin.ViewPinInitEvent
import viewpin.ViewPinParams

@HiltViewModel
class ViewPinViewModel @Inject constructor(
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val generateMemberPinUseCase: GenerateMemberPinUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ViewPinParams, UiEvent>() {
    /**
     * Every other state is built from this one, so each starts with LoadingEffect as its action
     * and a default BaseState.
     */
    override fun initialState(): ViewPinParams = ViewPinParams(LoadingEffect, BaseState())

    override fun loadingState(): ViewPinParams = initialState().copy(state = initialState().state.loading())

    override fun idleState(): ViewPinParams = initialState().copy(state = BaseState(NoError, false, true))

    val ctaText = mutableStateOf("")
    val secondaryCtaText = mutableStateOf("")
    val ctaEnabled = mutableStateOf(true)
    val uiRows = mutableStateListOf<StandardItemData>()
    private var pinCode: String = ""
    private var memberId: String = ""
    /**
     * Becomes true once a regenerated PIN differs from the stored one, and is never reset here.
     * Only the MemberPin back path reads it.
     */
    private var pinChanged: Boolean = false
    private var source: ViewPinSource = ViewPinSource.ShowPin
    /**
     * Holds the pending auto-dismiss coroutine so that a rebuild of the list can cancel it before
     * starting a new one.
     */
    private var uiJob: Job? = null

    /**
     * Wraps the action in a fresh initialState, so every emitted action also comes with a default
     * BaseState rather than the current one.
     */
    private fun emitState(action: ScreenAction?) {
        emitState(initialState().copy(action = action))
    }

    /**
     * Any event other than the four handled here throws NoWhenBranchMatchedException instead of
     * being ignored.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            BackEvent -> handleBackRequest()
            is ViewPinInitEvent -> setupInitialState(event)
            CloseEvent -> emitState(DismissEffect)
            RegeneratePinEvent -> regeneratePin()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The three fields must be assigned before setupUIList runs, because the row titles,
     * highlights and dismiss timer all depend on source and pinCode.
     */
    private fun setupInitialState(event: ViewPinInitEvent) {
        pinCode = event.pinCode
        source = event.source
        memberId = event.memberId
        when (source) {
            ViewPinSource.CreateMember -> {
                ctaText.value = localisationService.ctaDone
                secondaryCtaText.value = localisationService.pinGenerateCTA
            }
            ViewPinSource.ShowPin -> {
                // Only ShowPin disables the primary button. The other modes leave ctaEnabled at
                // its current value.
                ctaEnabled.value = false
                ctaText.value = localisationService.ctaDone
                secondaryCtaText.value = localisationService.teamsV2EditCtaSharePin
            }
            ViewPinSource.MemberPin -> {
                ctaText.value = localisationService.ctaDone
                secondaryCtaText.value = localisationService.pinGenerateCTA
            }
        }

        setupUIList()
    }

    private fun handleBackRequest() {
        when (source) {
            ViewPinSource.CreateMember -> emitState(PasscodeViewedEffect)
            ViewPinSource.ShowPin -> emitState(DismissEffect)
            ViewPinSource.MemberPin -> {
                // When the PIN was regenerated, the new value is passed back through
                // SelectedItemEffect. Otherwise the screen just closes.
                if (pinChanged) emitState(SelectedItemEffect(pinCode))
                else emitState(DismissEffect)
            }
        }
    }

    private fun regeneratePin() {
        when (source) {
            // In CreateMember mode the secondary button closes the screen and never calls the use
            // case.
            ViewPinSource.CreateMember -> emitState(DismissEffect)
            ViewPinSource.ShowPin, ViewPinSource.MemberPin -> {
                triggerActionWithLoading(dispatcher,
                    action = {
                        generateMemberPinUseCase(
                            ProfileParam.PinParam(merchantServices.getMerchantId(), memberId),
                            DispatcherProvider,
                        ) { result ->
                            emitState(
                                if (result is Success) {
                                    // For example, if the stored pinCode is "1234" and the result
                                    // holds "5678", pinChanged becomes true. If the result is
                                    // "1234" again, the flag keeps whatever value it already had.
                                    val newPin = (result.data as PinCodeModel).pinCode
                                    if (newPin != pinCode) pinChanged = true
                                    pinCode = newPin
                                    // save updated pin in permissions
                                    merchantServices.updateAndSetMerchant(
                                        merchantServices.getCurrentMerchant().copy(
                                            permissions =
                                                merchantServices.getCurrentMerchant().permissions.copy(
                                                    pinCode = pinCode
                                                )
                                        )
                                    )
                                    // This rebuilds the rows so the second row shows the new PIN.
                                    // In ShowPin mode it also restarts the ten-second dismiss
                                    // timer.
                                    setupUIList()
                                    initialState().copy(action = PinRegenEffect)
                                } else {
                                    // The failure state keeps initialState's LoadingEffect action.
                                    // Only the BaseState carries the error.
                                    initialState().copy(state = initialState().state.failure(result.error))
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Clears the list first, so repeated calls always leave exactly two rows: an info row and the
     * PIN row.
     */
    private fun setupUIList() {
        uiRows.clear()
        // CreateMember and MemberPin share the create-PIN title, and every other source uses the
        // display-for message.
        val firstTitle = when (source) {
            ViewPinSource.CreateMember, ViewPinSource.MemberPin ->
                localisationService.teamsV2CreatePinTitle
            else -> localisationService.cardPasscodeDisplayForMessage
        }
        // Title highlights are attached only outside CreateMember and MemberPin. The highlighted
        // text and its target are the same localised string.
        uiRows.addAll(
            listOf(
                StandardItemData(
                    itemTitle = firstTitle,
                    uiRowType = UIRowType.Single,
                    backgroundColor = ColorPalette.tertiary,
                    uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                    imageVector = Icons.Outlined.Info,
                    titleHighlights = if (source == ViewPinSource.CreateMember || source == ViewPinSource.MemberPin)
                        null else listOf(Highlight(
                            localisationService.cardPinDisplayForHighlight,
                            localisationService.cardPinDisplayForHighlight
                        ))
                ),
                StandardItemData(
                    itemTitle = pinCode,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.BoldTitle),
                    imageVector = pinCodeIcon()
                )
            )
        )

        // auto-dismiss view after 10 sec
        if (source != ViewPinSource.CreateMember && source != ViewPinSource.MemberPin) {
            // Cancelling the previous job keeps at most one dismiss timer pending after a
            // regeneration rebuilds the list.
            uiJob?.cancel()
            uiJob = viewModelScope.launch(dispatcher) {
                delay(10.seconds)
                // This fires only if the job is not cancelled first, either by a later rebuild or
                // by viewModelScope ending.
                emitState(DismissEffect)
            }
        }
    }
}
