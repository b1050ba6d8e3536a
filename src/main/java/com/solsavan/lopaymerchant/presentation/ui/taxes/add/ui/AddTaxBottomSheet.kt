/*
 * Shows a bottom sheet for adding or editing a tax. It draws a header, a list holding the form,
 * and two bottom buttons, all wired to the view model. It also reacts to the one-shot action
 * carried in each new state. Any arguments are handed to a result handler in onCreate before
 * content is drawn. After each state change, the action decides one of four outcomes: do nothing,
 * dismiss, publish a result and then dismiss, or show a delete confirmation whose positive button
 * calls deleteTax.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.setOnBackPressed
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtons
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.viewModel.AddTaxViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import models.AddTaxEvent
import app.analytics.ml.FragmentResultBus
import screens.AnalyticsScreens
import app.taxes.presentation.AddTaxState
import app.taxes.presentation.CloseEffect
import app.taxes.presentation.IdleEffect
import app.taxes.presentation.ShowDeleteAlert
import app.taxes.presentation.TaxAddedEffect
import theme.ErrorRed
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing

/**
 * The generic arguments bind this sheet's state, event and view model types for the base class.
 */
@AndroidEntryPoint
internal class AddTaxBottomSheet : Hilt_AddTaxBottomSheet<AddTaxState, AddTaxEvent, AddTaxViewModel>() {
    /**
     * The viewModels delegate scopes the view model to this fragment and creates it lazily on
     * first access.
     */
    override val viewModel by viewModels<AddTaxViewModel>()
    override val analyticsScreen: EventType
        get() = AnalyticsScreens.TAX_SELECTOR

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The tax to edit, if any, arrives as the arguments; they build the form's rows.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler(this, 4)(it) }
    }

    @Composable
    override fun MainContent(state: AddTaxState) {
        configureBottomSheet(true)
        // Back presses go to the view model instead of dismissing here; in this class, dismissal
        // happens only in onAfterStateChange.
        setOnBackPressed { viewModel.onBackPressed() }
        val spacing = LocalSpacing.current
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheet)
                .background(LocalColors.current.background)
                .fillMaxWidth()
        ) {
            // The title is pinned to the parent's top, the list sits under the title, and the
            // buttons are pinned to the parent's bottom.
            val (titleRef, listRef, buttonRef) = createRefs()
            val title = viewModel.title.value
            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(titleRef) { top.linkTo(parent.top) },
                title = title,
                onClose = { viewModel.onCloseClicked() },
            )
            LazyColumn(
                modifier = Modifier
                    .constrainAs(listRef) { top.linkTo(titleRef.bottom) }
                    .padding(horizontal = LocalSpacing.current.medium)
            ) {
                // The whole form is a single lazy item, so it is composed and scrolled as one
                // block.
                item { TaxForm(viewModel) }
            }
            // In edit mode the secondary button offers removal in ErrorRed; otherwise it uses the
            // primary colour. Both cases call onSecondaryClicked.
            BottomButtons(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(buttonRef) { bottom.linkTo(parent.bottom) },
                ctaSave = localisationService.ctaSave,
                subtitle = if (viewModel.isEditMode.value) localisationService.removeTaxOption else localisationService.activateCardSecCTA,
                subtitleColor = if (viewModel.isEditMode.value) ErrorRed else LocalColors.current.primary,
                isEnabled = viewModel.isSaveEnabled.value,
                isLoading = state.viewState.isLoading,
                showSubtitleButton = true,
                onSaveClicked = { viewModel.onSaveClicked() },
                onSubtitleClicked = { viewModel.onSecondaryClicked() },
            )
        }
    }

    override fun onAfterStateChange(state: AddTaxState) {
        when (val action = state.action) {
            IdleEffect -> {}
            // dismissAllowingStateLoss avoids the exception that dismiss throws once the
            // fragment's state has been saved.
            CloseEffect -> dismissAllowingStateLoss()
            is TaxAddedEffect -> {
                // The result is sent before dismissing, so listeners on "tax_addition_listener"
                // receive a true flag under "intent_bundle_extra".
                FragmentResultBus.sendResult(this, "tax_addition_listener", BundleBuilder.build("intent_bundle_extra" to true))
                dismissAllowingStateLoss()
            }
            is ShowDeleteAlert -> {
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.removeTaxAlertTitle,
                    message = localisationService.removeTaxAlertBody.replaceAllPairs("{{name}}" to action.taxName),
                    activity = requireContext(),
                    positiveMsg = localisationService.removeTaxAlertCta,
                    negativeMsg = localisationService.ctaCancel,
                    isMandatory = true,
                    onPositiveClick = { viewModel.deleteTax() },
                )
            }
        }
    }
}
