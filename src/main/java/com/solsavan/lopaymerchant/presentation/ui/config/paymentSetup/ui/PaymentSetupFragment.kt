/*
 * Shows the payment setup screen as Compose content inside a fragment: a scrolling list of rows
 * taken from PaymentSetupViewModel, with a save and cancel button bar below it.
 * onBeforeStateChange leaves the hosting activity when the state's mode is Exit. MainContent draws
 * the layout and, when the state carries ShowAmexChangedDialog, an alert. User input goes back to
 * the view model only as handleEvent calls with Choice.first or Choice.second. The view model is
 * scoped to this fragment and created lazily, so every use here reaches the same instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui

import app.velvelix.base.CollectionAction
import ui.amex.AmexChangedPhase
import ui.amex.Choice
import ui.amex.Mode
import ui.amex.PaymentSetupUiState
import ui.amex.ShowAmexChangedDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.viewModel.PaymentSetupViewModel
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.SaveCancelButtons
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import theme.LocalSpacing
import app.analytics.events.PaymentSetupScreen

@AndroidEntryPoint
class PaymentSetupFragment : Hilt_PaymentSetupFragment<PaymentSetupUiState, CollectionAction, PaymentSetupViewModel>() {

    /**
     * Scoped to this fragment and created on first access; viewModel hands this same instance
     * to the base class.
     */
    @JvmField
    val viewModelDelegate = viewModels<PaymentSetupViewModel>()
    override val viewModel get() = viewModelDelegate.value

    /**
     * Exit closes the hosting activity through exitFragmentActivity. Active leaves the screen as
     * it is, and MainContent renders it.
     */
    override fun onBeforeStateChange(viewModelState: PaymentSetupUiState) {
        when (viewModelState.mode) {
            Mode.Exit -> exitFragmentActivity()
            Mode.Active -> Unit
        }
    }

    override val analyticsScreen: EventType get() = PaymentSetupScreen

    @Composable
    @Suppress("LongMethod")
    override fun MainContent(state: PaymentSetupUiState) {
        // The cast throws ClassCastException if any other activity hosts this fragment. The title
        // is set again each time MainContent runs.
        val configurationActivity = requireActivity() as ConfigurationActivity
        configurationActivity.setTitleWithSupport(localisationService.configPaymentSetup, false)

        val spacing = LocalSpacing.current

        // The button bar greys out Save while viewModel.isSaveEnabled is false. It shows a loader
        // while state.saveState.isLoading is true, and it always shows Cancel.
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
            content = {
                val (list, cta) = createRefs()
                LazyColumn(
                    modifier = Modifier.fillMaxWidth().constrainAs(list) {
                        // The list is bounded by the parent's top and the button bar's top, and
                        // fillToConstraints gives it exactly that height. As a result it scrolls
                        // above the buttons instead of running under them.
                        top.linkTo(parent.top)
                        bottom.linkTo(cta.top)
                        height = Dimension.fillToConstraints
                    },
                    contentPadding = PaddingValues(horizontal = spacing.medium),
                    content = { paymentSetupItems() },
                )
                SaveCancelButtons(
                    modifier = Modifier.padding(spacing.medium).constrainAs(cta, PaymentSetupConstraints.instance),
                    saveTitle = localisationService.ctaSave,
                    cancelTitle = localisationService.ctaCancel,
                    onSaveClicked = this@PaymentSetupFragment::onSaveClicked,
                    onCancelClicked = this@PaymentSetupFragment::onCancelClicked,
                    enabled = viewModel.isSaveEnabled.value,
                    shouldShowLoader = state.saveState.isLoading,
                    showCancelButton = true,
                )
            },
        )

        // AmexChangedPhase.instance means no dialog is shown. ShowAmexChangedDialog opens an alert
        // whose body depends on its amexAccepted flag.
        when (val amexChangedPhase = state.amexChangedPhase) {
            AmexChangedPhase.instance -> Unit
            is ShowAmexChangedDialog -> {
                // Only the positive action is wired. It reaches the view model through
                // dismissDialog.
                dialogUtils.showAlertDialog(
                    title = localisationService.paymentChangeAlertTitle,
                    message = if (amexChangedPhase.amexAccepted) {
                        localisationService.paymentChangeAcceptedBody
                    } else {
                        localisationService.paymentChangeNotAcceptedBody
                    },
                    context = requireContext(),
                    false,
                    onPositiveAction = ::dismissDialog,
                )
            }
        }
    }

    private fun LazyListScope.paymentSetupItems() {
        // The rows come from viewModel.uiItems, and the shared addUIListItems helper turns them
        // into lazy list items.
        addUIListItems(viewModel.uiItems)
    }

    // The dialog's OK and cancel both leave the screen (Choice.first); save sends Choice.second.
    private fun dismissDialog() {
        viewModel.handleEvent(Choice.first)
    }

    private fun onSaveClicked() {
        viewModel.handleEvent(Choice.second)
    }

    /**
     * Cancel sends the same Choice.first as the dialog's dismissal, so handleEvent receives no
     * signal that tells the two apart.
     */
    private fun onCancelClicked() {
        viewModel.handleEvent(Choice.first)
    }
}
