/*
 * Drives the terms or privacy-policy sheet through two channels: the base class's emitted
 * TermsState carries the action and loading or failure status, while the Compose `state` holds the
 * title, type and markdown. A ParseArgs event first fills in the title and type from its bundle.
 * It then starts the markdown fetch on the injected dispatcher and collects the flow into a
 * ViewModelStateCollector. The Initial event only emits a ResetAction state and leaves the Compose
 * state untouched.
 */
package com.solsavan.lopaymerchant.presentation.ui.terms.viewModel

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.error.NoError
import app.event.Action
import app.terms.CashAdvanceOverviewState
import app.terms.Initial
import app.terms.ParseArgs
import app.terms.ResetAction
import app.terms.TermsState
import app.terms.TermsUIData
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.stripe.viewModel.ViewModelStateCollector
import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType
import com.domain.data.local.LocalisationService
import com.domain.data.params.CommonParams
import com.domain.domain.useCase.GetMarkdownDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class TermsViewModel @Inject constructor(
    val localisationService: LocalisationService,
    val getMarkdownDataUseCase: GetMarkdownDataUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<TermsState, Action>() {
    companion object {
        // Builds a new state instance on every access
        val initialState: TermsState
            get() = TermsState(action = CashAdvanceOverviewState.Initial, baseState = BaseState())
    }

    /**
     * Each call yields a fresh TermsState, so copies made from it never share an instance.
     */
    override fun initialState(): TermsState = initialState

    override fun loadingState(): TermsState =
        initialState.copy(baseState = initialState.baseState.loading())

    override fun idleState(): TermsState =
        initialState.copy(baseState = BaseState(NoError, false, true))

    /**
     * Until ParseArgs arrives, the title is empty, the second field is null and the type is
     * TermsOfService.
     */
    val state = mutableStateOf(TermsUIData("", null, TermsType.TermsOfService))
    /**
     * Returns the same object as `state`, so a write through either one is visible through both.
     */
    val uiState get() = state

    fun onEvent(event: Action) {
        when (event) {

            Initial -> emitState(initialState.copy(action = ResetAction))

            is ParseArgs -> {
                val bundle: Bundle = event.bundle
                // The `!!` throws if "SELECTED_TYPE" is absent or its value is not a TermsType, so
                // callers must always put it in the bundle.
                val termsType: TermsType = (if (bundle.containsKey("SELECTED_TYPE")) {
                    // From API 33 the typed getSerializable is used; older releases fall back to
                    // the untyped call with a safe cast.
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getSerializable("SELECTED_TYPE", TermsType::class.java)
                    } else {
                        bundle.getSerializable("SELECTED_TYPE") as? TermsType
                    }
                } else null)!!

                // A missing "SELECTED_ITEM" becomes an empty string, and that is what gets passed
                // on as the URL parameter.
                val selectedData = bundle.getString("SELECTED_ITEM") ?: ""

                val title = when (termsType) {
                    TermsType.TermsOfService -> localisationService.termsAndConditionsHighlight
                    TermsType.PrivacyPolicy -> localisationService.privacyPolicyHighlight
                }
                // The title and type are set synchronously, before the fetch starts, so the header
                // can render while the markdown is still loading.
                state.value = state.value.copy(screenTitle = title, type = termsType)
                triggerActionWithLoading(dispatcher) {
                    val params = CommonParams.UrlParam(selectedData)
                    // The use case's flow is collected inside the loading wrapper on `dispatcher`,
                    // not on the main thread.
                    getMarkdownDataUseCase.invoke(params).collect(ViewModelStateCollector(this, 5))
                }
            }

        }
    }
}
