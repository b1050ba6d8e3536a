/*
 * Shows a bottom sheet that lists taxes and lets the user pick them, add a new one or edit one. It
 * sends its results back to the fragment that opened it. Clicks in the Compose content go to
 * TaxListViewModel, which answers through TaxListState. The navigation part of that state is
 * handled in onBeforeStateChange, which can open ReceiptsActivity through an activity-result
 * launcher. The action part is handled in onAfterStateChange, which sets results under
 * "tax_selection_listener", opens AddTaxBottomSheet, or shows VAT dialogs whose buttons call back
 * into the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui

import app.analytics.events.TaxSelectorEvent
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.Footer
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.presentation.ui.taxes.add.ui.AddTaxBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.viewModel.TaxListViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexLabel
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import taxlist.DismissWithoutChangeAction as DismissAction
import tax.selection.DismissWithProductResultAction
import tax.selection.DismissWithResultAction
import taxlist.TaxListNavigationAddTax as NavigateToReceipts
import taxlist.TaxListNavigationIdle as NavigationNone
import taxlist.TaxListIdleAction as NoAction
import tax.selection.ShowUpdateTaxAction
import taxlist.TaxListRemoveVatAction as ShowVatDisabledAlertAction
import taxlist.VatRegisteredDialogAction as ShowVatNumberAlertAction
import taxlist.VatNotRegisteredAction as ShowVatRegistrationAlertAction
import tax.selection.TaxListState
import theme.LocalColorScheme
import theme.LocalShapes
import theme.LocalSpacing

/**
 * The three type arguments bind the state, event and view-model types used by the base class; this
 * class supplies the view model and analytics screen it asks for.
 */
@AndroidEntryPoint
class TaxListBottomSheet : Hilt_TaxListBottomSheet<TaxListState, UiEvent, TaxListViewModel>() {

    /**
     * The view model is scoped to this fragment and created lazily on first access, so the sheet
     * and its dialogs share one instance for the fragment's life.
     */
    private val viewModelDelegate by viewModels<TaxListViewModel>()

