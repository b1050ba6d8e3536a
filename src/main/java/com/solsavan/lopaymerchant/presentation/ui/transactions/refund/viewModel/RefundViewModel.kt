/*
 * Drives a refund keypad sheet: it holds the sheet's display state, builds up a refund amount
 * digit by digit, checks the user's security status and then submits the refund for one
 * transaction. SetArguments must come first, because it loads the transaction from the bundle and
 * sets the upper limit that later keypad edits are checked against. Keypad callbacks feed
 * EnterDigit and HandleAction back into onEvent, which update refundAmount and then redraw the
 * sheet. Done only emits an alert effect; the refund itself starts through CheckSecurity or
 * RefundRequest. Its outcome either dismisses the sheet with the new transaction or publishes a
 * failure state.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.analytics.events.RefundCompleted
import app.analytics.events.RefundError
import app.error.NoError
import app.event.Action
import app.refund.actions.AppSecurityRequest
import app.refund.actions.AuthenticationRequired
import app.refund.actions.DismissWithResult
import app.refund.actions.EnterDigit
import app.refund.actions.HandleAction
import app.refund.actions.PasscodeSetupRequired
import app.refund.actions.RefundAlertRequired
import app.refund.actions.RefundIdle
import app.refund.actions.RefundSheetClosed
import app.refund.actions.RefundState
import app.refund.actions.SetArguments
import app.refund.actions.TwoFactorRequired
import refund.AppSecurityTrigger
import refund.CheckSecurity
import refund.PasscodeSetupTrigger
import refund.RefundRequest
import app.report.DigitInput
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.AppHelpers as ViewAction
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.ApplicationLifecycleObserver
import com.solsavan.lopaymerchant.services.PasscodeEvent
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.TransactionsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.security.SecurityStatus
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.RefundTransactionUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.keypad.PriceEntrySheetData
import com.sybevex.core.ui.composables.keypad.PriceSheetAction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RefundViewModel @Inject constructor(
    private val priceUtils: DigitInput,
    private val teamsService:MemberPermissionsService,
    localisationService: LocalisationService,
    private val merchantServices: MerchantServices,
    private val analyticsService: AnalyticsService,
    private val requestBodyUtils: RequestBodyUtils,
    private val applicationService: ApplicationLifecycleObserver,
    private val authenticationService: AuthenticationService,
    private val refundTransactionUseCase: RefundTransactionUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<RefundState,Action>() {
    /**
     * The sheet's callbacks loop back into onEvent, so every key press goes through the same event
     * handling as outside callers.
     */
    private var uiState by mutableStateOf(
        PriceEntrySheetData(
            itemTitle = localisationService.transactionRefund,
            ctaTitle = localisationService.ctaDone,
            secondaryCTATitle = localisationService.ctaCancel,
            price = PriceDomainModel(merchantServices.getCurrencyCode()),
            onAction = { onEvent(HandleAction(it as PriceSheetAction)) },
            onPriceUpdate = { onEvent(EnterDigit(it)) }
        )
    )

    private var refundAmount : PriceDomainModel = PriceDomainModel(merchantServices.getCurrencyCode())
    /**
     * Set only by SetArguments when the bundle holds a transaction; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transaction : TransactionDomainModel
    /**
     * Upper bound for a valid amount; while it stays 0, before SetArguments, no entered amount
     * passes the range check in refreshKeypad.
     */
    private var maxRefundUnits = 0
    /**
     * Kept so that a repeated CheckSecurity, or the first PasscodeEvent, can stop the collector
     * and avoid duplicate refund requests.
     */
    private var biometricJob: Job? = null

    override fun initialState(): RefundState = RefundState(
        action = RefundIdle,
        baseState = BaseState()
    )


    override fun loadingState()= initialState().copy(baseState = initialState().baseState.loading())

    override fun idleState()=initialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * One-shot effects are published as a fresh initial state carrying the action, so any loading
     * or error in baseState is cleared at the same time.
     */
    private fun sendEffect(action: ViewAction) {
        updateState(initialState().copy(action = action))
    }

    fun getKeypadState() = uiState
    fun onEvent(event: Action)
    {
        when(event)
        {
            is SetArguments ->{
                val bundle = event.bundle
                val selectedTransaction = if (bundle.containsKey("selected_transaction")) {
                    // API 33 and above use the typed getParcelable; older versions cast with as?,
                    // which yields null if the stored parcel is another type.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("selected_transaction", TransactionDomainModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<Parcelable>("selected_transaction") as? TransactionDomainModel
                    }
                } else {
                    null
                }
                // A missing or mismatched parcel leaves the earlier transaction in place; if none
                // was ever set, the next line throws.
                if (selectedTransaction != null) {
                    transaction = selectedTransaction
                }
                maxRefundUnits = transaction.total.units
                //We also Need to get the currently Refunded amount to use as the "withdrawable amount"
                if(transaction.associatedRefunds.isNotEmpty())
                {
                    // Adds the units of earlier refunds to the total: a total of 1000 with one
                    // refund of -300 gives a maximum of 700, while positive refund totals would
                    // raise it instead.
                    maxRefundUnits += transaction.associatedRefunds.sumOf { it.total.units }
                }
                // The sheet title shows the refundable maximum in the transaction's own currency.
                uiState = uiState.copy(itemTitle = PriceDomainModel(transaction.total.currencyCode, maxRefundUnits).asUIText())
            }
            is EnterDigit->{
                val number = priceUtils.computeEnteredNumber(refundAmount.units,event.digit)
                refundAmount = refundAmount.copy(units = number)
                refreshKeypad()
            }
            is HandleAction->{
                when (event.priceSheetAction) {
                    PriceSheetAction.Close -> sendEffect(RefundSheetClosed)
                    PriceSheetAction.Clear -> {
                        // Resets the amount to zero, and refreshKeypad then marks it invalid.
                        refundAmount= refundAmount.copy(units = 0 )
                        refreshKeypad()
                    }
                    PriceSheetAction.Done -> sendEffect(RefundAlertRequired)
                }
            }

            CheckSecurity ->{
                // Without refund permission the event is dropped silently and no state or effect
                // is emitted.
                if(!teamsService.canRefund())return
                when (authenticationService.getSecurityStatus(false)) {
                    SecurityStatus.HasPasscodeAndTwoFA -> {
                        //We have Security
                        //present Biometrics

                        sendEffect(AuthenticationRequired)
                        // Cancels any earlier collector, so that each security check has only one
                        // listener able to fire RefundRequest.
                        biometricJob?.cancel()
                        biometricJob = viewModelScope.launch(dispatcher){
                            authenticationService.biometricState.collect{
                                when(it)
                                {
                                    PasscodeEvent->{
                                        // Cancellation is cooperative, so onEvent still runs after
                                        // this call; the job then stops at its next suspension,
                                        // which limits the refund to one request per check.
                                        biometricJob?.cancel()
                                        onEvent(RefundRequest)
                                    }
                                    else->{}
                                }
                            }
                        }
                    }
                    // A forbidden status does nothing: no effect, no error and no request.
                    SecurityStatus.Forbidden ->{}

                    // These statuses need no extra authentication, so the refund is sent at once.
                    SecurityStatus.None,
                    SecurityStatus.InGracePeriod->{
                        onEvent(RefundRequest)
                    }

                    SecurityStatus.RequiresPasscodeSetup -> sendEffect(PasscodeSetupRequired)
                    SecurityStatus.RequiresTwoFASetup -> sendEffect(TwoFactorRequired)
                }
            }



            PasscodeSetupTrigger -> sendEffect(PasscodeSetupRequired)

            AppSecurityTrigger -> sendEffect(AppSecurityRequest)
            // Marks the sheet as loading and sends the amount negated under "amount" (an entry of
            // 250 is sent as -250); the collector clears loading before handling the result.
            RefundRequest -> triggerActionWithLoading(dispatcher = dispatcher, action = {
                uiState = uiState.copy(isLoading = true)
                val bodyParam = requestBodyUtils.getSingleValueBody("amount", refundAmount.units * -1)
                refundTransactionUseCase.invoke(
                    request = TransactionsParam.RefundParam(
                        merchantId = merchantServices.getMerchantId(),
                        transactionId = transaction.id,
                        bodyParam
                    ),
                    options = DispatcherProvider.io,
                    collector = {
                        uiState = uiState.copy(isLoading = false)
                        when (it is ResultResponse.Success) {
                            true ->{
                                //Track the refund
                                analyticsService.trackMixpanelEvent(RefundCompleted)
                                applicationService.saveTimeStamp()
                                // Assumes a successful response carries a TransactionDomainModel
                                // and links it back to the original payment and its target before
                                // dismissing.
                                val result = (it.data as TransactionDomainModel).copy(
                                    associatedPayment = transaction,
                                    target = transaction.target
                                )
                                val state = initialState().copy(action = DismissWithResult(result))
                                updateState(state)
                            }
                            false ->{
                                analyticsService.trackMixpanelEvent(RefundError)
                                // A failure is built from the initial state, so the action returns
                                // to RefundIdle and the error is carried in baseState.
                                val state = initialState().copy(baseState = initialState().baseState.failure(it.error))
                                updateState(state)
                            }
                        }
                    }
                )
            })


        }
    }


    /**
     * Pushes the current amount to the sheet and marks it valid only when it lies in
     * 1..maxRefundUnits inclusive: with a maximum of 700, 0 and 701 are invalid and 700 is valid,
     * and a maximum of 0 or below makes every amount invalid.
     */
    private fun refreshKeypad() {
        uiState = uiState.copy(
            price = refundAmount,
            priceValid = refundAmount.run {
                units in 1..maxRefundUnits
            }
        )

    }
}
