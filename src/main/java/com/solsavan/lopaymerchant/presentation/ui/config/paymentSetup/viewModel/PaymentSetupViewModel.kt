/*
 * Backs a screen where the merchant turns acceptance of Amex on or off and saves that choice.
 * Construction logs a start event and fills an observable row list with an info row, a section
 * header and a switch. The switch callback writes amexEnabled and raises the save flag only while
 * the switch differs from the stored merchant config. Choice.second sends an allow or disallow
 * request for the merchant. On success it stores the config locally, reconnects a connected reader
 * and shows a dialog. Choice.first only moves the screen to the AmexChanged phase.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel

import app.velvelix.base.CollectionAction
import ui.amex.Choice
import amex.NoDialog
import amex.PaymentSetupPhase
import ui.amex.PaymentSetupUiState
import ui.amex.ShowAmexChangedDialog
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.AmexParams
import com.domain.data.params.ConfigParams
import com.domain.domain.useCase.UpdateMerchantAmexUseCase
import com.sybevex.core.ui.composables.text.Highlight
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.PaymentSetupComplete
import app.analytics.events.PaymentSetupStarted
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.theme.ColorPalette

/**
 * Hilt supplies every dependency; localisationService is not kept as a property and is read only
 * while the rows are built, and dispatcher is where the save request runs.
 */
@HiltViewModel
class PaymentSetupViewModel @Inject constructor(
    val terminalService: TerminalServiceV2,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    localisationService: LocalisationService,
    val updateMerchantAmexUseCase: UpdateMerchantAmexUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<PaymentSetupUiState, CollectionAction>() {

    companion object {
        /**
         * Every state this class emits is copied from a fresh default, so each such state resets
         * the dialog to NoDialog and the phase to Initial unless the copy sets them.
         */
        fun defaultState(): PaymentSetupUiState =
            PaymentSetupUiState(NoDialog, PaymentSetupPhase.Initial, BaseState())
    }

    /**
     * A Compose snapshot list, so the screen recomposes when rows change; the second init block
     * fills it.
     */
    val uiItems = mutableStateListOf<UiItem>()
    /** The rows under the name the shared list content reads. */
    val rows get() = uiItems

    // True while the switch differs from the saved merchant config
    val uiState: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Same MutableState object as uiState, so a write through either name reaches the save button.
     */
    val isSaveEnabled get() = uiState
    /**
     * Seeded from the stored config when the object is built; after that only the switch callback
     * changes it, and the save request reads it.
     */
    var amexEnabled = merchantServices.merchantConfig.allowAmex

    init {
        analyticsService.trackMixpanelEvent(PaymentSetupStarted)
    }

    /**
     * Property initializers and init blocks run in source order, so amexEnabled already holds the
     * stored value when the switch row reads it for isChecked.
     */
    init {
        val uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText)
        val merchantName = merchantServices.currentMerchant.name

        // Clearing first leaves exactly these three rows in the list.
        uiItems.clear()
        // The {{name}} placeholder in the localized body becomes the merchant name, which is also
        // highlighted. The switch compares against the stored config on each toggle: with
        // allowAmex true, turning it off sets the save flag to true, and turning it back on sets
        // it to false.
        uiItems.addAll(
            listOf(
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisationService.paymentSetupBody.replaceAllPairs(
                        "{{name}}" to merchantName
                    ),
                    uiRowOptions = uiRowOptions,
                    imageVector = Icons.Outlined.Info,
                    doubleBackgroundColor = ColorPalette.tertiary,
                    titleHighlights = listOf(Highlight(merchantName, merchantName)),
                ),
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisationService.receiptSetupSwitchSectionTitle,
                    imageVector = Icons.Outlined.Settings,
                ),
                SwitchData(
                    uiRowOptions = emptyList<Any>(),
                    uiRowType = UIRowType.Last,
                    itemTitle = localisationService.acceptAmexString.orEmpty(),
                    isChecked = amexEnabled,
                    onCheck = {
                        amexEnabled = it as Boolean
                        uiState.value = (amexEnabled != merchantServices.merchantConfig.allowAmex)
                    }
                ),
            )
        )
    }

    override fun initialState(): PaymentSetupUiState {
        return defaultState()
    }

    /**
     * Built from a fresh default, so any open dialog is dropped while loading.
     */
    override fun loadingState(): PaymentSetupUiState {
        return defaultState().copy(baseState = defaultState().baseState.loading())
    }

    /**
     * Also built from a fresh default; only the base state is replaced.
     */
    override fun idleState(): PaymentSetupUiState {
        return defaultState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /** The compiled screen callbacks' name for [handleEvent]. */
    fun onEvent(event: CollectionAction) = handleEvent(event)

    /**
     * The when has no else branch, so any event other than these two choices does nothing.
     */
    fun handleEvent(event: CollectionAction) {
        when (event) {
            Choice.second -> {
                triggerActionWithLoading(dispatcher) {
                    // The request is Allow or Disallow depending on amexEnabled when the event
                    // arrives; both forms carry the same merchant id.
                    updateMerchantAmexUseCase.invoke(
                        request = if (amexEnabled) {
                            AmexParams.Allow(
                                config = ConfigParams.MerchantIdParam(
                                    merchantServices.merchantId
                                )
                            )
                        } else {
                            AmexParams.Disallow(
                                config = ConfigParams.MerchantIdParam(
                                    merchantServices.merchantId
                                )
                            )
                        },
                        options = DispatcherProvider,
                        collector = {
                            handleResult(
                                result = it,
                                successAction = {
                                    analyticsService.trackMixpanelEvent(PaymentSetupComplete)
                                    merchantServices.setMerchantConfig(
                                        config = merchantServices.merchantConfig.copy(
                                            allowAmex = amexEnabled
                                        ),
                                        updateCashAdvance = false
                                    )
                                    if (terminalService.isTerminalConnected) {
                                        // On success the local config is stored with allowAmex
                                        // before the reader step. The reader is reconnected only
                                        // if a terminal is connected at that moment. The returned
                                        // state keeps the phase and opens a dialog carrying the
                                        // new value. On failure the dialog and phase stay as they
                                        // were, and only the base state takes the error.
                                        terminalService.reconnectReader()
                                    }
                                    currentState.copy(
                                        dialog = ShowAmexChangedDialog(
                                            amexEnabled
                                        ),
                                        baseState = defaultState().baseState.idle()
                                    )
                                },
                                errorAction = { failure ->
                                    currentState.copy(
                                        baseState = defaultState().baseState.error(failure.error)
                                    )
                                }
                            )
                        }
                    )
                }
            }

            // Starts from the default state, so an open dialog is replaced by NoDialog when the
            // phase changes.
            Choice.first -> {
                emitState(
                    defaultState().copy(
                        phase = PaymentSetupPhase.AmexChanged
                    )
                )
            }
        }
    }
}