    /**
     * Registered as a property initializer so it exists before the fragment is created; AndroidX
     * requires activity-result registration before the fragment reaches STARTED. The VAT-number
     * form's saved number ticks the held-back VAT (compiled callback kind 26).
     */
    private val cartSelectorResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            androidx.activity.compose.b(this, 26).onActivityResult(it)
        }

    /**
     * A getter defers to the lazy delegate, so the view model is only touched when the base class
     * first reads it, not during construction.
     */
    override val viewModel: TaxListViewModel get() = viewModelDelegate

    override val analyticsScreen: EventType get() = TaxSelectorEvent.TAX_SELECTOR

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // When the sheet is shown without arguments, the let block is skipped and no selection is
        // passed in.
        super.onCreate(savedInstanceState)
        // The caller's selection (product, sale or link taxes) arrives as the arguments.
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler(this, 5)(it) }
    }

    @Composable
    override fun MainContent(state: TaxListState) {
        // Both calls sit in the composable body, so they run again on every recomposition of
        // MainContent, not just once.
        configureBottomSheet(false)
        registerCallback { dismissAllowingStateLoss() }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(LocalColorScheme.current.surface)
                .fillMaxWidth()
        ) {
            // The three references form a vertical chain: header at the top, footer at the bottom,
            // and the list filling the space between them.
            val (header, list, footer) = createRefs()
            val spacing = LocalSpacing.current

            SybeVexLabel(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        // Linking the header's bottom to the list's top, as well as its top to the
                        // parent, keeps the header and the list in one chain.
                        bottom.linkTo(list.top)
                    },
                title = strings.configTaxOptionsTitle,
                onClick = { onTaxOptionsClick() }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(footer.top)
                    },
                contentPadding = spacing.listContentPadding
            ) {
                // Rows come from viewModel.taxes rather than from the state argument; each row's
                // click passes that exact tax object to the view model.
                items(viewModel.taxes) { tax ->
                    TaxItem(
                        tax = tax,
                        spacing = spacing,
                        onClick = { viewModel.onTaxClicked(tax) }
                    )
                }
            }

            Footer(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(footer) {
                        // Only the footer's bottom is pinned; the list's bottom links to the
                        // footer's top, so the footer's height decides where the list ends.
                        bottom.linkTo(parent.bottom)
                    },
                ctaDone = strings.ctaDone,
                createNew = strings.createNew,
                isLoading = state.isLoading(),
                showDone = viewModel.isTaxListNotEmpty,
                onDoneClick = { onCtaDone() },
                onCreateNew = { onCreateNew() },
            )
        }
    }

    private fun onTaxOptionsClick() {
        // Tapping the header closes the sheet without setting any fragment result, unlike
        // DismissAction, which sends an empty Bundle first.
        dismissAllowingStateLoss()
    }

    private fun onCtaDone() {
        // The outcome returns later as a state action handled in onAfterStateChange, not here.
        viewModel.onDoneClicked()
    }

    private fun onCreateNew() {
        viewModel.onCreateNewClicked()
    }

    override fun onBeforeStateChange(viewModelState: TaxListState) {
        // Navigation is read before the new state is applied; NavigationNone leaves the screen
        // unchanged.
        when (viewModelState.navigation) {
            NavigationNone -> Unit
            NavigateToReceipts -> {
                // Opens the receipts screen directly on the VAT-number form (the graph's saleListFragment)
                val cartBundle = bundleOf("start_destination_id" to R.id.saleListFragment)
                val intent = Intent(requireContext(), ReceiptsActivity::class.java)
                    .putExtra("intent_bundle_extra", cartBundle)
                // Passing null means no launch animation options; the result comes back to
                // cartSelectorResultLauncher's callback.
                cartSelectorResultLauncher.launch(intent, null)
            }
        }
    }

    override fun onAfterStateChange(state: TaxListState) {
        when (val action = state.action) {
            NoAction -> Unit
            is DismissAction -> {
                // An empty Bundle still fires the caller's listener, so the caller can tell
                // "closed without change" apart from a missing result by the absence of keys.
                setFragmentResult("tax_selection_listener", Bundle())
                dismissAllowingStateLoss()
            }
            is DismissWithResultAction -> {
                // The list is turned into an array with toTypedArray before it is stored, so it
                // fits into the Bundle alongside the additional information.
                setFragmentResult(
                    "tax_selection_listener",
                    bundleOf(
                        "ADDITIONAL_INFORMATION" to action.additionalInformation,
                        "TAX_INFORMATION" to action.selectedTax.toTypedArray()
                    )
                )
                dismissAllowingStateLoss()
            }
            is ShowUpdateTaxAction -> {
                val addTaxBottomSheet = AddTaxBottomSheet().apply {
                    // With a tax, the add sheet gets it under "TAX_INFORMATION" and acts as an
                    // editor; with null, it gets Bundle.EMPTY and starts blank.
                    arguments = action.tax?.let {
                        bundleOf("TAX_INFORMATION" to it)
                    } ?: Bundle.EMPTY
                }
                addTaxBottomSheet.show(this.parentFragmentManager, addTaxBottomSheet.tag)

                // Fragment.setFragmentResultListener registers on parentFragmentManager, the same
                // manager the add sheet is shown on, so its "tax_addition_listener" result reaches
                // here. A new registration replaces any earlier one for that key, and the bundle's
                // contents are ignored.
                setFragmentResultListener("tax_addition_listener") { _, _ ->
                    viewModel.onTaxAdded()
                }
            }
            is DismissWithProductResultAction -> {
                // This action reuses the "tax_selection_listener" request key but stores its data
                // under "intent_bundle_extra", so the caller tells product results apart by that
                // key.
                setFragmentResult(
                    "tax_selection_listener",
                    bundleOf("intent_bundle_extra" to action.options.toTypedArray())
                )
                dismissAllowingStateLoss()
            }
            is ShowVatNumberAlertAction -> dialogUtils.showPositiveNegativeDialog(
                title = strings.vatNumberAlertTitle,
                messages = strings.vatNumberAlertBody,
                context = requireContext(),
                positiveBtnText = strings.vatNumberAlertPriCTA,
                negativeBtnText = if (action.isTemporary) strings.vatRegistrationAlertSecCTA else null,
                ternaryBtnText = strings.vatNumberAlertSecCTA,
                isCancelable = false,
                ternaryListener = { _, _ -> viewModel.onVatNumberAlertCancel() },
                positiveListener = { _, _ -> viewModel.onVatNumberAlertPrimaryAction() },
                secondaryListener = { _, _ -> viewModel.onVatNumberAlertSecondaryAction() }
            )
            // No ternaryListener is passed here, unlike the VAT-number dialog, so only the primary
            // and secondary buttons reach the view model.
            ShowVatRegistrationAlertAction -> dialogUtils.showPositiveNegativeDialog(
                title = strings.vatRegistrationAlertTitle,
                messages = strings.vatRegistrationAlertBody,
                context = requireContext(),
                positiveBtnText = strings.vatRegistrationAlertPriCTA,
                negativeBtnText = strings.vatRegistrationAlertSecCTA,
                ternaryBtnText = strings.vatRegistrationAlertCancel,
                isCancelable = false,
                positiveListener = { _, _ -> viewModel.onVatRegistrationAlertPrimaryAction() },
                secondaryListener = { _, _ -> viewModel.onVatRegistrationAlertSecondaryAction() }
            )
            // A single-button alert: its only button reports back through
            // onVatDisabledAlertAction.
            ShowVatDisabledAlertAction -> dialogUtils.showAlertDialog(
                title = strings.vatDisabledAlertTitle,
                titleMessage = strings.vatDisabledAlertBody,
                context = requireContext(),
                isCancelable = false,
                positiveBtnText = strings.vatDisabledAlertCTA,
                positiveListener = { _, _ -> viewModel.onVatDisabledAlertAction() }
            )
        }
    }
}
