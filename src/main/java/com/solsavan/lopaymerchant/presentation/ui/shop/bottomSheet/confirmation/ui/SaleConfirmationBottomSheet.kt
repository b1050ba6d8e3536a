/*
 * Shows a bottom sheet for confirming a sale amount and payment type before charging, and returns
 * the confirmed values to whoever opened it through the fragment result API. The opener passes a
 * PriceDomainModel in the arguments. The first composition that finds it hands it to the view
 * model as SetTransactionAmount and clears the arguments. User clicks become view model actions.
 * The view model answers through the UI state: state.event closes the sheet or posts the result,
 * and state.navigation is handled in renderState.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.ui

import events.SaleConfirmationEvent
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.core.utils.extensions.PaymentTypeSelector
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimaryButton
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.SmartSelectionButton
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.confirmation.viewModel.SaleConfirmationViewModel
import com.solsavan.lopaymerchant.services.analytics.AnalyticsEvent
import com.domain.domain.model.common.PriceDomainModel
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.text.AutoSizeText
import com.sybevex.core.ui.composables.text.LabelText
import com.sybevex.core.ui.extensions.noRippleClickable
import com.sybevex.core.ui.extensions.startActivityNewTask
import config.FeatureFlags
import dagger.hilt.android.AndroidEntryPoint
import saleconfirmation.AmountConfirmed
import saleconfirmation.ChangeReaderClicked
import saleconfirmation.ChargeClicked
import saleconfirmation.Dismiss
import saleconfirmation.Idle
import saleconfirmation.NavigateToDevices
import saleconfirmation.NoNavigation
import saleconfirmation.PaymentTypeInfoClicked
import saleconfirmation.PaymentTypeSelected
import saleconfirmation.SaleConfirmationUiState
import saleconfirmation.ScreenResumed
import saleconfirmation.SetTransactionAmount
import theme.Highlight
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing
import theme.LocalAppTypography
import theme.SmartSelectionSpacing
import app.analytics.events.OpenedFromEvent
import app.analytics.events.ValueEntryEvent

@AndroidEntryPoint
class SaleConfirmationBottomSheet :
    Hilt_SaleConfirmationBottomSheet<SaleConfirmationUiState, SaleConfirmationEvent, SaleConfirmationViewModel>() {

    /**
     * Scoped to this fragment, so it lives as long as the sheet does and survives recomposition.
     */
    override val viewModel: SaleConfirmationViewModel by viewModels()

    @Composable
    override fun MainContent(state: SaleConfirmationUiState) {
        setupBottomSheet()
        // MainContent runs on every recomposition, so the arguments are consumed once and then
        // cleared below.
        val args = arguments
        if (args != null) {
            // If the key is missing, or holds something other than a PriceDomainModel, model is
            // null and no amount is sent.
            val model: PriceDomainModel? = if (args.containsKey(TRANSACTION_AMOUNT_MODEL)) {
                // API 33 added the typed getParcelable. Older versions use the untyped call, where
                // the safe cast turns a wrong type into null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable(TRANSACTION_AMOUNT_MODEL, PriceDomainModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    args.getParcelable<android.os.Parcelable>(TRANSACTION_AMOUNT_MODEL) as? PriceDomainModel
                }
            } else {
                null
            }
            if (model != null) {
                viewModel.processAction(SetTransactionAmount(model))
                // Clearing the arguments stops later recompositions from sending
                // SetTransactionAmount again. They stay unchanged when no model was found.
                arguments = null
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .fillMaxWidth()
                .padding(LocalAppSpacing.current.medium),
        ) {
            // One reference for each of the six constrained children below.
            val (closeRef, iconRef, titleRef, amountRef, paymentTypeRef, actionRef) = createRefs()
            val spacing = LocalAppSpacing.current

            Icon(
                imageVector = Icons.Outlined.Close,
                contentDescription = null,
                modifier = Modifier
                    .noRippleClickable(true) {
                        // Closes directly, without going through a view model action.
                        dismiss()
                    }
                    .padding(3.dp)
                    .size(22.dp)
                    .constrainAs(closeRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                tint = LocalAppColors.current.onBackground
            )

            // The highlighted look is a white icon on a Highlight-filled circle with a Highlight
            // border. Otherwise the icon and the border use onBackground and the fill uses
            // background.
            val iconTint = if (viewModel.isHighlighted()) Color.White else LocalAppColors.current.onBackground
            val highlightColor = if (viewModel.isHighlighted()) Highlight else LocalAppColors.current.background
            val deviceIcon = ImageVector.vectorResource(id = R.drawable.ic_card_reader)
            val iconFilter = ColorFilter.tint(iconTint)

            Image(
                painter = rememberVectorPainter(deviceIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(30.dp)
                    .background(
                        if (viewModel.isHighlighted()) Highlight else LocalAppColors.current.background,
                        CircleShape
                    )
                    .border(2.dp, if (viewModel.isHighlighted()) highlightColor else iconTint, CircleShape)
                    .padding(6.dp)
                    .constrainAs(iconRef) {
                        // Placed a medium gap below the close icon and centred horizontally.
                        top.linkTo(closeRef.bottom, margin = spacing.medium)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                alpha = 1f,
                colorFilter = iconFilter
            )

            LabelText(
                modifier = Modifier.constrainAs(titleRef) {
                    // Linking both top and bottom to the close icon centres the title vertically
                    // on that row, at the start edge.
                    top.linkTo(closeRef.top)
                    bottom.linkTo(closeRef.bottom)
                    start.linkTo(parent.start)
                },
                text = viewModel.title,
                style = LocalAppTypography.current.title
            )

            // Read on every composition. The text auto-sizes from a 60sp light display style, so
            // long amounts still fit the width.
            val amount = viewModel.amount.value
            AutoSizeText(
                modifier = Modifier.constrainAs(amountRef) {
                    // Only the bottom is constrained. The amount, payment selector and action
                    // button stack upward from the bottom edge, and the icon hangs from the top.
                    bottom.linkTo(paymentTypeRef.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                text = amount,
                style = LocalAppTypography.current.display.copy(
                    fontSize = 60.sp,
                    fontWeight = FontWeight.Light
                )
            )

            PaymentTypeSelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(paymentTypeRef) {
                        // Keeps a medium gap above the action button.
                        bottom.linkTo(actionRef.top, margin = spacing.medium)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                isEnabled = true,
                onInfoClick = {
                    viewModel.processAction(PaymentTypeInfoClicked)
                },
                onPaymentTypeSelected = {
                    viewModel.processAction(PaymentTypeSelected(it))
                }
            )

            // Reader selection replaces the plain charge button when the feature is enabled
            if (FeatureFlags.smartReaderSelection) {
                // Both buttons send ChargeClicked. Only this variant also offers
                // ChangeReaderClicked.
                val isLoading = viewModel.isLoading.value
                val isHighlighted = viewModel.isHighlighted()
                SmartSelectionButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(actionRef) {
                            bottom.linkTo(parent.bottom)
                        },
                    isLoading = isLoading,
                    isHighlighted = isHighlighted,
                    showDivider = false,
                    spacing = SmartSelectionSpacing,
                    options = SmartSelectionOptions.Readers,
                    localisationService = localisationService,
                    onClick = {
                        viewModel.processAction(ChargeClicked)
                    },
                    onChangeClick = {
                        viewModel.processAction(ChangeReaderClicked)
                    }
                )
            } else {
                val saleChargeCTA = localisationService.saleChargeCTA
                val isLoading = viewModel.isLoading.value
                // The caption comes from the localisation service's sale charge text.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(actionRef) {
                            bottom.linkTo(parent.bottom)
                        },
                    text = saleChargeCTA,
                    isLoading = isLoading,
                    onClick = {
                        viewModel.processAction(ChargeClicked)
                    }
                )
            }
        }

        // The event is handled in an effect keyed on state.event, so it runs once per new event.
        LaunchedEffect(state.event) {
            when (val event = state.event) {
                Idle -> Unit
                // Closes the sheet without posting a result.
                Dismiss -> dismiss()
                is AmountConfirmed -> {
                    // A listener registered under AMOUNT_CONFIRMATION_LISTENER receives the amount
                    // under TRANSACTION_AMOUNT and the payment type under PAYMENT_TYPE.
                    setFragmentResult(
                        AMOUNT_CONFIRMATION_LISTENER,
                        bundleOf(
                            TRANSACTION_AMOUNT to event.amount,
                            PAYMENT_TYPE to event.paymentType
                        )
                    )
                    // The result is posted before this close. Allowing state loss lets the effect
                    // close the sheet even after the host has saved its state, where dismiss()
                    // would throw.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Handles only navigation. One-off events are handled in MainContent's LaunchedEffect.
     */
    override fun renderState(viewModelState: SaleConfirmationUiState) {
        when (viewModelState.navigation) {
            NoNavigation -> Unit

            NavigateToDevices -> {
                // requireActivity throws if the sheet is not attached to an activity at this
                // point.
                val activity = requireActivity()
                // The devices screen is opened as an activity in a new task. The sheet itself
                // stays open.
                activity.startActivityNewTask(DevicesActivity::class.java)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent after super.onResume on every resume, including when returning from the devices
        // screen, so the view model can refresh its state.
        viewModel.processAction(ScreenResumed)
    }

    override fun trackScreenView() {
        // Logs the value-entry screen with its source set to "charge_sale".
        analyticsManager.logEvent(ValueEntryEvent, OpenedFromEvent to "charge_sale")
    }

    /**
     * The same event that trackScreenView logs.
     */
    override val screenName: AnalyticsEvent
        get() = ValueEntryEvent

    companion object {
        /**
         * The key for the confirmed amount in the result bundle.
         */
        const val TRANSACTION_AMOUNT = "transaction_amount"
        /**
         * The argument key the opener uses to pass the PriceDomainModel in.
         */
        const val TRANSACTION_AMOUNT_MODEL = "transaction_amount_model"
        /**
         * The key for the selected payment type in the result bundle.
         */
        const val PAYMENT_TYPE = "payment_type"
        /**
         * The fragment result key the opener must listen on to receive the confirmation.
         */
        const val AMOUNT_CONFIRMATION_LISTENER = "AMOUNT_CONFIRMATION_LISTENER"
    }

}
