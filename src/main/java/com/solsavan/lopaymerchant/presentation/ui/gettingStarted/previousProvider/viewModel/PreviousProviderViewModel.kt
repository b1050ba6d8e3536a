/*
 * Drives a screen where the merchant picks their previous payment provider. FetchProviders loads
 * the provider names for the current merchant and rebuilds providerRows as one info header
 * followed by one tappable row per name. Tapping a row sends ProviderSelected, which restyles the
 * existing rows in place. ConfirmProvider posts the chosen name, records an analytics event and
 * asks for a dismiss with success, while DismissClicked asks for a dismiss with cancel. The
 * selectedProvider field carries the choice between these events, so ConfirmProvider relies on a
 * FetchProviders or ProviderSelected event having set a name first.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.viewModel

import app.analytics.events.ParamName
import app.analytics.events.PreviousProviderSelectedEvent

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultUseCaseOptions as DefaultUseCaseOption
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.getRowType
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.domain.useCase.GetPreviousProvidersUseCase
import com.domain.domain.useCase.SetPreviousProviderUseCase
import com.domain.data.dto.gettingStarted.PreviousProviderModel
import com.domain.utils.RequestBodyUtils

import com.sybevex.core.ui.composables.uiList.StandardItemData

import dagger.hilt.android.lifecycle.HiltViewModel

import app.error.NoError

import app.dialog.result.PreviousProviderEvent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import previousprovider.ConfirmProvider
import previousprovider.DismissClicked
import app.dialog.result.DismissWithCancel.instance as DismissWithCancel
import app.dialog.result.DismissWithSuccess.instance as DismissWithSuccess
import app.dialog.result.FetchProviders
import app.dialog.result.NoAction.instance as NoAction
import app.dialog.result.PreviousProviderState
import app.dialog.result.ProviderNavigation
import app.dialog.result.ProviderSelected

import app.theme.ColorPalette

/**
 * Hilt supplies every dependency, and the injected dispatcher is the one both network actions run
 * on.
 */
