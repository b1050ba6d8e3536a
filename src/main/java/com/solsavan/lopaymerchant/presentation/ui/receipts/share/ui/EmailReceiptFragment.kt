/*
 * Compose screen where the merchant types an email address to send a receipt to. The fragment
 * passes its arguments to ShareReceiptViewModel once the view exists. MainContent draws an email
 * field, instructions and a cancel/send button pinned to the bottom. The keyboard's go key and the
 * send button both dispatch PressConfirm. Cancel and back both dispatch Exit. Side effects are
 * driven from the state's action in onBeforeStateChange: EXIT closes the activity, and SENT logs
 * analytics and shows a confirmation dialog.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import app.analytics.events.EmailReceiptEvent
import app.analytics.events.EmailReceiptSent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.setFragmentCallback
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel.ShareReceiptViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import sharereceipt.ReceiptArgsLoaded
import sharereceipt.ShareReceiptState
import theme.LocalColors
import theme.LocalDimens
import uievents.Exit
import uievents.PressConfirm
import com.solsavan.core.base.UiEvent

@AndroidEntryPoint
class EmailReceiptFragment : Hilt_EmailReceiptFragment<ShareReceiptState, UiEvent, ShareReceiptViewModel>() {
    /**
     * Scoped to this fragment through viewModels(), so the typed email and validity survive
     * configuration changes.
     */
    override val viewModel: ShareReceiptViewModel by viewModels()

    /**
     * Screen-view analytics for this fragment are reported under EmailReceiptEvent.VIEW.
     */
    override val analyticsScreen: EventType
        get() = EmailReceiptEvent.VIEW

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base class runs its setup first. requireArguments() then throws if the fragment was
        // created without arguments, so callers must always supply them.
        super.onViewCreated(view, savedInstanceState)
        // As on the text screen: the receipt type, origin and transaction come from the arguments.
        viewModel.onEvent(ReceiptArgsLoaded(requireArguments()))
    }

    @Composable
    override fun MainContent(state: ShareReceiptState) {
        (requireActivity() as ReceiptsActivity).setToolbarTitle(localisationService.sendReceiptTitle)
        // System back goes through the same Exit action as the cancel button, so the view model
        // decides how leaving is handled.
        setFragmentCallback { viewModel.onAction(Exit) }
        ConstraintLayout(
            modifier = Modifier.background(LocalColors.current.surface).fillMaxSize()
        ) {
            // One reference for the scrolling email area and one for the bottom button. The list
            // is bounded above the button.
            val (email, cta) = createRefs()
            val keyboardController = LocalSoftwareKeyboardController.current
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(email) {
                        top.linkTo(parent.top)
                        bottom.linkTo(cta.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                        // When the list is shorter than the space between the top and the button,
                        // 10% of the free space goes above it and 90% below. This keeps the field
                        // near the top.
                        verticalBias = 0.1f
                    },
                contentPadding = LocalDimens.current.defaultPadding,
            ) {
                item {
                    Spacer(modifier = Modifier.height(5.dp))
                    // Validity is read through the view model's merchantEmailValid. Pressing go
                    // hides the keyboard before confirming, so the keyboard is not left open over
                    // the result dialog.
                    EmailField(
                        emailState = viewModel.merchantEmailText,
                        onGoPressed = {
                            keyboardController?.hide()
                            viewModel.onAction(PressConfirm)
                        },
                        checkState = viewModel::merchantEmailValid,
                        labelText = localisationService.emailAddressHeader,
                        placeholder = localisationService.emailAddressPlaceholder,
                        errorText = localisationService.receiptEmailError,
                        keyboardType = KeyboardType.Email,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    Text(
                        text = localisationService.receiptScreenInstructions,
                        color = LocalColors.current.onSurface
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }

            // Enabled only while viewModel.isValid is true. isLoading(state) swaps in a loading
            // look while a send is in flight. Cancel maps to Exit and confirm to PressConfirm.
            ButtonView(
                modifier = Modifier
                    .padding(LocalDimens.current.defaultSpacing)
                    .constrainAs(cta) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                isEnabled = viewModel.isValid.value,
                isLoading = isLoading(state),
                confirmedButton = true,

                text = localisationService.ctaCancel,
                buttonText = localisationService.sendReceiptScreenCta,

                onCancel = { viewModel.onAction(Exit) },
                callback = {
                    viewModel.onAction(PressConfirm)
                }
            )
        }
    }

    /**
     * Called with each new state. The action field chooses a one-off side effect, and the three
     * actions handled are NONE, EXIT and SENT.
     */
    override fun onBeforeStateChange(state: ShareReceiptState) {
        when (state.action) {
            // No pending action, so nothing happens.
            BundleBuilder.NONE -> {}

            BundleBuilder.EXIT -> {
                // Closes the whole hosting activity, not just this fragment.
                exitFragmentActivity()
            }

            BundleBuilder.SENT -> {
                // The sent event is tracked before the dialog appears. Confirming the dialog
                // dispatches Exit, so the screen leaves only after the merchant acknowledges.
                analyticsService.trackMixpanelEvent(EmailReceiptSent)
                dialogUtils.showAlertDialog(
                    title = localisationService.receiptSentTitle,
                    info = localisationService.receiptSentBody,
                    activity = requireContext(),
                    false,
                    confirmAction = { viewModel.onAction(Exit) }
                )
            }
        }
    }
}
