/*
 * Screen logic for viewing and changing the merchant's card statement descriptor, starting from
 * the value in the cached merchant config. The constructor builds the list rows, including a text
 * field whose edits go into currentDescriptor, and the screen's actions reach onEvent. On confirm,
 * an unchanged value is only confirmed with the server; a changed value is uploaded and then
 * updateConfig reloads and stores the config. Every emitted state is built fresh from
 * defaultState, so navigation and errors from an earlier state never carry over. Analytics events
 * mark when an update starts, succeeds or fails.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.statement.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.ImeAction
import app.analytics.events.DescriptorUpdateFailedEvent
import app.analytics.events.DescriptorUpdateStartedEvent
import app.analytics.events.DescriptorUpdateSuccessEvent
import app.error.NoError
import app.statement.ConfirmEvent
import app.statement.DismissEvent
import app.statement.OpenEvent
import app.statement.StatementDescAction
import app.statement.StatementDescNavigation
import app.statement.StatementDescState
import app.theme.TertiaryText
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.appendAsterisk
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.AccountSetupParam
import com.domain.data.params.ConfigParams
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.useCase.ConfirmStatementDescriptorUseCase
import com.domain.domain.useCase.GetMerchantConfigUseCase
import com.domain.domain.useCase.UpdateDescriptorUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class StatementDescViewModel @Inject constructor(
    val requestBodyUtils: RequestBodyUtils,
    val merchantServices: MerchantServices,
    val analyticsService: AnalyticsService,
    localisationService: LocalisationService,
    val updateDescriptorUseCase: UpdateDescriptorUseCase,
    val getMerchantConfigUseCase: GetMerchantConfigUseCase,
    val confirmStatementDescriptorUseCase: ConfirmStatementDescriptorUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<StatementDescState, StatementDescAction>() {

    /**
     * Rows the screen renders, in order: an info note, the descriptor text field and a "mandatory"
     * header.
     */
    val rows = mutableStateListOf<UiItem>()

    /**
     * Holds the field's live text, not the saved value: onValueChange overwrites it on every edit,
     * and both upload paths send it. It starts as the cached config's descriptor.
     */
    var currentDescriptor = merchantServices.getMerchantConfig().statementDescriptor.standard

    /**
     * Computed once from the starting descriptor, so an empty cached value gives false; nothing
     * here updates it when the text changes.
     */
    val hasDescriptor = mutableStateOf(currentDescriptor.isNotEmpty())

    init {
        // Runs before the addAll below, so the list holds exactly the three rows built here.
        rows.clear()

        rows.apply {
            // The text field's onDone sends ConfirmEvent, so pressing the keyboard's Done action
            // follows the same path as confirming the screen.
            addAll(
                listOf(
                    StandardItemData(
                        itemTitle = localisationService.configStateDescBody,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                        titleColor = TertiaryText,
                        imageVector = Icons.Outlined.Info
                    ),

                    TextFieldData(
                        itemTitle = localisationService.configStateDescTitle.appendAsterisk(),
                        uiRowType = UIRowType.Single,
                        text = currentDescriptor,
                        uiRowOptions = listOf(UIRowOption.TopPadding),
                        placeholder = localisationService.formEnterPlaceholder,
                        imeAction = ImeAction.Done,
                        onValueChange = { value, _ ->
                            currentDescriptor = value
                        },
                        onDone = {
                            onEvent(ConfirmEvent)
                        }
                    ),

                    HeaderItemModel(
                        itemTitle = localisationService.formMandatoryTitle,
                        uiRowOptions = listOf(UIRowOption.ShowAsInfo, UIRowOption.HalfAlpha)
                    )
                )
            )
        }
        // Logged when the view model is created; ConfirmEvent logs the same event again, so one
        // visit can record it more than once.
        trackMixpanelEvent(analyticsService, DescriptorUpdateStartedEvent.DESCRIPTOR_UPDATE_STARTED)
    }

    companion object {
        /**
         * Returns a new state each call, with Default action and navigation and a fresh BaseState;
         * every other state here is a copy of it.
         */
        fun defaultState(): StatementDescState {
            return StatementDescState(
                desCActionEvent = StatementDescAction.Default,
                statementDescNavigation = StatementDescNavigation.Default,
                baseState = BaseState()
            )
        }

        /** [defaultState] as the result dispatcher reads it. */
        val initialState: StatementDescState get() = defaultState()
    }

    override fun initialState(): StatementDescState {
        return defaultState()
    }

    /**
     * Only baseState differs from the default: it is switched to loading through BaseState's own
     * helper.
     */
    override fun loadingState(): StatementDescState {
        return defaultState().copy(
            baseState = defaultState().baseState.loading(),
        )
    }

    /**
     * Unlike loadingState, this passes BaseState's constructor arguments directly, with NoError as
     * the error.
     */
    override fun idleState(): StatementDescState {
        return defaultState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    // Reloads the merchant config after the descriptor was saved
    private fun updateConfig() {
        // Runs only after a successful update. Storing the reloaded config keeps the cached
        // descriptor in step with the server, which the unchanged-value check in ConfirmEvent
        // compares against. Success is tracked here, after the reload, not when the update call
        // itself succeeds. A reload failure goes into baseState as a failure.
        triggerActionWithLoading(dispatcher) {
            // The success branch casts result.data to MerchantConfigDomainModel, so the collector
            // relies on this use case returning that type.
            getMerchantConfigUseCase.invoke(
                ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
                options = DispatcherProvider,
                collector = {
                    handleResult(
                        it,
                        successAction = { result ->
                            trackMixpanelEvent(
                                analyticsService,
                                DescriptorUpdateSuccessEvent.DESCRIPTOR_UPDATE_SUCCESS
                            )
                            merchantServices.setMerchantConfig(result.data as MerchantConfigDomainModel, false)
                            defaultState().copy(statementDescNavigation = StatementDescNavigation.Back)
                        },
                        errorAction = { result ->
                            defaultState().copy(baseState = defaultState().baseState.failure(result.error))
                        }
                    )
                }
            )
        }
    }

    /**
     * The only entry point for screen actions; each branch either emits a navigation state
     * directly or starts a loading action that ends in a navigation or failure state.
     */
    fun onEvent(dataEvent: StatementDescAction) {

        when (dataEvent) {

            // Uploads currentDescriptor without the unchanged-value check that ConfirmEvent makes,
            // then follows the same success and failure handling as ConfirmEvent's update branch.
            OpenEvent -> {
                // The extra callback reports DESCRIPTOR_UPDATE_FAILED when there is no network;
                // failures delivered to the collector are reported separately below.
                triggerActionWithLoading(dispatcher, {
                    analyticsService.trackServerError(
                        DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                        "network_error"
                    )
                }) {

                    // The request body holds one key/value pair, statementDescriptor set to the
                    // field's current text; for example, typing "CORNER CAFE" sends that exact
                    // string, untrimmed.
                    updateDescriptorUseCase.invoke(
                        ConfigParams.ConfigBodyParam(
                            merchantServices.getMerchantId(),
                            requestBody = requestBodyUtils.getSingleValueBody(
                                key = "statementDescriptor", value = currentDescriptor
                            )
                        ),
                        options = DispatcherProvider,
                        collector = {
                            if (it is Success) {
                                // Success here does not navigate yet; Back is emitted only after
                                // updateConfig's reload succeeds.
                                updateConfig()
                            } else if (it is Failure) {
                                // Other result types are neither Success nor Failure and are
                                // ignored here.
                                val failure = it.error
                                analyticsService.trackServerError(
                                    DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                                    failure.toString()
                                )
                                // The failure state keeps navigation at Default, so the screen
                                // stays open with the error shown through baseState.
                                emitClearingState(
                                    defaultState().copy(
                                        baseState = defaultState().baseState.failure(
                                            failure
                                        )
                                    )
                                )
                            }
                        }
                    )
                }
            }

            // Leaves without any network call, so unsent edits in currentDescriptor are dropped.
            DismissEvent -> {
                emitClearingState(defaultState().copy(statementDescNavigation = StatementDescNavigation.Back))
            }

            ConfirmEvent -> {

                // Logged before the branch is chosen, so it is recorded for both the confirm and
                // the update path.
                trackMixpanelEvent(analyticsService, DescriptorUpdateStartedEvent.DESCRIPTOR_UPDATE_STARTED)

                // Exact, case-sensitive comparison with the cached config. For example, cached
                // "CORNER CAFE" and an untouched field match, so only the confirm call runs;
                // typing "Corner Cafe" differs, so the update branch runs. Two empty strings also
                // match.
                if (currentDescriptor == merchantServices.getMerchantConfig().statementDescriptor.standard) {
                    triggerActionWithLoading(dispatcher, {
                        analyticsService.trackServerError(
                            DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                            "network_error"
                        )
                    }) {
                        // Sends only the merchant id, not the descriptor text. On success it
                        // navigates Back without reloading the config, because the stored value
                        // did not change.
                        confirmStatementDescriptorUseCase.invoke(
                            AccountSetupParam.MerchantIdParam(
                                merchantServices.getMerchantId()
                            ),
                            options = DispatcherProvider,
                            collector = { response ->
                                handleResult(
                                    result = response,
                                    successAction = {
                                        trackMixpanelEvent(analyticsService, DescriptorUpdateSuccessEvent.DESCRIPTOR_UPDATE_SUCCESS)
                                        defaultState().copy(statementDescNavigation = StatementDescNavigation.Back)
                                    },
                                    errorAction = {
                                        analyticsService.trackServerError(
                                            DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                                            it.error.toString()
                                        )
                                        defaultState().copy(baseState = defaultState().baseState.failure(it.error))
                                    }
                                )
                            }
                        )
                    }
                } else {
                    // Same request and result handling as OpenEvent: the changed text is uploaded
                    // and, on success, updateConfig reloads the config and then navigates back.
                    triggerActionWithLoading(dispatcher, {
                        analyticsService.trackServerError(
                            DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                            "network_error"
                        )
                    }) {

                        updateDescriptorUseCase.invoke(
                            ConfigParams.ConfigBodyParam(
                                merchantServices.getMerchantId(),
                                requestBody = requestBodyUtils.getSingleValueBody(
                                    key = "statementDescriptor", value = currentDescriptor
                                )
                            ),
                            options = DispatcherProvider,
                            collector = {
                                if (it is Success) {
                                    // The success event is tracked inside updateConfig after the
                                    // reload, not at this point, so a failed reload records no
                                    // success.
                                    updateConfig()
                                } else if (it is Failure) {
                                    val failure = it.error
                                    analyticsService.trackServerError(
                                        DescriptorUpdateFailedEvent.DESCRIPTOR_UPDATE_FAILED,
                                        failure.toString()
                                    )
                                    // Failure stays on screen with navigation left at Default;
                                    // currentDescriptor keeps the typed text, so confirming again
                                    // retries the upload.
                                    emitClearingState(
                                        defaultState().copy(
                                            baseState = defaultState().baseState.failure(
                                                failure
                                            )
                                        )
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}