@HiltViewModel
class PreviousProviderViewModel @Inject constructor(
    private val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    private val requestBodyUtils: RequestBodyUtils,
    private val localisationService: LocalisationService,
    private val setPreviousProviderUseCase: SetPreviousProviderUseCase,
    private val getPreviousProvidersUseCase: GetPreviousProvidersUseCase,
    private val dispatcher: CoroutineDispatcher,
) :
    BaseViewModel<PreviousProviderState, PreviousProviderEvent>() {
    /**
     * The first state has no pending action, the ProviderNavigation target and a fresh BaseState.
     */
    override fun initialState() = createDefaultState()

    companion object {
        // Every state this view model emits is built from this default and then copied. A result
        // therefore resets the action and base state unless it overrides them, so a dismiss action
        // from an earlier state is not carried into a later one.
        private fun createDefaultState() = PreviousProviderState(
            action = NoAction,
            navigation = ProviderNavigation,
            baseState = BaseState(),
        )
    }


    /**
     * This is the default state with only its base state switched to loading.
     */
    override fun loadingState() = createDefaultState().copy(
        baseState = createDefaultState().baseState.loading()
    )

    /**
     * Unlike the default, the idle state builds its BaseState explicitly from NoError and two
     * flags.
     */
    override fun idleState() = createDefaultState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * This is an observable Compose list that the screen renders. FetchProviders rebuilds it from
     * scratch, and ProviderSelected swaps in restyled copies of the same rows, so the header stays
     * at index 0 and the provider rows keep their order.
     */
    val providerRows = mutableStateListOf<UiItem>()
    /** The rows under the name the shared list dispatcher reads them by. */
    val items get() = providerRows
    /**
     * Holds the raw provider name, the same value stored as each row's itemTag, never the
     * capitalised title. It is written by FetchProviders and by row taps and read by
     * ConfirmProvider.
     */
    private var selectedProvider: String? = null
    /**
     * This is true only while the selected name is neither null nor empty.
     */
    val hasSelection = mutableStateOf(false)

    /**
     * Every screen interaction and every row's onClick enters through this single dispatcher.
     */
    fun onEvent(event: PreviousProviderEvent) {
        when (event) {
            is ProviderSelected -> {
                selectedProvider = event.provider
                // A null or empty name is still stored in selectedProvider, which leaves no row
                // matching, so every provider row is dimmed.
                hasSelection.value = !event.provider.isNullOrEmpty()

                // Replace the whole list simultaneously
                providerRows.replaceListContents(providerRows.map { item ->
                    if (item is StandardItemData && item.onClick != null) {
                        // Matching is on itemTag, the raw provider name, not the displayed title.
                        // The selected row gets a border and full opacity; every other provider
                        // row is dimmed.
                        if (item.itemTag == selectedProvider) {
                            item.copy(
                                borderColor = ColorPalette.darkErrorContainer,
                                titleAlpha = 1f,
                            )
                        } else {
                            item.copy(
                                borderColor = null, titleAlpha = 0.1f
                            )
                        }
                    } else {
                        // The info header (the one row with no tap) and rows that are not
                        // StandardItemData pass through unchanged.
                        item
                    }
                })
            }

            // Sends the selected name to the server for the current merchant.
            ConfirmProvider -> {
                // The work runs on the injected dispatcher. Each result lambda returns the state
                // to emit next.
                triggerActionWithLoading(dispatcher) {
                    // The body holds one value under the key "name", for example "name" set to
                    // "square" when that row was tapped.
                    val accountSetupParam = AccountSetupParam.RequestBodyParam(
                        merchantId = merchantServices.getMerchantId(),
                        body = requestBodyUtils.getSingleValueBody(
                            "name", selectedProvider!!
                        )
                    )
                    setPreviousProviderUseCase.invoke(accountSetupParam, DefaultUseCaseOption) {
                        it.handleResult({
                            // The event is tracked only on success, and the selected name is
                            // recorded under the "provider" parameter.
                            analyticsService.trackMixpanelEvent(
                                PreviousProviderSelectedEvent, *arrayOf(
                                    ParamName("provider") to selectedProvider.toString()
                                )
                            )
                            // On success, the DismissWithSuccess action tells the screen to close.
                            // A failure instead keeps the action empty and puts the error in the
                            // base state.
                            createDefaultState().copy(action = DismissWithSuccess)
                        }

                        , { result ->
                            createDefaultState().copy(
                                baseState = createDefaultState().baseState.failure(result.error)
                            )
                        })
                    }
                }
            }

            is FetchProviders -> {
                // The name from the event is stored before loading so that the rows built below
                // can already show it as selected, for example a provider chosen on an earlier
                // visit.
                selectedProvider = event.provider
                triggerActionWithLoading(dispatcher) {
                    // The only argument the request needs is the merchant id.
                    val args = AccountSetupParam.MerchantIdParam(merchantServices.getMerchantId())
                    // On success, the header row and the provider rows are rebuilt together. Each
                    // row's title capitalises the first character of its name, so "stripe" is
                    // shown as "Stripe" while itemTag keeps "stripe" for matching. Each row gets
                    // the same border and opacity that ProviderSelected applies, so a preselected
                    // name appears highlighted at once. Each onClick sends a ProviderSelected
                    // event back into onEvent.
                    getPreviousProvidersUseCase.invoke(args, DefaultUseCaseOption) {
                        it.handleResult(
                        { result ->
                            val providers = (result.data as PreviousProviderModel).providers
                            // Clear existing rows before rebuilding the list.
                            providerRows.clear()
                            // Add header
                            providerRows.add(
                                StandardItemData(
                                    itemTitle = localisationService.previousProviderMessage,
                                    uiRowOptions = listOf(
                                        UIRowOption.ShowImage,
                                        UIRowOption.SmallWrappedText,
                                        UIRowOption.NoVerticalPadding
                                    ),
                                    uiRowType = UIRowType.Single,
                                    imageColor = ColorPalette.tertiary,
                                    imageVector = Icons.Outlined.Info
                                )
                            )
                            // Add rows
                            providers.forEachIndexed { index, item ->
                                providerRows.add(
                                    StandardItemData(
                                        itemTag = item,
                                        itemTitle = item.replaceFirst(
                                            item.first().toString(),
                                            item.first().toString().uppercase()
                                        ),
                                        uiRowOptions = listOf(UIRowOption.IsActionable),
                                        uiRowType = providers.getRowType(index, false),
                                        ctaVector = Icons.Outlined.Done,
                                        borderColor =
                                            if (item == selectedProvider) ColorPalette.darkErrorContainer else null,
                                        titleAlpha = if (item == selectedProvider) 1f else 0.1f,
                                        onClick = {
                                            onEvent(ProviderSelected(item))
                                        }
                                    ))
                            }

                            // After a successful rebuild, the plain default state ends the loading
                            // without any dismiss action.
                            createDefaultState()
                        }

                        , { result ->
                            createDefaultState().copy(
                                baseState = createDefaultState().baseState.failure(result.error)
                            )
                        })
                    }
                }
            }

            // Dismissing makes no request. It emits a clearing state whose DismissWithCancel
            // action tells the screen to close without saving.
            DismissClicked -> emitClearingState(createDefaultState().copy(action = DismissWithCancel))


        }

    }

}
