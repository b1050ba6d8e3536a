/*
 * Shows a transaction's fee summary as a Compose list inside TransactionsActivity; the hosting
 * activity is cast to that type to set the toolbar title. On the first composition it reads the
 * launch arguments (note, description and selected transaction) and passes them to
 * FeeSummaryViewModel as a SetDetails event when a transaction is present. It then clears those
 * arguments. It renders the view model's rows, then an optional line joining description and note,
 * and opens FeesBreakdownBottomSheet whenever the state's action is ShowFeeBreakdown.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.summary.ui

import android.os.Build
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import app.analytics.events.FeeSummaryScreen
import app.event.Action
import app.theme.AppLocals
import androidx.compose.material3.Text
import theme.LocalAppColors
import cardaction.FeeSummaryState
import cardaction.NoCardAction.INSTANCE as NoCardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import cardaction.SetDetails
import cardaction.ShowFeeBreakdown.INSTANCE as ShowFeeBreakdown
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.FeesBreakdownBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.fees.summary.viewModel.FeeSummaryViewModel
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.transactions.TransactionDomainModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeeSummaryFragment :
    Hilt_FeeSummaryFragment<FeeSummaryState, Action, FeeSummaryViewModel>() {
    /**
     * viewModels() scopes the view model to this fragment, so the details sent here live as long
     * as the fragment.
     */
    override val viewModel: FeeSummaryViewModel by viewModels()
    /**
     * No preparation is needed before a new state is applied.
     */
    override fun onBeforeStateChange(viewModelState: FeeSummaryState) {}

    override val analyticsScreen: EventType
        get() = FeeSummaryScreen
    @Composable
    override fun MainContent(state: FeeSummaryState) {
        // After the first composition this is null, because arguments is cleared below.
        val currentBundle = arguments
        var transactionNote: String? = null
        var transactionDescription: String? = null
        // This stays null when the key is absent or the stored value is not a
        // TransactionDomainModel, and in that case no details are sent.
        var transaction: TransactionDomainModel? = null
        if (currentBundle!= null){
            transactionNote = currentBundle.getString("TRANSACTION_NOTE")
            transactionDescription = currentBundle.getString("transaction_description")
            if (currentBundle.containsKey("selected_transaction")) {
                // On API 33 and above the lookup goes through CollectionBundleArgs. Older versions
                // use the deprecated getParcelable with a safe cast, so a value of another type
                // yields null.
                transaction = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    CollectionBundleArgs.getSelectedTransaction(currentBundle) as TransactionDomainModel?
                } else {
                    @Suppress("DEPRECATION")
                    currentBundle.getParcelable("selected_transaction") as? TransactionDomainModel
                }
            }
            // Note and description may be null and are passed unchanged; only the transaction is
            // required.
            if (transaction!=null){
                viewModel.handleEvent(SetDetails(
                    linkNote = transactionNote,
                    linkDescription = transactionDescription,
                    transaction = transaction
                ))
            }
            // The launch arguments are consumed once so they are not applied again on recomposition
            arguments= null
        }

        (requireActivity() as TransactionsActivity).setToolbarTitle(localisationService.feeTotalFeesTitle)
        LazyColumn(
            modifier = Modifier
                .fillMaxSize(),
            contentPadding = PaddingValues( horizontal = AppLocals.LocalDimens.current.defaultSpacing),
            horizontalAlignment = Alignment.Start
        ) {
            // The view model's rows are emitted first, in list order, before any detail line.
            addUIListItems(viewModel.rows)
            if (state.cardDetailsState.showCardDetails){
                // Joins the non-blank parts. Description "Lunch" with note "Table 4" gives "Lunch
                // : Table 4". A blank description with note "Table 4" gives ": Table 4".
                val fullNote = buildString {
                    state.cardDetailsState.description.takeIf { it.isNotBlank() }?.let { append(it) }
                    state.cardDetailsState.note.takeIf { it.isNotBlank() }?.let {
                        if (isNotEmpty()) append(" ")
                        append(": $it")
                    }
                }
                // When both parts are blank the text is empty and no list item is added.
                if(fullNote.isNotBlank()){
                    item {
                        Text(text = fullNote
                            , color = LocalAppColors.current.onSurfaceVariant,
                            style = AppLocals.LocalTypography.current.bodyMedium, modifier = Modifier.padding(top= AppLocals.LocalDimens.current.defaultSpacing))
                    }
                }
            }
        }
        // The action is read from state on each composition. Only ShowFeeBreakdown has an effect.
        when(state.action){
            NoCardAction -> {}
            ShowFeeBreakdown -> {
                // A new sheet instance is created and shown through the parent fragment manager.
                val sheet = FeesBreakdownBottomSheet()
                sheet.show(parentFragmentManager, sheet.tag)
            }
        }
    }


}
