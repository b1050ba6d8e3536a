/*
 * Backs the S700 order sheet. On creation it requests the merchant's payment methods, passing
 * itself to OrderS700PaymentMethodCollector to receive the result. UI items call handleEvent,
 * which emits states whose action field carries the next step, such as dismissing or showing
 * payment terms, and records analytics. The loyalty choice is kept in two places: loyaltyEnabled
 * for the checkbox and the interestedInLoyalty flag on hardwareModel, which is passed along to the
 * payment terms.
 */
package com.solsavan.lopaymerchant.presentation.ui.orderS700.viewModel

import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultRequestPolicy
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.params.CommonParams
import com.domain.domain.model.hardware.HardwareDomainModel
import com.domain.domain.useCase.GetPaymentMethodsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.BusinessTerminalRequested.INSTANCE as BusinessTerminalRequested
import app.analytics.events.ParamName
import hardware.CloseClicked
import app.hardware.Dismiss.INSTANCE as Dismiss
import app.hardware.LoyaltySetupClicked
import app.hardware.NoAction.INSTANCE as NoAction
import app.hardware.OrderS700State
import app.hardware.SelectLoyalty
import app.hardware.ShowS700PaymentTerms
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.NoWhenBranchMatchedException
import app.login.ActionBase

@HiltViewModel
class OrderS700ViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel<OrderS700State, ActionBase>() {

    /**
     * Null until set from outside this class. Both SelectLoyalty and the payment-terms action then
     * work with null.
     */
    @JvmField var hardwareModel: HardwareDomainModel? = null

    val loyaltyEnabled = mutableStateOf(false)

    init {
        // Starts the fetch without emitting a loading state first.
        triggerActionWithoutLoading(dispatcher) { fetchHardwareInfo() }
    }

    override fun initialState(): OrderS700State {
        return OrderS700State(action = NoAction, baseState = BaseState())
    }

    override fun loadingState(): OrderS700State {
        // Built from a fresh initial state, so the action goes back to NoAction while loading.
        return initialState().copy(baseState = initialState().baseState.loading())
    }

    override fun idleState(): OrderS700State {
        return initialState().copy(baseState = BaseState(error = NoError,
                loading = false,
                isOffline = true))
    }

    fun handleEvent(event: ActionBase) {
        when (event) {
            // Every emitted state starts from initialState, so the action is the only field that
            // differs and any earlier base state is dropped.
            CloseClicked -> emitState(initialState().copy(action = Dismiss))
            LoyaltySetupClicked -> {
                emitState(initialState().copy(action = ShowS700PaymentTerms(hardwareModel)))
                // Analytics records the checkbox value at the moment of the click, for example
                // true if the box was ticked beforehand.
                analyticsService.trackMixpanelEvent(BusinessTerminalRequested,
                        ParamName("loyalty_setup") to loyaltyEnabled.value)
            }

            is SelectLoyalty -> {
                loyaltyEnabled.value = event.isSelected
                // Has no effect while hardwareModel is null, since the safe call skips copy and
                // leaves it null.
                hardwareModel = hardwareModel?.copy(interestedInLoyalty = event.isSelected)
            }

            // Only the actions above are expected on this screen
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private suspend fun fetchHardwareInfo() {
        val param = CommonParams.MerchantIdParam(
                merchantId = merchantServices.merchantId)
        // Sends the merchant id from merchantServices with the default request policy. The
        // collector holds this view model to handle the result.
        getPaymentMethodsUseCase(param, DefaultRequestPolicy, OrderS700PaymentMethodCollector(this))
    }
}
