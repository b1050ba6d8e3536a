/*
 * Drives the payment-method setup screen. It loads payment methods when created, turns each screen
 * event into an analytics event plus at most one emitted step, and starts the use cases that
 * record a chosen journey. Events go through handleEvent, where MethodSelected stores
 * selectedPaymentJourney. SelectionCompleted, updateSelectedItem and the tracking params all read
 * that stored journey, so a selection must come first for them to act on the right row. Each use
 * case reports to a PaymentMethodsResultCollector built with this view model and a number: 0 for
 * journeys, 1 for methods, 2 for merchant config, 3 for link terms and 4 for saving a journey.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.login.ActionBase
import app.paymentmethods.Dismiss.instance as Dismiss
import app.paymentmethods.LoadPaymentMethodsAction
import app.paymentmethods.MethodSelected
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.paymentmethods.OpenUrl
import paymentmethods.PaymentMethodsCompleted
import paymentmethods.PaymentMethodsSkipped
import app.paymentmethods.PaymentMethodsState
import paymentmethods.ReaderSetupRequested
import app.paymentmethods.SelectionCompleted
import app.paymentmethods.SetUpReader.instance as SetUpReader
import app.paymentmethods.ShowPaymentLinkTerms.instance as ShowPaymentLinkTerms
import app.paymentmethods.ShowReaderUpsell
import app.paymentmethods.ShowS700Upsell.instance as ShowS700Upsell
import app.paymentmethods.ShowTTPTerms.instance as ShowTTPTerms
import app.error.NoError
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.Capability
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui.PaymentMethodsItemData
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.OnboardingService
import com.solsavan.lopaymerchant.services.TapToPayAvailability
import com.solsavan.lopaymerchant.services.analytics.AccountSetupEvent.INSTANCE as AccountSetupEvent
import app.analytics.events.TypeEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.dto.hardware.PaymentMethodModel
import com.domain.data.dto.hardware.PaymentMethods
import com.domain.data.dto.hardware.getType
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.CommonParams
import com.domain.data.params.ConfigParams
import com.domain.data.params.RequestsParam
import com.domain.domain.model.gettingStarted.PaymentJourneyDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.domain.useCase.AcceptLinksTnCUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.GetPaymentJourneysUseCase
import com.domain.domain.useCase.GetPaymentMethodsUseCase
import com.domain.domain.useCase.SetPaymentJourneyUseCase
import com.domain.mapper.config.containsCapability
import com.domain.mapper.config.hasAcceptedTerms
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import io.sentry.config.b
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import app.report.DateUtils
import app.analytics.events.ParamName

/**
 * Hilt builds this view model. The injected dispatcher is passed to every triggerAction call,
 * while the use cases themselves receive DispatcherProvider.
 */
