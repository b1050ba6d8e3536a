/*
 * Hosts a Compose screen that sets the host activity's toolbar title, shows the view model's
 * loading state as a lazy list and reacts to state changes. A report query in the fragment
 * arguments is sent to the view model as an AddReportInfo event. State then drives two side paths:
 * a CloseScreen navigation value closes the screen, and a HandleDownloadedFile action passes the
 * downloaded file on for handling.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.fee.ui

import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.analytics.events.FeeReportScreen
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateBack as closeScreen
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.fee.viewModel.FeeReportViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.reports.ReportQueryData
import dagger.hilt.android.AndroidEntryPoint
import app.reports.AddReportInfo
import feereport.FeeReportNavigation
import app.reports.FeeReportState
import app.reports.HandleDownloadedFile
import feereport.NoDownloadEffect
import app.event.Action as FeeReportAction
import theme.LocalColorScheme
import theme.LocalDimens

/**
 * Shows the fee or member report inside [ReportsActivity].
 */
@AndroidEntryPoint
class FeeReportFragment : Hilt_FeeReportFragment<FeeReportState, FeeReportAction, FeeReportViewModel>() {

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * fragment; the overridden viewModel property only returns it.
     */
    private val viewModelDelegate by viewModels<FeeReportViewModel>()

    override val viewModel: FeeReportViewModel
        get() = viewModelDelegate

    override val analyticsScreen: EventType
        get() = FeeReportScreen

    /**
     * Only CloseScreen leads to an action; NoNavigation leaves the screen as it is.
     */
    override fun onBeforeStateChange(viewModelState: FeeReportState) {
        when (viewModelState.navigation) {
            FeeReportNavigation.NoNavigation -> Unit
            FeeReportNavigation.CloseScreen -> closeScreen()
        }
    }

    /**
     * This body runs again on each recomposition, so the title call and the argument check repeat;
     * nulling the arguments is what stops a second AddReportInfo event.
     */
    @Composable
    override fun MainContent(state: FeeReportState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            when (viewModelDelegate.teamDataMissing) {
                // A true teamDataMissing gives the fee title and false gives the member title.
                true -> strings.feeReportTitle
                false -> strings.memberReportTitle
            }
        )

        // A report passed in the arguments is forwarded once; the arguments are then cleared.
        val selectedReport = arguments
            ?.takeIf { bundle -> bundle.containsKey("selected_report") }
            ?.let { bundle ->
                if (android.os.Build.VERSION.SDK_INT >= 33) {
                    // From API 33 the report is read through CollectionBundleArgs. Older versions
                    // use the deprecated untyped getParcelable, where the safe cast yields null
                    // for any other Parcelable type.
                    CollectionBundleArgs.getSelectedReport(bundle) as ReportQueryData?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                }
            }
        if (selectedReport != null) {
            viewModelDelegate.handleEvent(AddReportInfo(selectedReport))
            arguments = null
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorScheme.current.surface),
            contentPadding = LocalDimens.current.medium.let { PaddingValues(start = it, end = it, bottom = it) },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The list items come from the view model's loadingState, not from the state
            // parameter.
            addUIListItems(viewModelDelegate.loadingState)
        }

        // Keying LaunchedEffect on the action runs file handling once per distinct
        // HandleDownloadedFile value, not on every recomposition that carries the same value.
        when (val action = state.action) {
            NoDownloadEffect -> Unit
            is HandleDownloadedFile -> LaunchedEffect(action) { handleDownloadedFile(action.format, "", action.file) }
        }
    }
}
