/*
 * Shows a refund report screen as a Compose list driven by RefundReportViewModel's state. On first
 * composition it reads the selected report and report type from its arguments, sends them to the
 * view model as an AddInfo event, then clears the arguments. Each new state passes through
 * onBeforeStateChange first, which opens TransactionsActivity on the refund info destination and
 * logs an analytics event when the state carries NavigateToRefundInfo. Composition then sets the
 * toolbar title, builds the list body and, for a HandleDownloadedFile action, runs the file
 * handler.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.refund.ui

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import analytics.EventKeys
import app.analytics.events.RefundReportScreenEvent
import analytics.TransactionsScreenEvent
import app.event.Action
import app.reports.refund.AddInfo
import app.reports.refund.HandleDownloadedFile
import app.reports.refund.NavigateToRefundInfo
import refundreport.NoAction
import app.reports.refund.RefundReportState
import app.theme.ButtonSpacing.padding as ButtonSpacing
import com.solsavan.core.base.BaseScriptsFragment
import com.solsavan.core.enums.ReportListType
import com.solsavan.lopaymerchant.presentation.ui.profile.viewModel.SwitchedFunction1
import com.solsavan.core.utils.extensions.handleDownloadedFile
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.reports.ReportsActivity
import com.solsavan.lopaymerchant.presentation.ui.reports.refund.viewModel.RefundReportViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.reports.ReportQueryData
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RefundReportFragment : Hilt_RefundReportFragment<RefundReportState, Action, RefundReportViewModel>() {
    /**
     * Scoped to this fragment, so the state survives recomposition and configuration changes while
     * the fragment lives.
     */
    override val viewModel: RefundReportViewModel by viewModels()

    override val analyticsScreen: EventType get() = RefundReportScreenEvent.STATE


    /**
     * Navigation is handled here, before the new state is rendered. Any other navigation does
     * nothing.
     */
    override fun onBeforeStateChange(value: RefundReportState) {
        // Copied to a local so the is check smart-casts it and nav.refundId can be read.
        val nav = value.nav
        when (nav) {
            is NavigateToRefundInfo -> {
                //to refund info
                val bundle: Bundle = bundleOf(
                    "selected_transaction" to nav.refundId,
                    "start_destination_id" to R.id.refundInfoFragment
                )
                // The bundle carries the refund id and the refund info destination id to the
                // started activity.
                requireActivity().startActivityNewTask(TransactionsActivity::class.java,false,bundle)
                // Logged after the activity is started, with the opened-from key set to "refund".
                analyticsService.logEvent(
                    TransactionsScreenEvent.STATE,
                    Pair(EventKeys.OPENED_FROM, "refund")
                )
            }

            else -> {}
        }

    }

    /**
     * The toolbar title is set again on every recomposition: the refund report title when
     * teamDataMissing is true, otherwise the member report title.
     */
    @Composable
    override fun MainContent(state: RefundReportState) {
        (requireActivity() as ReportsActivity).setToolbarTitle(
            if (viewModel.teamDataMissing)
                getLocalisationService().refundReportTitle
            else getLocalisationService().memberReportTitle
        )

        arguments?.let { args ->
            val incomingReport = if (args.containsKey("selected_report")) {
                // On API 33 and up the typed getParcelable is used; older versions use the untyped
                // call with a safe cast, so a value of the wrong type becomes null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("selected_report", ReportQueryData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable("selected_report") as? ReportQueryData
                }
            } else null

            // Same version split as above, for the serializable report type.
            val incomingType = if (args.containsKey("report_type")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getSerializable("report_type", ReportListType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getSerializable("report_type") as? ReportListType
                }
            } else null


            // Both keys must be present with the right types, or the non-null assertions throw.
            viewModel.handleEvent(
                AddInfo(
                    incomingReport!!,
                    incomingType!!
                )
            )

            // Clearing the arguments means later recompositions skip this block, so AddInfo is
            // sent only once.
            arguments = null
        }

        // Fills the screen, uses ButtonSpacing as horizontal padding and centres the rows.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = ButtonSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The report rows, then the loading row of the base state (the list content the first commit compiled).
            SwitchedFunction1(14, this@RefundReportFragment, state)(this)
        }

        // Side actions are read during composition. The download handler runs once for each new
        // HandleDownloadedFile action, not on every recomposition.
        when (val action = state.action) {
            is HandleDownloadedFile -> {
                LaunchedEffect(action) {
                    // Uses the format and file carried by the action.
                    handleDownloadedFile(action.format, "", action.file)
                }
            }

            // No side action, so nothing is launched.
            NoAction -> {}
        }
    }
}
