/*
 * Shows the tender report screen in Compose, driven by state from TenderReportViewModel.
 * onBeforeStateChange turns the state's navigation value into a back navigation. MainContent sets
 * the toolbar title from the view model's showPeriodTitle flag and forwards a report passed in the
 * arguments to the view model once. It then lists the view model's rows and hands a downloaded
 * file from the state's action to handleDownloadedFile.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.tender.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateBack
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.tender.viewModel.TenderReportViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.reports.ReportQueryData
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.Screens
import reports2.AddReportInfo
import reports2.HandleDownloadedFile
import app.home.event.NoAction.INSTANCE as NoAction
import reports2.TenderReportNavigation
import reports2.TenderReportState
import app.ui.action.BaseScreenState
import theme.LocalDimens
import theme.LocalThemeColors

@AndroidEntryPoint
class TenderReportFragment : Hilt_TenderReportFragment<TenderReportState, BaseScreenState, TenderReportViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so it outlives recompositions.
     */
    private val viewModelDelegate: TenderReportViewModel by viewModels()
    /**
     * Exposes the same delegated instance to the base class, so base code and this fragment share
     * one view model.
     */
    override val viewModel get() = viewModelDelegate

    override fun onBeforeStateChange(viewModelState: TenderReportState) {
        // Idle does nothing and Back leaves the screen; any other navigation value throws, so a
        // new navigation type needs its own branch here.
        when (viewModelState.navigation) {
            TenderReportNavigation.Idle -> Unit
            TenderReportNavigation.Back -> navigateBack()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Screen identifier reported to analytics for this fragment.
     */
    override val analyticsScreen: EventType get() = Screens.TenderReportScreen

    @Composable
    override fun MainContent(state: TenderReportState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModelDelegate.showPeriodTitle.value) localisationService.tenderReportTitle
            else localisationService.memberReportTitle
        )
        // Handle a report passed in through the fragment arguments, then consume it
        arguments?.let { args ->
            val selectedReport: ReportQueryData? = when {
                // On API 33 and above the report is read through CollectionBundleArgs. Older
                // versions use the deprecated getParcelable, where the safe cast turns a value of
                // another type into null.
                args.containsKey("selected_report") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    CollectionBundleArgs.getSelectedReport(args) as ReportQueryData?
                args.containsKey("selected_report") ->
                    @Suppress("DEPRECATION")
                    args.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                else -> null
            }
            selectedReport?.let {
                viewModelDelegate.handleEvent(AddReportInfo(it))
                // Clearing the arguments makes later recompositions skip this block, so
                // AddReportInfo is sent only once. If no report was found, the arguments stay and
                // are read again on each recomposition.
                arguments = null
            }
        }

        val padding = LocalDimens.current.screenPadding
        // Pads the sides and bottom only, with no top padding.
        val contentPadding = PaddingValues(start = padding, end = padding, bottom = padding)
        // Rows come from the view model, not from the state parameter.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalThemeColors.current.background, RectangleShape),
            contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) { addUIListItems(viewModelDelegate.rows) }
        // The action is read on every recomposition; a downloaded file is handled once per
        // HandleDownloadedFile. NoAction leaves the screen unchanged.
        when (val action = state.action) {
            NoAction -> Unit

            is HandleDownloadedFile -> LaunchedEffect(action) {
                handleDownloadedFile(
                    action.format,
                    "",
                    action.file
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
