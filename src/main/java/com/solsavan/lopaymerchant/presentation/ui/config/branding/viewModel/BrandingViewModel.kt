/*
 * Drives the branding screen by holding its state and the list of rows it shows, and by turning
 * screen actions and events into state changes and logo uploads. dispatch maps each BrandingAction
 * onto onEvent, copying a picked image into a temp file first. onEvent then moves the step, shows
 * the overview or starts the upload. BrandingResultHandler takes this view model and, after a
 * successful upload, sets the merchant's logo and calls buildRows, which keeps uiRows in step with
 * the merchant's logoUrl.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.branding.viewModel

import app.velvelix.base.CollectionAction
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DefaultExecution
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.ConfigParams
import com.domain.domain.useCase.UploadLogoUseCase
import com.domain.utils.RequestBodyUtils
import com.sybevex.core.ui.composables.uiList.ImageViewingData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.error.NoError
import app.analytics.events.BrandingUploadSelected
import app.analytics.events.BrandingUploadStartedEvent
import javax.inject.Inject
import brandingaction.BrandingAction
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import state.BrandingEvent
import state.BrandingStep
import state.BrandingUiState
import state.CashAdvanceOverviewState
import state.UploadLogoEvent
import app.theme.ColorPalette

@HiltViewModel
class BrandingViewModel @Inject constructor(
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val uploadLogoUseCase: UploadLogoUseCase,
    val localisationService: LocalisationService,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<BrandingUiState, BrandingAction>() {
    /**
     * Compose observes this list, and buildRows rewrites it in place, so readers see it cleared
     * and refilled rather than replaced.
     */
    val uiRows = SnapshotStateList<UiItem>()

    init {
        // Fills uiRows before the screen first reads them.
        buildRows()
    }

    /**
     * Built from a fresh initial state, so step and overview reset whenever this state is used.
     */
    override fun loadingState(): BrandingUiState = getInitialState().copy(
        baseState = getInitialState().baseState.loading()
    )

    override fun initialState(): BrandingUiState = getInitialState()

    /**
     * Unlike the initial state, baseState here carries NoError, with false and true as its other
     * two arguments.
     */
    override fun idleState(): BrandingUiState = getInitialState().copy(
        baseState = BaseState(NoError, false, true)
    )

    /**
     * Handles the three shown event kinds, and any other CollectionAction falls through the when
     * and does nothing.
     */
    fun onEvent(event: CollectionAction) {
        when (event) {
            // Built from getInitialState, so step goes back to Initial and baseState to its
            // default, and only overview differs, set to Visible.
            BrandingEvent.ShowOverview -> emitClearingState(
                newState = getInitialState().copy(
                    overview = CashAdvanceOverviewState.Visible
                )
            )

            BrandingEvent.UploadSelected -> {
                analyticsService.trackMixpanelEvent(BrandingUploadSelected)

                // Copies currentState, so baseState survives, and the overview is hidden while the
                // image is picked.
                updateState(
                    currentState.copy(
                        step = BrandingStep.SelectImage,
                        overview = CashAdvanceOverviewState.Hidden
                    )
                )
            }

            is UploadLogoEvent -> {
                analyticsService.trackMixpanelEvent(BrandingUploadStartedEvent.BRANDING_UPLOAD_STARTED)

                triggerActionWithLoading(dispatcher) {
                    // The try/finally deletes the temp file whether the use case returns or
                    // throws.
                    try {
                        val requestBody = requestBodyUtils.getMultipartRequestBody(event.file)
                        // The merchant id is read when the upload runs, not when the event is
                        // created.
                        uploadLogoUseCase.invoke(
                            ConfigParams.UploadLogoParam(
                                merchantId = merchantServices.getMerchantId(),
                                requestBody = requestBody
                            ),
                            DefaultExecution,
                            BrandingEventCollector(this)
                        )
                    } finally {
                        event.file.delete()
                    }
                }
            }
        }
    }

    /** The screen's actions: pick a logo, upload the cropped one, or finish. */
    fun dispatch(action: BrandingAction) {
        when (action) {
            BrandingAction.OnChangeBrandingLogo -> onEvent(BrandingEvent.UploadSelected)
            // Done and cancel both end on the overview, which resets the step.
            BrandingAction.OnDone, BrandingAction.OnActionCancel -> onEvent(BrandingEvent.ShowOverview)
            // The cropper hands back a content URI: its bytes go to a cache file for the upload. The step leaves
            // SelectImage at once: the upload's result copies the state it reads, maybe before loading lands.
            is BrandingAction.OnUpdateBranding -> action.uri?.let { uri ->
                updateState(currentState.copy(step = BrandingStep.Initial))
                // The name is logo plus generated digits with a .jpg suffix in the default temp
                // directory, so repeated picks get distinct files.
                val file = File.createTempFile("logo", ".jpg")
                // If the resolver returns no stream, the copy is skipped and the upload below
                // still runs.
                analyticsService.context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                // onEvent deletes this file once the upload attempt ends.
                onEvent(UploadLogoEvent(file))
            }
        }
    }

    /**
     * Always starts with the info row. A merchant with a null or empty logoUrl then gets one
     * upload row, and a merchant with a logo gets an edit row plus an image row showing the logo
     * URL. For example, logoUrl "" gives two rows, and a non-empty logoUrl gives three.
     */
    fun buildRows() {
        uiRows.clear()
        uiRows.add(
            StandardItemData(
                uiRowType = UIRowType.Single,
                uiRowOptions = listOf(
                    UIRowOption.ShowImage,
                    UIRowOption.SmallWrappedText,
                    UIRowOption.NoVerticalPadding
                ),
                itemTitle = localisationService.configBrandingBody,
                titleColor = ColorPalette.tertiary,
                imageVector = Icons.Outlined.Info
            )
        )
        if (merchantServices.getCurrentMerchant().logoUrl.isNullOrEmpty()) {
            uiRows.add(
                StandardItemData(
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.IsActionable,
                        UIRowOption.TopPadding,
                        UIRowOption.ShowImage
                    ),
                    itemTitle = localisationService.configLogoUpload,
                    titleColor = ColorPalette.tertiaryContainer,
                    imageVector = Icons.Outlined.Description,
                    onClick = { onEvent(BrandingEvent.UploadSelected) }
                )

            )
        } else {
            merchantServices.getCurrentMerchant().logoUrl?.let {
                uiRows.addAll(
                    listOf(
                        StandardItemData(
                            uiRowType = UIRowType.First,
                            uiRowOptions = listOf(
                                UIRowOption.IsActionable,
                                UIRowOption.TopPadding,
                                UIRowOption.ShowImage
                            ),
                            itemTitle = localisationService.ctaEdit,
                            titleColor = ColorPalette.tertiaryContainer,
                            imageVector = Icons.Outlined.Description,
                            onClick = { onEvent(BrandingEvent.UploadSelected) }
                        ),
                        ImageViewingData(
                            uiRowType = UIRowType.Last,
                            itemTitle = it
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Step Initial, overview Hidden and a default BaseState, and ShowOverview, loadingState
         * and the result handler all build from this.
         */
        fun getInitialState(): BrandingUiState = BrandingUiState(
            BrandingStep.Initial,
            CashAdvanceOverviewState.Hidden,
            BaseState()
        )
    }
}