@HiltViewModel
class PaymentMethodsViewModel @Inject constructor(
    private val userService: DeviceDataStore,
    val dateTimeUtils: DateUtils,
    private val tapToPayService: TapToPayAvailability,
    private val terminalService: TerminalServiceV2,
    val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val onboardingService: OnboardingService,
    val localisationService: LocalisationService,
    private val acceptLinksTnCUseCase: AcceptLinksTnCUseCase,
    private val homeAnnouncementService: HomeAnnouncementService,
    private val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val setPaymentJourneyUseCase: SetPaymentJourneyUseCase,
    private val getPaymentJourneysUseCase: GetPaymentJourneysUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<PaymentMethodsState, ActionBase>() {

    /**
     * Held as Compose state, so the screen recomposes when it changes.
     */
    var loadingState by mutableStateOf(false)
    /**
     * Set on every MethodSelected event, even to null. The per-type branches, SelectionCompleted's
     * tracking and copy, and updateSelectedItem's row lookup all read it. It is not Compose state,
     * so changing it alone triggers no recomposition.
     */
    var selectedPaymentJourney: PaymentJourneyDomainModel? = null
    /**
     * Observable list. updateSelectedItem replaces an element with a copy, so observers and
     * isDoneEnabled see the change.
     */
    val paymentMethodItems = mutableStateListOf<PaymentMethodsItemData>()
    /**
     * Plain, unobserved list. The CardReader branch searches it by getType() for the reader to
     * upsell, and finds nothing while it is empty.
     */
    val paymentMethodModels = mutableListOf<PaymentMethodModel>()

    /** The listed methods, as the screen reads them. */
    val paymentMethods: List<PaymentMethodsItemData>
        get() = paymentMethodItems

    /** Done is offered once a method is selected. */
    val isDoneEnabled = derivedStateOf { paymentMethodItems.any { it.isSelected } }

    /**
     * Loading starts at construction, so the screen needs no first call to get the methods.
     */
    init {
        // Use case results are handled by the shared collector, chosen by its index.
        triggerActionWithLoading(dispatcher) {
            getPaymentMethodsUseCase(
                CommonParams.MerchantIdParam(merchantServices.getMerchantId()),
                DispatcherProvider,
                PaymentMethodsResultCollector(this@PaymentMethodsViewModel, 1)
            )
        }
    }

    /**
     * Every step starts from defaultState, so baseState is reset to a fresh BaseState each time
     * and only action carries over. The earlier action is replaced, not kept.
     */
    private fun updateStep(action: b) {
        emitState(defaultState().copy(action = action))
    }

    fun onEvent(event: ActionBase) = handleEvent(event)

    /**
     * onEvent forwards here. Each branch that tracks uses AccountSetupEvent as its section before
     * it picks a step.
     */
    fun handleEvent(event: ActionBase) {
        when (event) {

            // Completion and skip differ only in the tracked name; both end with Dismiss.
            PaymentMethodsCompleted -> {
                analyticsService.track(
                    "payment_method.completed",
                    AccountSetupEvent
                )
                updateStep(Dismiss)
            }

            PaymentMethodsSkipped -> {
                analyticsService.track(
                    "payment_method.skip",
                    AccountSetupEvent
                )
                updateStep(Dismiss)
            }

            is MethodSelected -> {
                // Stored before tracking so the branches below read the new journey. A null
                // journey is tracked with an empty type.
                selectedPaymentJourney = event.journey
                analyticsService.track(
                    area = "payment_method.picked",
                    section = AccountSetupEvent,
                    params = listOf(
                        TypeEvent to (event.journey?.type?.key.orEmpty())
                    )
                )

                when (selectedPaymentJourney?.type) {
                    PaymentJourneyType.CardReader -> {

                        // No upsell if the journey is already added or the merchant config shows a
                        // default reader was already ordered.
                        if (selectedPaymentJourney?.added == true || merchantServices.merchantConfig.containsCapability(
                                Capability.HasOrderedDefaultReader
                            )
                        ) {
                            return
                        }

                        // For example, a US merchant looks for a model of type StripeM2 and anyone
                        // else for WisePad3. If paymentMethodModels holds no such model, no step
                        // is emitted.
                        val readerType = if (merchantServices.isUsMerchant()) PaymentMethods.StripeM2 else PaymentMethods.WisePad3
                        val filteredItem = paymentMethodModels.find {
                            it.getType() == readerType
                        }

                        filteredItem?.let { selectedMethod ->
                            updateStep(ShowReaderUpsell(selectedMethod.hardware!!))
                        }
                    }

                    PaymentJourneyType.TapToPay -> {
                        // Terms show only when all three checks pass: the device supports tap to
                        // pay, the tapToPay terms are not accepted, and added is explicitly false.
                        // A null added value fails the last check, so nothing is shown.
                        if (tapToPayService.isTapToPayAvailable() && !merchantServices.merchantConfig.hasAcceptedTerms(
                                "tapToPay"
                            ) && selectedPaymentJourney?.added == false
                        ) {
                            updateStep(ShowTTPTerms)
                            return
                        }
                    }

                    PaymentJourneyType.PaymentLinks -> {

                        // This is the reverse of the tap-to-pay test: accepted terms or added ==
                        // true skip the step. A null added value does not skip it, so the terms
                        // are shown.
                        if (merchantServices.merchantConfig.hasAcceptedTerms(
                                "paymentLinks"
                            ) || selectedPaymentJourney?.added == true
                        ) {
                            return
                        }

                        updateStep(ShowPaymentLinkTerms)
                    }

                    PaymentJourneyType.BusinessTerminal -> {
                        // US merchants get the terminal purchase URL; all others get the S700
                        // upsell step.
                        if (selectedPaymentJourney?.added == true) {
                            return
                        }

                        updateStep(
                            if (merchantServices.isUsMerchant()) {
                                OpenUrl(localisationService.urlTerminalPurchase)
                            } else {
                                ShowS700Upsell
                            }
                        )

                    }

                    // A journey without a type, or of another type, emits nothing.
                    else -> {
                        return
                    }
                }
            }

            is SelectionCompleted -> {
                // Onboarding status is refreshed first. Tracking then uses the stored journey's
                // type, not event.journeyType, so the tracked type comes from the last
                // MethodSelected.
                onboardingService.refreshStatus()
                analyticsService.track(
                    area = "payment_method.selected",
                    section = AccountSetupEvent,
                    params = listOf(
                        TypeEvent to selectedPaymentJourney?.type?.key.orEmpty()
                    )
                )

                when (event.journeyType) {
                    PaymentJourneyType.BusinessTerminal,
                    PaymentJourneyType.TapToPay,
                    PaymentJourneyType.CardReader -> {
                        // Marks the stored journey as added, so a later MethodSelected for it
                        // takes the early returns above. The row shows loading and unselected
                        // while merchant config is fetched.
                        selectedPaymentJourney = selectedPaymentJourney?.copy(added = true)
                        updateSelectedItem(isSelected = false, isLoading = true)
                        initMerchantConfig()
                    }

                    PaymentJourneyType.PaymentLinks -> {
                        // Payment links accept terms on the server instead of reloading config.
                        // The row update runs inside the action block rather than before it.
                        triggerActionWithoutLoading(dispatcher) {
                            updateSelectedItem(isSelected = false, isLoading = true)
                            acceptLinksTnCUseCase(
                                RequestsParam.AcceptTnC(merchantId = merchantServices.getMerchantId()),
                                DispatcherProvider,
                                PaymentMethodsResultCollector(this@PaymentMethodsViewModel, 3)
                            )
                        }
                    }
                    else -> Unit
                }
            }

            // This event causes no work here; methods are already requested from init.
            LoadPaymentMethodsAction -> {
                return
            }

            ReaderSetupRequested -> {
                updateStep(SetUpReader)
            }
        }
    }

    /**
     * Waits 200 ms, then fetches merchant config. The wait runs inside the launched action, so
     * handleEvent returns without waiting.
     */
    private fun initMerchantConfig() {
        triggerActionWithoutLoading(dispatcher) {
            delay(200)
            getMerchantConfigUseCase(
                ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
                DispatcherProvider,
                PaymentMethodsResultCollector(this@PaymentMethodsViewModel, 2)
            )
        }
    }

    /**
     * Unlike the init load, this runs only when called, with loading, and the journeys arrive
     * through collector 0.
     */
    fun fetchPaymentJourneys() {
        triggerActionWithLoading(dispatcher) {
            getPaymentJourneysUseCase(
                AccountSetupParam.MerchantIdParam(merchantId = merchantServices.getMerchantId()),
                DispatcherProvider,
                PaymentMethodsResultCollector(this@PaymentMethodsViewModel, 0)
            )
        }
    }

    /**
     * Sends added=true and the type's key as name in the request body. Unlike the other use cases,
     * execute returns a flow that is collected here. The row is marked loading using
     * selectedPaymentJourney, which may not match type.
     */
    fun setPaymentJourney(type: PaymentJourneyType) {
        triggerActionWithoutLoading(dispatcher) {
            updateSelectedItem(isSelected = false, isLoading = true)
            setPaymentJourneyUseCase.execute(
                AccountSetupParam.RequestBodyParam(
                    merchantId = merchantServices.getMerchantId(),
                    body = requestBodyUtils.getRequestBody(
                        "added" to true,
                        "name" to type.key,
                    )
                ),
                DispatcherProvider
            ).collect(PaymentMethodsResultCollector(this@PaymentMethodsViewModel, 4))
        }
    }

    /**
     * Initial state is the same as defaultState: NoAction with a fresh BaseState.
     */
    override fun initialState(): PaymentMethodsState {
        return defaultState()
    }

    /**
     * Differs from defaultState only by BaseState.loading(), so any pending action is cleared.
     */
    override fun loadingState(): PaymentMethodsState {
        return defaultState().copy(
            baseState = BaseState.loading()
        )
    }

    /**
     * Builds an explicit BaseState with NoError and loading false, again with NoAction.
     */
    override fun idleState(): PaymentMethodsState {
        return defaultState().copy(
            baseState = BaseState().copy(
                error = NoError,
                isOffline = true,
                loading = false
            )
        )
    }

    // Updates the list item that matches the currently selected journey type.
    fun updateSelectedItem(isSelected: Boolean, isLoading: Boolean) {
        // Rows are matched by comparing itemTag with the enum name of the stored journey's type.
        // For example, a TapToPay journey finds the row tagged "TapToPay". No match gives -1, and
        // the list is left unchanged.
        val selectedIndex = paymentMethodItems.indexOfFirst { it.itemTag == selectedPaymentJourney?.type?.name }
        if (selectedIndex > -1) {
            paymentMethodItems[selectedIndex] = paymentMethodItems[selectedIndex].copy(
                isSelected = isSelected,
                isLoading = isLoading
            )
        }
    }

    companion object {
        /**
         * Builds a new state on each call, with NoAction and a new BaseState, so no state object
         * is shared between emits.
         */
        fun defaultState(): PaymentMethodsState {
            return PaymentMethodsState(
                action = NoAction,
                baseState = com.solsavan.core.base.BaseState()
            )
        }
    }
}
