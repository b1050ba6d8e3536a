/*
 * Shows a form for creating a link in a bottom sheet, with the state and all decisions held by
 * CreateLinkViewModel. Each new state passes through two hooks. onBeforeStateChange handles
 * navigation, and onAfterStateChange runs one-off actions such as alerts, amount entry, tax or
 * data-option sheets, and sharing. Each child sheet is shown on the parent fragment manager, and
 * its answer comes back through a fragment result listener registered on this sheet. MainContent
 * hands the launch arguments to the view model, then lays out a header, a scrolling list and a
 * confirm/cancel footer.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.ui

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.shareText
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.solsavan.lopaymerchant.presentation.ui.dataCollection.ui.DataCollectionBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.links.create.viewModel.CreateLinkViewModel
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.taxes.list.ui.TaxListBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalShapes
import app.analytics.events.CreatePaymentLink
import app.analytics.events.OpenedFromEvent
import app.analytics.events.ValueEntryEvent
import app.ui.action.BaseScreenState
import cardsetup.AskForAmount
import cardsetup.CardInfoDismiss.INSTANCE as CardInfoDismiss
import cardsetup.CardInfoNoAction.INSTANCE as CardInfoNoAction
import cardsetup.HandleArgumentsBundle
import cardsetup.NavigateBackAction.INSTANCE as NavigateBackAction
import cardsetup.NoNavigationAction.INSTANCE as NoNavigationAction
import cardsetup.OnResumeEvent
import cardsetup.ShowAlert
import cardsetup.ShowDataCollection
import cardsetup.ShowTaxSelection
import cardsetup.ShareLink
import cardsetup.CreateLinkState
import cardsetup.ConfirmEvent
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui.LazyColumnContent

@AndroidEntryPoint
class CreateLinkBottomSheet : Hilt_CreateLinkBottomSheet<CreateLinkState, BaseScreenState, CreateLinkViewModel>() {

    /**
     * The view model is scoped to this fragment and created lazily on first access, so the
     * argument, resume and confirm events all reach the same instance.
     */
    override val viewModel by viewModels<CreateLinkViewModel>()

    /**
     * Runs on every resume, not only the first, so the view model can refresh each time the sheet
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onEvent(OnResumeEvent)
    }

    override val analyticsScreen: EventType get() = CreatePaymentLink

    /**
     * Navigation is checked before the new state is applied. The dismiss variant that allows state
     * loss avoids an exception if the fragment has already saved its instance state.
     */
    override fun onBeforeStateChange(viewModelState: CreateLinkState) {
        when (viewModelState.navigation) {
            NoNavigationAction -> Unit
            NavigateBackAction -> dismissAllowingStateLoss()
        }
    }

    /**
     * Runs after the state is applied and handles the action carried by that state. Both no-action
     * values do nothing, and the dismiss value closes the sheet.
     */
    override fun onAfterStateChange(state: CreateLinkState) {
        when (val a = state.action) {
            CardInfoNoAction -> Unit
            CardInfoDismiss -> {
                dismissAllowingStateLoss()
            }

            is ShowAlert -> {
                dialogUtils.showAlertDialog(
                    a.title,
                    a.message,
                    requireContext(),
                    true,
                    a.ctaTitle
                )
            }


            is ShowDataCollection -> {
                // filterIsInstance drops any option that is not a String, so a mixed list reaches
                // the sheet with only its string entries.
                val dialogFrag = DataCollectionBottomSheet()
                // Options travel as a string array, a type bundleOf accepts (and the sheet reads).
                dialogFrag.arguments = bundleOf(
                    "selected_option" to a.options.filterIsInstance<String>().toTypedArray()
                )
                dialogFrag.show(parentFragmentManager, dialogFrag.tag)
                // Registering after show() replaces any earlier listener for this key. The chosen
                // options go to the view model as AddDataOptions.
                setFragmentResultListener("double_option_listener", CreateLinkResultListener(this, 0))
            }

            is ShowTaxSelection -> {
                // Only TaxDomainModel entries are passed on. The array is stored under
                // "TAX_INFORMATION", and "TAX_SCREEN_FOR_PRODUCT" is set to true.
                val dialogFrag = TaxListBottomSheet()
                dialogFrag.arguments = bundleOf(
                    "TAX_INFORMATION" to a.taxes.filterIsInstance<com.domain.domain.model.common.TaxDomainModel>().toTypedArray(),
                    "TAX_SCREEN_FOR_PRODUCT" to true
                )
                // The child is shown on parentFragmentManager, the same manager the ktx
                // setFragmentResultListener registers on. This lets the child's setFragmentResult
                // reach this sheet.
                dialogFrag.show(parentFragmentManager, dialogFrag.tag)
                // The taxes the list sends back (under "intent_bundle_extra", as for a product) go to the
                // view model as TaxSelectionUpdated.
                setFragmentResultListener("tax_selection_listener", CreateLinkResultListener(this, 1))
            }

            is AskForAmount -> {
                val amountSheet = PriceEntryBottomSheet()
                // The sheet receives the title, currency code and current amount. The "ALLOW_ZERO"
                // flag is passed through as given.
                amountSheet.arguments = bundleOf(
                    "intent_bundle_extra" to a.title,
                    "selected_currency" to a.currencyCode,
                    "transaction_amount_model" to a.amount,
                    "ALLOW_ZERO" to a.allowZero
                )
                amountSheet.show(parentFragmentManager, amountSheet.tag)
                // The amount the sheet reports back goes to the view model as SetAmount.
                setFragmentResultListener("request_amount_listener", CreateLinkResultListener(this, 2))
                // Tracked each time the amount sheet is opened, tagged with "link_amount" as its
                // origin.
                analyticsService.track(ValueEntryEvent, OpenedFromEvent to "link_amount")
            }

            is ShareLink -> {
                // requireParentFragment throws IllegalStateException when this sheet has no parent
                // fragment. Sharing goes through the parent so the share UI does not depend on
                // this sheet, which is dismissed next.
                requireParentFragment().shareText(a.text)
                // An empty result under "request_created_listener" tells whoever listens that a
                // link was created. It is sent before dismissal so it is delivered while the sheet
                // is still attached.
                setFragmentResult("request_created_listener", Bundle.EMPTY)
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun MainContent(state: CreateLinkState) {
        // Being inside a composable, this call repeats on every recomposition.
        configureBottomSheet(false)
        // Launch arguments are handed to the view model once, then cleared
        arguments?.let {
            viewModel.onEvent(HandleArgumentsBundle(it))
            arguments = null
        }
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheetShape)
                .background(
                    LocalColorScheme.current.surface,
                    RectangleShape
                )
                .fillMaxWidth()
        ) {
            // Three references are created, and the list is constrained between the other two.
            val (header, list, footer) = createRefs()
            val dim = LocalDimens.current

            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(dim.defaultSpacing)
                    .constrainAs(header) { top.linkTo(parent.top) },
                title = viewModel.titleState.value,
                onClose = {
                    dismissAllowingStateLoss()
                }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(list) {
                        // The list sits between the header's bottom and the footer's top. Bias 0
                        // pins it to the header when it is shorter than the space, and the 20dp
                        // bottom margin keeps it clear of the buttons.
                        linkTo(
                            header.bottom,
                            footer.top,
                            bias = 0f,
                            bottomMargin = 20.dp
                        )
                        // preferredWrapContent sizes the list to its content but never past its
                        // constraints, so a long list scrolls and the footer stays visible.
                        height = Dimension.preferredWrapContent
                    },
                contentPadding = PaddingValues(
                    horizontal = dim.defaultSpacing
                )
            ) {
                // The form rows, then the breakdown rows.
                LazyColumnContent(this@CreateLinkBottomSheet, 4)(this)
            }

            // The footer is pinned to the sheet's bottom. Loading comes from the base state, while
            // the title and enabled flag come from view model states read here. Confirm only sends
            // ConfirmEvent, and cancel closes the sheet without setting any fragment result.
            ButtonView(
                modifier = Modifier
                    .padding(top = dim.defaultSpacing)
                    .constrainAs(footer) { bottom.linkTo(parent.bottom) },
                isLoading = state.baseState.isLoading,
                title = viewModel.ctaState.value,
                isEnable = viewModel.submitEnabled.value,
                cancelString = localisationService.ctaCancel,
                showCancel = true,
                callback = {
                    viewModel.onEvent(ConfirmEvent)
                },
                cancelCallback = {
                    dismissAllowingStateLoss()
                },
            )
        }
    }
}
