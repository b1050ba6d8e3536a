/*
 * Drives the cash advance agreement screen. On creation it logs a view event, builds offer rows
 * from the merchant's accepted offer, then fetches the agreement as a file and opens it in a
 * PdfRenderer for display. User events reach onEvent, directly, through onAction or from the offer
 * rows' click callback. Most events emit a state carrying navigation or an action.
 * AgreementViewedEvent instead signs the agreement, then reloads the cash advance before moving
 * on. Every state is built from initialState(), so each emission resets the fields it does not
 * set, and onCleared closes the renderer.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.analytics.events.CashAdvanceAgreementDownloaded
import app.analytics.events.CashAdvanceAgreementSubmitFailed
import app.analytics.events.CashAdvanceAgreementSubmitSuccess
import app.analytics.events.CashAdvanceAgreementTermsAccepted.INSTANCE as CashAdvanceAgreementTermsAccepted
import app.analytics.events.CashAdvanceAgreementViewedEvent
import app.analytics.events.ParamName
import errors.ErrorMessage
import app.error.NoError
import app.report.DateUtils
import app.ui.action.BaseScreenState
import agreement.AdvanceAgreementRequest
import agreement.AdvanceAgreementState
import agreement.AgreementAcceptedEvent
import agreement.AgreementDeclinedEvent
import agreement.AgreementViewedEvent
import agreement.CheckboxChangedEvent
import agreement.NavigateBack
import action.NoAction.INSTANCE as NoAction
import action.NoNavigation.INSTANCE as NoNavigation
import agreement.OpenUrl
import agreement.ToViewAgreement
import agreement.ToYourAdvance
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.buildAdvanceOfferItems
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.CashAdvanceParam
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.useCase.GetAdvanceAgreementUseCase
import com.domain.domain.useCase.GetCashAdvanceUseCase
import com.domain.domain.useCase.InstantSignAdvanceAgreementUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Hilt supplies the constructor arguments; dateTimeUtils is not kept as a property and is used
 * only while building the offer rows in init.
 */
