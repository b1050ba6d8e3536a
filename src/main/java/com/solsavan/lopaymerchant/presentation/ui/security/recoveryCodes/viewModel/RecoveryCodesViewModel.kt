/*
 * Runs the recovery-codes screen. On creation it fetches the current merchant behind a loading
 * state, then it handles three UI events. ParseArgs reads the codes and the source screen from the
 * argument bundle and formats the codes into codesText. The primary event emits a copy action with
 * that text, and the secondary event emits navigation chosen by the source screen. codesSaved and
 * sourceScreen carry state from one event to the next; if ParseArgs never runs, codesText stays
 * empty and sourceScreen stays Reset.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.recoveryCodes.viewModel

import app.analytics.events.RecoveryScreenDismissedWithoutCodesCopied
import app.analytics.events.TwoFACodeCopied
import android.os.Build
import androidx.compose.runtime.mutableStateOf
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import app.flow.RecoveryCodesState as UiState
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.services.HomeAnnouncementService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.utils.TwoFASourceScreens
import com.domain.data.params.MerchantParams
import com.domain.domain.useCase.GetMerchantUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.login.ActionBase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.flow.CopyCodes
import app.flow.NoAction as Idle
import app.flow.NavigateBackWithResult
import navigation.destination.NoNavigation.INSTANCE as NoNavigation
import app.flow.ParseArgs
import app.flow.RecoveryCodesPrimaryEvent
import app.flow.RecoveryCodesSecondaryEvent
import app.flow.RecoveryCodesState
import app.flow.ToHome.INSTANCE as ToHome

@HiltViewModel
class RecoveryCodesViewModel @Inject constructor(
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    val getMerchantUseCase: GetMerchantUseCase,
    val homeAnnouncementService: HomeAnnouncementService,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel<RecoveryCodesState, ActionBase>() {

    val codesText = mutableStateOf("")
    /**
     * Set only by the primary event; the secondary event reads it to decide whether to log a
     * dismissal without a copy.
     */
    var codesSaved = false
    /**
     * Reset is the fallback whenever the bundle lacks a usable value, and it leads to the
     * TWO_FA_COMPLETED result on exit.
     */
    var sourceScreen = TwoFASourceScreens.Reset

    init {
        triggerActionWithLoading(dispatcher) {
            // Requests the merchant for the stored merchantId on the IO dispatcher while the
            // loading state is shown.
            getMerchantUseCase.invoke(
                MerchantParams.MerchantIDParam(merchantServices.merchantId),
                DispatcherProvider.io,
                ViewModelEventCollector(this@RecoveryCodesViewModel, 27)
            )
        }
    }

    override fun initialState(): UiState = defaultState()

    override fun loadingState(): UiState =
        defaultState().copy(baseState = defaultState().baseState.loading())

    /**
     * Same as the default state except for a BaseState built with explicit values.
     */
    override fun idleState(): UiState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    fun onEvent(event: ActionBase) {
        when (event) {
            is ParseArgs -> {
                val recoveryCodes = event.args.getStringArrayList("RECOVERY_CODES")
                // If the bundle has no RECOVERY_CODES list, codesText keeps its previous value.
                recoveryCodes?.let {
                    val formattedRecoveryCodes =
                        if (recoveryCodes.size == 1) {
                            val code = it.first()
                            "${code.substring(0, 6)}-${code.substring(7, 13)}"
                        } else {
                            // With two or more codes, each one is numbered from 1 and joined with
                            // the "\n" separator, e.g. "1. abcdef-ghijkl\n2. mnopqr-stuvwx".
                            recoveryCodes.mapIndexed { index, recoveryCode ->
                                "${index + 1}. " +
                                        "${recoveryCode.substring(0, 6)}-${
                                            recoveryCode.substring(
                                                7,
                                                13
                                            )
                                        }"
                            }.joinWithDefaultSeparator(seperator = "\n")
                        }
                    codesText.value = formattedRecoveryCodes
                }

                sourceScreen = if (event.args.containsKey("SOURCE_SCREEN")) {
                    // On API 33 and above the value is read through SalesReportBundleArgs, and on
                    // older versions through getSerializable; both paths fall back to Reset when
                    // they find null.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        SalesReportBundleArgs.getTwoFASourceScreen(event.args) as TwoFASourceScreens? ?: TwoFASourceScreens.Reset
                    } else {
                        (event.args.getSerializable("SOURCE_SCREEN") as? TwoFASourceScreens)
                            ?: TwoFASourceScreens.Reset
                    }
                } else {
                    TwoFASourceScreens.Reset
                }
            }

            RecoveryCodesPrimaryEvent -> {
                codesSaved = true
                // Built from defaultState, so the emitted state carries only the copy action, with
                // navigation left as NoNavigation.
                emitState(
                    defaultState().copy(action = CopyCodes(codesText.value))
                )
                analyticsService.trackMixpanelEvent(TwoFACodeCopied)
            }

            RecoveryCodesSecondaryEvent -> {
                if (!codesSaved) {
                    analyticsService.trackMixpanelEvent(RecoveryScreenDismissedWithoutCodesCopied)
                }
                // Registration goes to home; AppSecurityUpdating returns a RESET_TWO_FA_COMPLETED
                // flag to the previous screen; Reset and any other source return TWO_FA_COMPLETED.
                val next = when (sourceScreen) {
                    TwoFASourceScreens.Registration -> {
                        ToHome
                    }

                    TwoFASourceScreens.AppSecurityUpdating -> {
                        NavigateBackWithResult(
                            BundleBuilder
                                .build("RESET_TWO_FA_COMPLETED" to true)
                        )
                    }

                    else -> {
                        NavigateBackWithResult(
                            BundleBuilder
                                .build("TWO_FA_COMPLETED" to true)
                        )
                    }
                }
                // Emitting from defaultState also clears any earlier CopyCodes action, so action
                // and navigation are never emitted together.
                emitState(
                    defaultState().copy(
                        navigation = next
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Every state the view model emits starts from this value, so a new state resets any field
         * it does not set.
         */
        fun defaultState() = RecoveryCodesState(
            action = Idle,
            navigation = NoNavigation,
            baseState = BaseState()
        )
    }
}
