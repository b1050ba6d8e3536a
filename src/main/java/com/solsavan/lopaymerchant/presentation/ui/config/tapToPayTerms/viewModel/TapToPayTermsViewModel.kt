/*
 * Drives the tap-to-pay terms screen: the UI sends CollectionAction events into onEvent, and every
 * reply is a TapToPayTermsState whose action tells the UI what to do next and whose baseState
 * carries loading or error. Accepting the terms runs the accept use case, then on success
 * refetches the merchant config and starts collectors on the terminal service's status and state
 * flows. A CONNECTED status records the tap-to-pay payment journey and refetches the config again,
 * which emits TurnOnTapToPay. Each state is built from createInitialState, so no earlier action or
 * error carries over; the checkbox lives apart in checkedState.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.viewModel

import androidx.compose.runtime.mutableStateOf
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseConfig
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsScreen
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.terminals.ReaderConnectionError
import com.solsavan.lopaymerchant.services.terminals.TerminalConnectionStatus
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.ConfigParams
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.gettingStarted.PaymentJourneyType
import com.domain.domain.useCase.AcceptTapToPayTnCUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.SetPaymentJourneyUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.Failure
import app.error.NoError
import app.result2.LocationPermissionDenied
import app.velvelix.base.CollectionAction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.selrivo.AcceptTermsEvent
import app.selrivo.DeclineTermsEvent
import selrivo.DiscoveringReaders
import app.selrivo.Dismiss.INSTANCE as Dismiss
import app.selrivo.HandlePermissionResult
import app.selrivo.NoAction.INSTANCE as NoAction
import app.selrivo.OpenTapToPayFaq.INSTANCE as OpenTapToPayFaq
import app.selrivo.OpenTermsEvent
import app.selrivo.TapToPayTermsState
import app.selrivo.TnCChecked
import selrivo.TurnOnTapToPay

@HiltViewModel
class TapToPayTermsViewModel @Inject constructor(
    private val terminalService: TerminalServiceV2,
    private val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    val localisationService: LocalisationService,
    private val acceptTermsUseCase: AcceptTapToPayTnCUseCase,
    private val merchantConfigUseCase: GetMerchantConfigUseCase,
    private val paymentJourneyUseCase: SetPaymentJourneyUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<TapToPayTermsState, CollectionAction>() {

    private val errorMapper = androidx.work.impl.b(11)
    val hasTapToPay = merchantServices.isUsMerchant()
    /**
     * cost falls back to a default-constructed PriceDomainModel when the config has none. These
     * three vals are read once, when the view model is built, so a config stored later by
     * initMerchantConfig does not change them.
     */
    val cost: PriceDomainModel = merchantServices.getMerchantConfig().tapToPay.cost ?: PriceDomainModel()
    val freePeriodDays = merchantServices.getMerchantConfig().tapToPay.freePeriodDays
    val isExistingUser = merchantServices.getMerchantConfig().tapToPay.isExistingTapToPayUser
    /**
     * Compose-observed checkbox state that starts unchecked; it is not part of TapToPayTermsState
     * and only TnCChecked changes it.
     */
    val checkedState = mutableStateOf(false)

    init {
        // Logged once per view model instance. Of the two time-tracking keys, only setup.cancelled
        // is tracked in this class, on decline.
        analyticsService.track(
            area = "setup.started",
            section = AnalyticsScreen.setup,
            timeTrackingKeys = listOf("setup.cancelled", "setup.success")
        )
    }

    override fun initialState(): TapToPayTermsState = createInitialState()

    fun createInitialState(): TapToPayTermsState {
        return TapToPayTermsState(action = NoAction, baseState = BaseState())
    }

    /**
     * Loading is the default state with its baseState switched to loading, so the action also
     * resets to NoAction.
     */
    override fun loadingState(): TapToPayTermsState {
        return createInitialState().copy(baseState = createInitialState().baseState.loading())
    }

    override fun idleState(): TapToPayTermsState {
        return createInitialState().copy(baseState = BaseState(NoError, false, true))
    }

    fun onEvent(event: CollectionAction) {
        // Used as a statement, this when ignores any CollectionAction not listed here, so other
        // events change nothing.
        when (event) {
            DeclineTermsEvent -> {
                analyticsService.track("setup.cancelled", AnalyticsScreen.setup)
                // Cancellation is tracked before Dismiss is emitted.
                emitState(createInitialState().copy(action = Dismiss))
            }

            AcceptTermsEvent -> {
                acceptTerms()
            }

            OpenTermsEvent -> {
                // Asks the UI to open the FAQ; the terms links themselves are opened by
                // TermsActionHandler.
                emitState(createInitialState().copy(action = OpenTapToPayFaq))
            }

            is HandlePermissionResult -> {
                // Starts the reader connection and shows loading. The outcome reaches this view
                // model only through the flows read by collectConnectionStatus and
                // collectErrorStatus, which acceptTerms starts.
                if (event.isGranted) {
                    terminalService.connectToReaderSerial("")
                    emitState(createInitialState().copy(baseState = createInitialState().baseState.loading()))
                } else {
                    // A denied permission becomes a localised error whose message and title are
                    // wrapped in a Failure and emitted with the default action.
                    val error = androidx.work.impl.b.t(
                        LocationPermissionDenied,
                        localisationService
                    )
                    emitState(
                        createInitialState().copy(
                            baseState = createInitialState().baseState.create(
                                Failure(error.message, error.title),
                                false,
                                false
                            )
                        )
                    )
                }
            }

            is TnCChecked -> {
                // Flips the value and never reads the event's payload, so two TnCChecked(true)
                // events in a row leave the box unchecked.
                checkedState.value = !checkedState.value
            }
        }
    }

    /**
     * Once the accept use case reports success, the config is fetched again (which turns tap to
     * pay on) and the connection and error collectors start; a failed acceptance just shows the
     * error.
     */
    private fun acceptTerms() {
        triggerActionWithLoading(dispatcher) {
            val input = ConfigParams.MerchantIdParam(merchantId = merchantServices.getMerchantId())
            // The acceptance is sent for the current merchant id.
            acceptTermsUseCase(input, DefaultUseCaseConfig) { result ->
                result.collectWith {
                    onLoading { }
                    onSuccess {
                        // The config refetch is what emits TurnOnTapToPay; the two collectors then
                        // react to whatever connection status and errors the terminal service
                        // reports.
                        initMerchantConfig()
                        collectConnectionStatus()
                        collectErrorStatus()
                    }
                    onError {
                        // A failed acceptance shows the error with NoAction, and neither the
                        // refetch nor the collectors are started.
                        emitState(
                            createInitialState().copy(
                                baseState = createInitialState().baseState.create(it, false, false)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Only a successful config fetch moves the UI on, by emitting TurnOnTapToPay; the fetched
     * config is stored first, so the terminal and the opener see the accepted terms.
     */
    fun initMerchantConfig() {
        triggerActionWithLoading(dispatcher) {
            val paramSetAddressAction = with(merchantServices) {
                ConfigParams.MerchantConfigParam(merchantId = getMerchantId())
            }
            merchantConfigUseCase(paramSetAddressAction, DefaultUseCaseConfig) { result ->
                result.collectWith {
                    onLoading { }
                    onSuccess {
                        // The cast throws if the use case returns another type; the config is
                        // stored before TurnOnTapToPay is emitted, so anything that reads it
                        // afterwards sees the new one.
                        merchantServices.setMerchantConfig(it as MerchantConfigDomainModel, false)
                        // Because a CONNECTED status also calls this method, TurnOnTapToPay can be
                        // emitted more than once: after acceptance and after each connection.
                        emitState(createInitialState().copy(action = TurnOnTapToPay))
                    }
                    onError {
                        // A failed fetch shows the error and emits no TurnOnTapToPay.
                        emitState(
                            createInitialState().copy(
                                baseState = createInitialState().baseState.create(it, false, false)
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Marks the TapToPay journey as added for the merchant by sending added = true and the journey
     * key as name. Every outcome is ignored, so this call never changes the screen state.
     */
    fun setPaymentJourney() {
        triggerActionWithLoading(dispatcher) {
            val paramsSetJourneyAction = with(merchantServices) {
                AccountSetupParam.RequestBodyParam(
                    merchantId = getMerchantId(),
                    body = requestBodyUtils.getRequestBody(
                        "added" to true,
                        "name" to PaymentJourneyType.TapToPay.key
                    )
                )
            }
            paymentJourneyUseCase(paramsSetJourneyAction, DefaultUseCaseConfig) { result ->
                result.collectWith {
                    onLoading { }
                    onError { }
                    onSuccess { }
                }
            }
        }
    }

    fun collectConnectionStatus() {
        triggerActionWithLoading(dispatcher) {
            // Null statuses are skipped; every other status is mapped to a UI action.
            terminalService.connectionStatusFlow.collect {
                when (it) {
                    null -> {}
                    else -> {
                        when (it) {
                            TerminalConnectionStatus.CONNECTED -> {
                                // On connection the journey is recorded and the config refetched;
                                // only the refetch emits a new state.
                                setPaymentJourney()
                                initMerchantConfig()
                            }
                            TerminalConnectionStatus.DISCOVERING -> {
                                emitState(createInitialState().copy(action = DiscoveringReaders))
                            }
                            // CONNECTING emits nothing, so the last state, for example
                            // DiscoveringReaders, stays on screen.
                            TerminalConnectionStatus.CONNECTING -> {}
                            TerminalConnectionStatus.DISCONNECTING,
                            TerminalConnectionStatus.NOT_CONNECTED -> {
                                // Both statuses reset the action to NoAction with a default
                                // baseState.
                                emitState(createInitialState().copy(action = NoAction))
                            }
                        }
                    }
                }
            }
        }
    }

    fun collectErrorStatus() {
        triggerActionWithLoading(dispatcher) {
            terminalService.connectionStateFlow.collect {
                // Null states and ReaderConnectionError.NONE are skipped. Any other error is
                // emitted as an error state, which also resets the action to NoAction.
                it?.let {
                    when (it.error) {
                        ReaderConnectionError.NONE -> {}
                        else -> {
                            emitState(
                                createInitialState().copy(
                                    baseState = createInitialState().baseState.create(it.error, false, false)
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