@HiltViewModel
class AdvanceAgreementViewModel @Inject constructor(
    dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val localisationService: LocalisationService,
    private val getCashAdvanceUseCase: GetCashAdvanceUseCase,
    private val getAdvanceAgreementUseCase: GetAdvanceAgreementUseCase,
    private val instantSignUseCase: InstantSignAdvanceAgreementUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<AdvanceAgreementState, BaseScreenState>() {

    /**
     * Stays null until the agreement download succeeds and stays set even if opening the PDF then
     * fails, so AgreementAcceptedEvent is ignored only before a file has arrived.
     */
    var agreementFile: File? = null
    /**
     * Captured once at construction, so the time_taken value sent with the sign events covers the
     * whole time since this screen's ViewModel was created, not just the sign request.
     */
    private val startTime: Long = Calendar.getInstance().timeInMillis

    override fun initialState(): AdvanceAgreementState =
        AdvanceAgreementState(action = NoAction, navigation = NoNavigation, baseState = BaseState())

    /**
     * Same empty action and navigation as initialState, with only baseState switched to loading.
     */
    override fun loadingState(): AdvanceAgreementState = initialState().copy(
        baseState = initialState().baseState.loading()
    )

    override fun idleState(): AdvanceAgreementState = initialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Filled once in init and not changed afterwards by this class.
     */
    val items = SnapshotStateList<UiItem>()
    /**
     * Written only by CheckboxChangedEvent; isTermsChecked returns this same state object.
     */
    val checked: MutableState<Boolean> = mutableStateOf(false)
    /** The terms tick, as the agreement list reads it. */
    val isTermsChecked: MutableState<Boolean> get() = checked
    /**
     * Null until the agreement file opens as a PDF, and left null if opening fails.
     */
    val pdfRenderer: MutableState<PdfRenderer?> = mutableStateOf(null)

    init {
        analyticsService.trackMixpanelEvent(CashAdvanceAgreementViewedEvent)
        items.clear()

        // With no cash advance or no accepted offer, no rows are added and the list stays empty.
        merchantServices.cashAdvance?.acceptedOffer?.let {
            // The click callback casts each item to BaseScreenState before passing it to onEvent.
            items += it.buildAdvanceOfferItems(
                dateTimeUtils, localisationService
            ) { item -> onEvent(item as BaseScreenState) }
        }


        // The download runs on the injected dispatcher through the base class's loading wrapper.
        triggerActionWithLoading(dispatcher) {
            val agreement = getAdvanceAgreementUseCase(
                CashAdvanceParam.CommonParam(merchantServices.getMerchantId())
            )

            agreement.collect { agreement: ResultResponse<*> ->
                when (agreement) {
                    is Success -> {
                        try {
                            // A result that is not a File throws ClassCastException here, which
                            // the outer catch turns into a failure state.
                            agreementFile = agreement.data as File
                            val input = ParcelFileDescriptor.open(
                                agreementFile!!,
                                ParcelFileDescriptor.MODE_READ_ONLY
                            )
                            // If the constructor throws, the renderer never took the descriptor,
                            // so it is closed here and the error is rethrown to the outer catch.
                            pdfRenderer.value = try {
                                PdfRenderer(input)
                            } catch (e: Exception) {
                                input.close()
                                throw e
                            }

                            // A plain initial state, which replaces the loading state once the PDF
                            // is ready.
                            emitState(initialState())
                        } catch (e: Exception) {
                            // The exception's message becomes the error text; a null message
                            // yields the string "null".
                            emitState(
                                initialState().copy(
                                    baseState = initialState().baseState.failure(
                                        ErrorMessage(e.message.toString(), null)
                                    )
                                )
                            )
                        }
                    }


                    is Failure -> emitState(
                        initialState().copy(
                            baseState = initialState().baseState.failure(agreement.message)
                        )
                    )
                }
            }
        }
    }


    /**
     * Closing the renderer also releases the descriptor it was opened with; the super call follows
     * so base cleanup runs last.
     */
    override fun onCleared() {
        pdfRenderer.value?.close()
        super.onCleared()
    }

    /** onEvent under the name the screen's click actions call. */
    fun onAction(event: BaseScreenState) = onEvent(event)

    fun onEvent(event: BaseScreenState) {
        when (event) {


            // Declining only navigates back; no analytics event is sent.
            AgreementDeclinedEvent -> emitState(initialState().copy(navigation = NavigateBack))
            AgreementViewedEvent -> {
                triggerActionWithLoading(dispatcher) {
                    // Signing runs first; the cash advance is reloaded only after it succeeds.
                    instantSignUseCase(
                        CashAdvanceParam.CommonParam(merchantServices.getMerchantId())
                    ).collect { instantSign ->
                        when (instantSign) {
                            is Success -> {
                                // The elapsed milliseconds since startTime are passed through
                                // centsToDouble before being sent as time_taken.
                                analyticsService.trackMixpanelEvent(
                                    CashAdvanceAgreementSubmitSuccess,
                                    ParamName("time_taken") to Calendar.getInstance().timeInMillis.minus(startTime).centsToDouble(),
                                )
                                // A second load fetches the cash advance again, so
                                // merchantServices holds the updated record before navigating to
                                // ToYourAdvance.
                                triggerActionWithLoading(dispatcher) {
                                    getCashAdvanceUseCase(
                                        CashAdvanceParam.CommonParam(merchantServices.getMerchantId())
                                    ).collect { response: ResultResponse<*> ->
                                        when (response) {
                                            is Success -> {
                                                // The response data must be an
                                                // AdvanceResponseDomainModel; the cast throws
                                                // otherwise.
                                                merchantServices.updateCashAdvance(response.data as AdvanceResponseDomainModel)
                                                emitState(initialState().copy(navigation = ToYourAdvance))
                                            }

                                            is Failure -> {
                                                // On reload failure the error is logged and shown,
                                                // and the screen stays put even though signing
                                                // already succeeded.
                                                logDebugMessage(response.message.toString())
                                                emitState(
                                                    initialState().copy(
                                                        baseState = initialState().baseState.failure(response.message)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                            is Failure -> {
                                // The failure event sends the same time_taken measure plus the
                                // failure message as text.
                                analyticsService.trackMixpanelEvent(
                                    CashAdvanceAgreementSubmitFailed,
                                    ParamName("time_taken") to Calendar.getInstance().timeInMillis.minus(startTime).centsToDouble(),
                                    ParamName("message") to instantSign.message.toString()
                                )
                                emitState(
                                    initialState().copy(
                                        baseState = initialState().baseState.failure(instantSign.message)
                                    )
                                )
                            }
                        }
                    }
                }

            }


            is CheckboxChangedEvent -> {
                // The tick is stored first, and the accepted event fires only when it is set to
                // true, so each re-tick sends it again and unticking sends nothing.
                checked.value = event.checked
                if (checked.value) {
                    analyticsService.trackMixpanelEvent(CashAdvanceAgreementTermsAccepted)
                }
            }

            // Before the file has loaded this branch does nothing: no event is logged and no state
            // is emitted.
            AgreementAcceptedEvent -> agreementFile?.let {
                analyticsService.trackMixpanelEvent(CashAdvanceAgreementDownloaded)
                emitState(
                    initialState().copy(navigation = ToViewAgreement(it))
                )
            }


            // The terms link comes from the localisation service and is emitted as an action,
            // leaving navigation at NoNavigation.
            AdvanceAgreementRequest -> emitState(
                initialState().copy(action = OpenUrl(localisationService.urlCashAdvanceTerms))
            )
        }
    }
}
