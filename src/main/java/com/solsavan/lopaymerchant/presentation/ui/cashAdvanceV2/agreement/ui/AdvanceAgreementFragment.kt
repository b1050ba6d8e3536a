/*
 * Shows the cash advance agreement screen: a scrolling list of introductory text, the accepted
 * offer's terms and the rendered PDF pages, above a primary and a cancel button. The view model
 * drives the screen through its state and observable values. Navigation in the state is handled in
 * onBeforeStateChange, and one-off actions such as opening a URL are handled in
 * onAfterStateChange. The PDF title, pages and terms tick appear only once the view model's
 * pdfRenderer holds a value. The primary button is gated by the view model's checked value and
 * sends AgreementViewedEvent, while cancel exits the host activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.NoScreen
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.ui.action.BaseScreenState
import agreement.AdvanceAgreementState
import agreement.AgreementViewedEvent
import agreement.ExitFlow
import agreement.NavigateToCardOrder
import agreement.NoneAction
import agreement.NoneNavigation
import agreement.OpenUrl
import agreement.ToViewAgreement
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.openAgreementFile
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.agreement.viewModel.AdvanceAgreementViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType

@AndroidEntryPoint
class AdvanceAgreementFragment :
    Hilt_AdvanceAgreementFragment<AdvanceAgreementState, BaseScreenState, AdvanceAgreementViewModel>() {
    /**
     * Obtained with viewModels(), so the view model is scoped to this fragment and survives
     * configuration changes.
     */
    override val viewModel: AdvanceAgreementViewModel by viewModels()

    override fun onAfterStateChange(state: AdvanceAgreementState) {
        // Each state's action picks one branch: NoneAction does nothing, and OpenUrl opens the
        // carried url in the browser.
        when (val action = state.action) {
            NoneAction -> {} // DO NOTHING
            is OpenUrl -> requireContext().openUrlInBrowser(action.url, false)
        }
    }

    override fun onBeforeStateChange(viewModelState: AdvanceAgreementState) {
        // ToViewAgreement hands the file it carries to openAgreementFile as a PDF named
        // "Agreement".
        when (val navigation = viewModelState.navigation) {
            is ToViewAgreement -> this.openAgreementFile(ReportFormats.PDF, "Agreement", navigation.file)
            NoneNavigation -> {} // DO NOTHING
            // Leaves the whole flow by finishing the fragment's host activity, the same as the
            // cancel button.
            ExitFlow -> exitFragmentActivity()
            // Moves on to the card ordering amount destination.
            NavigateToCardOrder -> navigateTo(R.id.flowOrderCardAmountFragment)
        }
    }

    /**
     * The screen reports NoScreen as its analytics screen.
     */
    override val analyticsScreen: EventType get() {
        return `NoScreen`
    }

    @Composable
    override fun MainContent(
        state: AdvanceAgreementState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as CashAdvanceV2Activity).setToolbarTitle(localisationService.cashAdvanceAgreementTitle)
        // The list and the button bar share one ConstraintLayout so the buttons stay pinned to the
        // bottom.
        ConstraintLayout(Modifier.fillMaxSize()) {
            val (list, buttons) = createRefs()
            // The agreement list fills the space above the buttons
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttons.top)
                        // fillToConstraints sizes the list to exactly the gap between the parent
                        // top and the buttons' top, so long content scrolls instead of pushing the
                        // buttons off screen.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                agreement(state, typography, spacing, colorScheme, shapes)
            }
            // The primary button stays disabled until the view model's checked value is true.
            val checked = viewModel.checked.value
            val ctaCancel = localisationService.ctaCancel
            // The button spinner shows only while loading with the PDF already open. Before the
            // PDF opens, the list footer row shows loading instead. For example, a loading state
            // with a null renderer shows the footer, not the button spinner.
            val isLoading = isLoading(state) && viewModel.pdfRenderer.value != null
            val ctaPrimary = localisationService.cashAdvanceAgreementCtaPrimary
            ButtonView(
                Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(buttons) {
                        bottom.linkTo(parent.bottom)
                    },
                title = ctaPrimary,
                secondaryTitle = ctaCancel,
                isEnabled = checked,
                isLoading = isLoading,
                showSecondaryButton = true,
                primaryAction = ::clickAction,
                tertiaryAction = { exitFragmentActivity() }
            )
        }
    }

    /**
     * The agreement list: the congratulations and body, the accepted offer's terms, a loading row
     * until the PDF is open, then its title, its pages and the terms tick.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun LazyListScope.agreement(
        state: AdvanceAgreementState,
        typography: CustomTypography,
        spacing: Spacing,
        colorScheme: ColorScheme,
        shapes: CustomShapes
    ) {
        // The item builders receive the fragment itself rather than the list scope.
        val fragment = this@AdvanceAgreementFragment
        agreementCongratulationsItem(typography, spacing, fragment)
        agreementBodyItem(spacing, fragment)
        addUIListItems(viewModel.items)
        val pdfRenderer = viewModel.pdfRenderer.value
        // The footer row appears only while the state is loading and no PDF renderer exists yet.
        addOptionalFooter(isLoading(state) && pdfRenderer == null)
        if (pdfRenderer != null) {
            agreementTitleItem(typography, spacing, fragment)
            // Adds one list item per PDF page, index 0 up to pageCount minus 1. A document with
            // zero pages adds none, but the title and terms rows still appear.
            for (pageIndex in 0 until pdfRenderer.pageCount) {
                pdfPageItem(pdfRenderer, pageIndex)
            }
            agreementTermsItem(fragment, spacing)
        }
    }

    /** The primary button signs the agreement. */
    private fun clickAction() {
        // Only sends the event; any navigation or action that follows comes back through the state
        // handlers above.
        viewModel.onEvent(AgreementViewedEvent)
    }
}
