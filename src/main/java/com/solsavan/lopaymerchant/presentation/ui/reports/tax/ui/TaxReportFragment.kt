/*
 * Shows the tax report screen in Compose and passes its launch arguments to the view model. Each
 * composition sets the toolbar title from whether team data is null. On the first composition that
 * still has arguments, it reads the selected report and report type, sends them as AddTaxInfo and
 * then drops the arguments. The list body is built from the view model's loading state. The screen
 * state's action decides whether a downloaded file is handled.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.tax.ui

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.tax.viewModel.TaxReportViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.reports.ReportQueryData
import dagger.hilt.android.AndroidEntryPoint
import app.ui.action.BaseScreenState
import app.taxreport.AddTaxInfo
import app.taxreport.HandleDownloadedFile
import app.taxreport.LoadState
import app.taxreport.NoMessage
import app.taxreport.TaxReportState as TaxReportScreenState
import theme.LocalDimens
import app.analytics.events.ReportingScreens
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

@AndroidEntryPoint
class TaxReportFragment : Hilt_TaxReportFragment<TaxReportScreenState, BaseScreenState, TaxReportViewModel>() {

    override val viewModel: TaxReportViewModel by viewModels()

    override val analyticsScreen: EventType
        get() = ReportingScreens.REPORTING_TAX

    /**
     * Navigation has only the LoadState case here, and that case does nothing before the state
     * change.
     */
    override fun onBeforeStateChange(viewModelState: TaxReportScreenState) {
        when (viewModelState.navigation) {
            LoadState -> Unit
        }
    }

    @Composable
    override fun MainContent(state: TaxReportScreenState) {
        val activity = requireActivity() as ReportsActivity
        // This runs on every recomposition: the tax title is used while team data is null, and the
        // member title otherwise.
        activity.setToolbarTitle(
            if (viewModel.isTeamDataNull.value) localisationService.taxReportTitle
            else localisationService.memberReportTitle
        )

        // Report arguments are handed to the view model once, then cleared
        val arguments = arguments
        if (arguments != null) {
            // Both values are required once arguments exist: a missing key, or a value of the
            // wrong type below API 33, gives null, and the !! then throws a NullPointerException.
            val selectedReport: ReportQueryData = (if (arguments.containsKey("selected_report")) {
                // API 33 and above read through CollectionBundleArgs, while older releases use the
                // untyped Bundle getter with a safe cast.
                if (Build.VERSION.SDK_INT >= 33) {
                    CollectionBundleArgs.getSelectedReport(arguments) as ReportQueryData?
                } else {
                    arguments.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                }
            } else {
                null
            })!!
            // This follows the same pattern as the report, read as a Serializable under the
            // report_type key.
            val selectedReportType: ReportListType = (if (arguments.containsKey("report_type")) {
                if (Build.VERSION.SDK_INT >= 33) {
                    CollectionBundleArgs.getReportListType(arguments) as ReportListType?
                } else {
                    arguments.getSerializable("report_type") as? ReportListType
                }
            } else {
                null
            })!!
            viewModel.onEvent(AddTaxInfo(selectedReport, selectedReportType))
            this.arguments = null
        }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = LocalDimens.current.horizontalPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The rows come from the view model's loading state, not from the state parameter
            // passed to MainContent.
            addUIListItems(viewModel.loadingState)
        }

        when (val baseState = state.action) {
            NoMessage -> Unit
            is HandleDownloadedFile -> {
                // Keyed on the action, so the file is handled once per HandleDownloadedFile
                // rather than on each recomposition.
                LaunchedEffect(baseState) {
                    handleDownloadedFile(baseState.format, "", baseState.file)
                }
            }
        }
    }
}
