/*
 * Drives the bank account verification screen by turning UI and deep-link events into emitted
 * BankVerificationUiState values. A verification code comes either from SubmitCodeEvent or from a
 * deep-link bundle. It is sent through verifyBankAccountUseCase with the merchant id and the
 * stored accountId. The result is then passed to a VerificationResultReducer, which builds the
 * next state. accountId is shared mutable state that only DeepLinkEvent sets, so a SubmitCodeEvent
 * handled before any deep link sends an empty account id.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableStateOf
import app.action.BankVerificationUiState
import app.action.CloseAction
import app.action.DeepLinkEvent
import app.action.DismissEvent
import app.action.NavigateAction
import app.action.NoneAction
import app.action.OtpVerifiedEvent
import app.action.SubmitCodeEvent
import app.error.NoError
import app.login.ActionBase
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.DispatcherProvider.io
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.allActivity.ui.BundleArguments
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.state.VerificationDeepLinkModel
import com.solsavan.lopaymerchant.services.DeviceDataStore
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.BankAccountParam
import com.domain.domain.useCase.VerifyBankAccountUseCase
import com.domain.utils.RequestBodyUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class BankVerificationViewModel @Inject constructor(
    val userService: DeviceDataStore,
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val localisationService: LocalisationService,
    val verifyBankAccountUseCase: VerifyBankAccountUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<BankVerificationUiState, ActionBase>() {

    /**
     * Every state emitted here is copied from this baseline, with action NoneAction and a default
     * BaseState, so nothing from a previous emission carries over.
     */
    fun createInitialState(): BankVerificationUiState {
        return BankVerificationUiState(
            action = NoneAction,
            baseState = BaseState()
        )
    }

    override fun initialState(): BankVerificationUiState {
        return createInitialState()
    }

    /**
     * The action is reset to NoneAction here as well; only baseState switches to loading.
     */
    override fun loadingState(): BankVerificationUiState {
        return createInitialState().copy(
            baseState = createInitialState().baseState.loading()
        )
    }

    override fun idleState(): BankVerificationUiState {
        return createInitialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }
    /**
     * This is Compose state holding the verification code, and in this class only DeepLinkEvent
     * writes to it.
     */
    val codeState = mutableStateOf("")
    /**
     * This is the account being verified. It is set from the bundle's SELECTED_ITEM, overwritten
     * by the deep-link model's id when that model exists, and read each time a verify request is
     * built.
     */
    var accountId = ""
    /**
     * This only forwards to onEvent, so it accepts any ActionBase, not just SubmitCodeEvent.
     */
    fun submitCode(event: ActionBase) = onEvent(event)

    fun onEvent(event: ActionBase) {
        when(event){
            is SubmitCodeEvent -> {
                // The code is wrapped as a single-value body under the key verificationCode, and
                // the use case callback receives the raw result before any state is emitted.
                triggerActionWithLoading(dispatcher) {
                    verifyBankAccountUseCase.invoke(
                        BankAccountParam.VerifyAccount(
                            merchantId = merchantServices.getMerchantId(),
                            accountId = accountId,
                            requestBody = requestBodyUtils.getSingleValueBody(
                                key = "verificationCode",
                                value = event.code
                            )
                        ), io
                    ) { result ->
                        // Success and failure are mapped to UI state separately
                        val reducer = if (result is ResultResponse.Success) {
                            VerificationResultReducer(this@BankVerificationViewModel, 0)
                        } else {
                            VerificationResultReducer(this@BankVerificationViewModel, 1)
                        }
                        emitState(reducer.invoke(result))
                    }
                }
            }
            OtpVerifiedEvent -> {
                // The OTP requirement is cleared before navigating, and the reducer clears the
                // same flag after a successful verification.
                userService.deviceStorage.setRequiresOTP(false)
                emitState(createInitialState().copy(
                    action = NavigateAction
                ))
            }
            DismissEvent -> {
                emitState(
                    createInitialState().copy(action = CloseAction)
                )
            }
            is DeepLinkEvent -> {
                val bundle = event.bundle
                // SELECTED_ITEM is read before BUNDLE_DATA is checked, so accountId is set even
                // without deep-link data. A missing key yields an empty string.
                this.accountId = bundle.getString("SELECTED_ITEM").orEmpty()

                if (bundle.containsKey("BUNDLE_DATA")) {
                    // On API 33 and above the model is read through BundleArguments. Older
                    // versions use the deprecated getParcelable with a safe cast, so a parcelable
                    // of another type becomes null.
                    val data: VerificationDeepLinkModel? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            BundleArguments.getVerificationDeepLink(bundle) as VerificationDeepLinkModel?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable<Parcelable>("BUNDLE_DATA") as? VerificationDeepLinkModel
                        }
                    if (data != null) {
                        // When the model exists, its id replaces the SELECTED_ITEM value even if
                        // that id is null, which leaves accountId empty.
                        this.accountId = data.id.orEmpty()
                        val code = data.code.orEmpty()
                        this.codeState.value = code

                        // Verification is auto-submitted only when both an account id and a
                        // non-null code exist. For example, id "a1" with a null code puts an empty
                        // string in codeState and sends nothing. An empty but non-null code is
                        // still sent.
                        if (accountId.isNotEmpty() && data.code != null) {
                            triggerActionWithLoading(dispatcher) {
                                verifyBankAccountUseCase.invoke(
                                    BankAccountParam.VerifyAccount(
                                        merchantId = merchantServices.getMerchantId(),
                                        accountId = accountId,
                                        requestBody = requestBodyUtils.getSingleValueBody(
                                            key = "verificationCode",
                                            value = code
                                        )
                                    ), io
                                ) { result ->
                                    // Success and failure are mapped to UI state separately
                                    val reducer = if (result is ResultResponse.Success) {
                                        VerificationResultReducer(this@BankVerificationViewModel, 0)
                                    } else {
                                        VerificationResultReducer(this@BankVerificationViewModel, 1)
                                    }
                                    emitState(reducer.invoke(result))
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
