/*
 * Holds the card-issuing track-expenses switch, seeds it from the stored merchant config, and
 * reports on save whether it differs from its starting value. A switch change sends the new value
 * to the server under a loading state. On failure the switch is flipped back and a failure state
 * is emitted. On success the merchant config is reloaded in a second loading action. Saving sends
 * no request; it only compares the current value with the one captured at construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseCardSettings.viewModel

import events.UiEvent

import expensecardsettings.ExpenseCardSettingsNoAction
import expensecardsettings.ExpenseCardSettingsNoChangesAction
import expensecardsettings.ExpenseCardSettingsSavedAction
import app.expense.card.ExpenseCardSettingsSaveEvent
import app.expense.card.ExpenseCardSettingsState
import expensecardsettings.TrackExpensesChangedEvent

import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import coil.disk.c_2
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.UpdateCardConfigUseCase
import com.domain.utils.RequestBodyUtils
import com.domain.data.params.CardParams
import com.domain.data.params.ConfigParams

import dagger.hilt.android.lifecycle.HiltViewModel

import app.error.NoError

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class ExpenseCardSettingsViewModel @Inject constructor(
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val updateCardConfigUseCase: UpdateCardConfigUseCase,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<ExpenseCardSettingsState, UiEvent>() {

    /**
     * Backed by Compose state so that a composable reading isTrackExpensesEnabled recomposes when
     * it changes; init replaces the initial true before anything else runs.
     */
    private val trackExpensesState = mutableStateOf(true)
    /**
     * Captured once in init and compared on save, so later refreshes from the server never move
     * it. For example, if the stored value is true and the user switches off then on, save reports
     * no changes even though two updates were sent.
     */
    private val initialTrackExpenses: Boolean

    /**
     * The order matters: the switch must be seeded from the stored config before the snapshot is
     * taken, or the snapshot would hold the default true.
     */
    init {
        trackExpensesState.value = merchantServices.getMerchantConfig().cardIssuing.trackExpenses
        initialTrackExpenses = isTrackExpensesEnabled()
    }

    fun isTrackExpensesEnabled() = trackExpensesState.value

    /** The switch's state under the name the settings row reads it by. */
    fun isExpenseManagementEnabled() = isTrackExpensesEnabled()

    private fun defaultState() = ExpenseCardSettingsState(
        action = ExpenseCardSettingsNoAction,
        baseState = BaseState()
    )

    override fun initialState() = defaultState()

    companion object {
        /** The default state, as the result dispatcher builds it. */
        fun defaultState() = ExpenseCardSettingsState(action = ExpenseCardSettingsNoAction, baseState = BaseState())

        /** The state the merged result callbacks copy: every emission starts from the default state. */
        fun currentState() = defaultState()
    }
    /**
     * Starts from the default state, so a loading emission carries ExpenseCardSettingsNoAction and
     * never a save outcome.
     */
    override fun loadingState() = defaultState().copy(baseState = defaultState().baseState.loading())

    override fun idleState(): ExpenseCardSettingsState {
        return defaultState().copy(baseState = BaseState(NoError, false, true))
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is TrackExpensesChangedEvent -> {
                // Set before the request so the body below sends the new value. A failed update
                // puts the switch back and shows the error.
                trackExpensesState.value = event.enabled
                // The body and parameters are built inside the action, after the switch was set,
                // so they read the new value.
                triggerActionWithLoading(dispatcher) {
                    val body = requestBodyUtils.getSingleValueBody("trackExpenses", isTrackExpensesEnabled())
                    val params = CardParams.UpdateCardConfigParam(
                        merchantId = merchantServices.merchantId,
                        requestBody = body
                    )

                    updateCardConfigUseCase(params, DefaultUseCaseConfig) {
                        if (it is Failure) {
                            // Restores the opposite of the requested value, which assumes the
                            // event flipped the switch: after a failed request to enable, the
                            // switch reads false.
                            trackExpensesState.value = !event.enabled
                            emitState(c_2(this@ExpenseCardSettingsViewModel, 18)(it) as ExpenseCardSettingsState)
                        } else {
                            // Success emits nothing here; the follow-up reload drives the next
                            // state.
                            refreshMerchantConfig()
                        }
                    }
                }
            }

            ExpenseCardSettingsSaveEvent -> {
                // Worked case: initial false, current true gives ExpenseCardSettingsSavedAction;
                // initial true, current true gives ExpenseCardSettingsNoChangesAction.
                val action = if (isTrackExpensesEnabled() != initialTrackExpenses) {
                    ExpenseCardSettingsSavedAction
                } else {
                    ExpenseCardSettingsNoChangesAction
                }
                // The outcome is emitted with base state BaseState(), not the base state from any
                // earlier request.
                emitState(defaultState().copy(action = action))
            }
        }
    }

    // Reloads the merchant config so the stored card settings match the server.
    private fun refreshMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            // The merchant id is read at call time from merchantServices, the same source the
            // update request used.
            val merchantConfigParam = ConfigParams.MerchantConfigParam(
                merchantId = merchantServices.merchantId
            )
            // The stored config takes the reply, and the loading state ends (or shows the failure).
            getMerchantConfigUseCase(merchantConfigParam, DefaultUseCaseConfig) { response ->
                handleResult(response, LambdaDispatcher(this@ExpenseCardSettingsViewModel, response, 7), c_2(this@ExpenseCardSettingsViewModel, 18))
            }
        }
    }
}
