/*
 * Shows a subscription plan's details as a Compose list and reacts to the view model's state.
 * onBeforeStateChange handles the state's navigation field: it closes the screen or opens the
 * subscription detail destination. MainContent reads the plan passed in the arguments once and
 * sends it to the view model as AddSubPlan, then renders viewModel.rows. It also turns the state's
 * one-off command into a dialog, a share, a bottom sheet or a fragment result. Several paths
 * report back with PlanDetailEvent.Acknowledged, either straight away or when another screen posts
 * a fragment result.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.ui

import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel.SalesReportBundleArgs
import com.solsavan.lopaymerchant.presentation.ui.subscription.SubscriptionActivity
import com.solsavan.lopaymerchant.presentation.ui.subscription.create.ui.CreateSubBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.subscription.planDetail.viewModel.PlanDetailViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.SubscriptionPlanDetailScreenEvent
import app.theme.ButtonSpacing
import app.analytics.ml.FragmentResultBus
import app.velvelix.base.CollectionAction
import viewbinding.ToolbarFragmentBinding
import keyevent.BundleBuilder
import actions.PlanDetailNavigation
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import subscription.actions.AddSubPlan
import subscription.actions.PlanDetailCommand
import subscription.actions.PlanDetailEvent
import subscription.actions.PlanDetailState
import subscription.actions.ShareLink
import subscription.actions.ShowEditPlan
import subscription.actions.ShowFullDesc
import subscription.actions.ToSubDetail

@AndroidEntryPoint
class PlanDetailFragment :
    Hilt_PlanDetailFragment<PlanDetailState, PlanDetailEvent, PlanDetailViewModel>() {

    /**
     * The view model is scoped to this fragment by viewModels(), and the override below exposes it
     * to the generic base class.
     */
    private val viewModelDelegate: PlanDetailViewModel by viewModels()
    override val viewModel: PlanDetailViewModel get() = viewModelDelegate

    override fun onBeforeStateChange(viewModelState: PlanDetailState) {
        when (val nav = viewModelState.navigation) {
            PlanDetailNavigation.Close -> CardUiHelpers.exitFragmentActivity(this)
            is ToSubDetail -> {
                // The plan goes under "SELECTED_ITEM", the same key this fragment reads its own
                // plan from in MainContent.
                CardUiHelpers.navigateIfDestination(
                    this, R.id.addSubSubDetailSpecialFragment,
                    BundleBuilder.bundleOf(
                        "SELECTED_ITEM" to nav.subscription
                    )
                )
                // The listener is registered when navigating away. A result posted under
                // "REFRESH_SCREEN_LISTENER" then sends Acknowledged to the view model, whatever
                // the result bundle holds.
                FragmentResultBus.setFragmentResultListener(
                    this,
                    "REFRESH_SCREEN_LISTENER"
                ) { _, _ -> viewModel.handleEvent(PlanDetailEvent.Acknowledged) }
            }
            PlanDetailNavigation.None -> {}
        }
    }

    override val analyticsScreen: EventType get() = SubscriptionPlanDetailScreenEvent

    @Composable
    override fun MainContent(state: PlanDetailState) {
        // This only works while the fragment is hosted by SubscriptionActivity; any other host
        // makes the cast throw.
        val activity = requireActivity() as SubscriptionActivity
        // The toolbar title is set again on every composition of this content.
        val title = localisationService.subsDetailTitle
        activity.setToolbarTitle(title)
        val currentItem = arguments?.let {
            if (it.containsKey("SELECTED_ITEM")) {
                // From API 33 the plan is read through SalesReportBundleArgs; older releases fall
                // back to the deprecated untyped getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SalesReportBundleArgs.getSelectedSubscriptionPlan(it) as SubscriptionPlanDomainModel?
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable("SELECTED_ITEM") as? SubscriptionPlanDomainModel
                }
            } else null
        }
        // If the arguments are missing or have no "SELECTED_ITEM" key, currentItem is null and no
        // AddSubPlan event is sent.
        if (currentItem != null) {
            viewModel.handleEvent(AddSubPlan(currentItem))
            // Clearing the arguments makes later recompositions find no plan, so AddSubPlan is
            // sent only once per supplied bundle.
            arguments = null
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = ButtonSpacing.standard,
                end = ButtonSpacing.standard,
                bottom = ButtonSpacing.standard
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The list is built from viewModel.rows, not from the state parameter.
            addUIListItems(viewModel.rows)
        }
        // This when runs during composition, so a branch runs again whenever the content
        // recomposes while state.action still holds that command.
        when (val action = state.action) {
            PlanDetailCommand.Idle -> {}

            is ShareLink -> shareText(action.text)

            // This dialog only informs the user; no event is sent back.
            PlanDetailCommand.ShowEditDisabled -> dialogUtils.showAlertDialog(
                title = localisationService.editDisabledTitle,
                message = localisationService.editDisabledMessage,
                context = requireContext(),
                cancelable = true
            )

            // Only the positive button sends ConfirmDeactivation. Cancelling or the negative
            // button sends nothing.
            PlanDetailCommand.ShowDeactivateConfirmation -> dialogUtils.showPositiveNegativeDialog(
                title = localisationService.deactivateSubTitle,
                message = localisationService.deactivateSubMessage,
                context = requireContext(),
                positiveText = localisationService.deactivateSubCTA,
                negativeText = localisationService.ctaCancel,
                cancelable = true,
                onPositiveAction = {
                    viewModel.handleEvent(PlanDetailEvent.ConfirmDeactivation)
                }
            )

            // The success dialog is shown and Acknowledged is sent in the same pass, without
            // waiting for the dialog to close.
            PlanDetailCommand.RequestCompleted -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.deactivatedSubTitle,
                    message = localisationService.deactivatedSubMessage,
                    context = requireContext(),
                    cancelable = true
                )
                viewModel.handleEvent(PlanDetailEvent.Acknowledged)
            }

            is ShowEditPlan -> {
                // A new bottom sheet is created each time this branch runs. It receives the plan
                // under "SELECTED_ITEM" and is shown on the parent fragment manager.
                val bottomSheet = CreateSubBottomSheet()
                val bundle = BundleBuilder.bundleOf(
                    "SELECTED_ITEM" to action.planDetail
                )
                bottomSheet.arguments = bundle
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
                // The returned plan is not used. Acknowledged is sent only when the result bundle
                // carries a plan under "SELECTED_ITEM", and a result without one is ignored.
                FragmentResultBus.setFragmentResultListener(
                    this,
                    "request_created_listener"
                ) { _, bundle ->
                    val planDetail = bundle.let {
                        if (it.containsKey("SELECTED_ITEM")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                SalesReportBundleArgs.getSelectedSubscriptionPlan(it) as SubscriptionPlanDomainModel?
                            } else {
                                @Suppress("DEPRECATION")
                                it.getParcelable("SELECTED_ITEM") as? SubscriptionPlanDomainModel
                            }
                        } else null
                    }
                    planDetail?.let {
                        viewModel.handleEvent(PlanDetailEvent.Acknowledged)
                    }
                }
            }

            is ShowFullDesc -> dialogUtils.showAlertDialog(
                title = action.title,
                message = action.text,
                context = requireContext(),
                cancelable = true
            )
            PlanDetailCommand.RefreshList -> {
                // Bundle.EMPTY carries no data, so the result on "REFRESH_LIST_LISTENER" works
                // purely as a signal to whoever listens for it.
                val bundle = Bundle.EMPTY
                FragmentResultBus.setFragmentResult(
                    this,
                    "REFRESH_LIST_LISTENER",
                    bundle
                )
            }
        }
    }
}
