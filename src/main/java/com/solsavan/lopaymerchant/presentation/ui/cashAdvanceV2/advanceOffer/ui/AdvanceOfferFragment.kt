/*
 * Shows a cash advance offer screen built in Compose: a scrolling list of headings, step texts and
 * the offer's terms, above a fixed bar with two buttons. The content comes from AdvanceOfferState
 * and from the view model's amountTerms, ctaText and isCtaEnabled. The primary button is sent to
 * the view model, and the secondary button closes the hosting activity. The state is also handled
 * outside composition: onBeforeStateChange acts on its navigation value and onAfterStateChange
 * acts on its action value.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseFragment
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addOptionalFooter
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.CashAdvanceV2Activity
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.viewModel.AdvanceOfferViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.NoScreen
import app.ui.action.BaseScreenState
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import app.amount.AdvanceOfferState
import app.amount.NavigateBack.instance as NavigateBack
import app.home.event.NoAction.INSTANCE as NoAction
import app.amount.NoNavigation.instance as NoNavigation
import app.amount.OpenUrlAction
import app.amount.ToAdvanceProgress.instance as ToAdvanceProgress
import app.amount.ToSignAgreement.instance as ToSignAgreement

@AndroidEntryPoint
class AdvanceOfferFragment : Hilt_AdvanceOfferFragment<AdvanceOfferState, BaseScreenState, AdvanceOfferViewModel>() {
    override val analyticsScreen: EventType
        get() = NoScreen

    override val viewModel: AdvanceOfferViewModel by viewModels()

    /**
     * Runs on every recomposition, so the toolbar title is set again each time. The cast means
     * this fragment only works when hosted by CashAdvanceV2Activity; any other host throws a
     * ClassCastException before anything is drawn.
     */
    @Composable
    override fun MainContent(
        state: AdvanceOfferState,
        spacing: Spacing,
        textSizeScaleDisabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as CashAdvanceV2Activity)
            .setToolbarTitle(localisationService.cashAdvanceOffersReceivedTitle)
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // headers anchors the scrolling list and cta anchors the button bar; the list is
            // constrained against the bar so the two share the screen height.
            val (headers, cta) = createRefs()

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(headers) {
                        top.linkTo(parent.top)
                        // Ending the list at the top of the button bar keeps the last rows from
                        // being hidden under the buttons.
                        bottom.linkTo(cta.top)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The view model is the receiver here, so amountTerms is read from it and passed
                // on with the current state.
                with(viewModel) {
                    amountTypeTextItems(
                        viewModelState = state,
                        amountTerms = amountTerms,
                        typography = typography,
                        spacing = spacing,
                        amountVisible = true
                    )
                }
            }

            // The primary button's label and enabled flag come from view model values rather than
            // from state. The secondary button is enabled only when the state is not loading and
            // at least one term row exists, so it stays disabled while the terms list is empty.
            ButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(cta) {
                        bottom.linkTo(parent.bottom)
                    },
                onPrimaryButtonClick = { viewModel.onContinueClicked() },
                onSecondaryButtonClick = { exitFragmentActivity() },
                primaryButtonText = viewModel.ctaText.value,
                secondaryButtonText = localisationService.ctaCancel,
                primaryButtonState = viewModel.isCtaEnabled.value,
                secondaryButtonState = !state.isLoading && viewModel.amountTerms.isNotEmpty(),
                secondaryButtonVisible = true
            )
        }
    }

    /**
     * The offer list: the heading and description, the amount step while [amountVisible], the
     * selected offer's terms, the terms step, and a footer while loading.
     */
    private fun LazyListScope.amountTypeTextItems(
        viewModelState: AdvanceOfferState,
        amountTerms: List<UiItem>,
        typography: CustomTypography,
        spacing: Spacing,
        amountVisible: Boolean
    ) {
        // Captured because inside each item lambda this is the LazyItemScope, which is what gets
        // passed to each built content.
        val fragment = this@AdvanceOfferFragment
        // The heading text for step 0 comes first, followed by its body text on the next line.
        item { AdvanceOfferItemContent(typography, fragment, spacing, 0)(this) }
        item { AdvanceOfferBodyContent(fragment, spacing)(this) }
        // MainContent always passes true, so the step 1 pair is shown on this screen.
        if (amountVisible) {
            item { AdvanceOfferItemContent(typography, fragment, spacing, 1)(this) }
            item { AdvanceOfferBodyContent(spacing, fragment, 1)(this) }
        }
        // The offer's term rows sit between the step 1 texts and the step 2 texts.
        addUIListItems(amountTerms)
        item { AdvanceOfferItemContent(typography, fragment, spacing, 2)(this) }
        item { AdvanceOfferBodyContent(spacing, fragment, 2)(this) }
        // The footer is added only while the state reports loading.
        addOptionalFooter(viewModelState.isLoading)
    }

    override fun onAfterStateChange(state: AdvanceOfferState) {
        // NoAction leaves the screen unchanged, and an OpenUrlAction opens its url in the browser.
        when (val action = state.action) {
            NoAction -> Unit
            is OpenUrlAction -> openUrlInBrowser(requireContext(), action.url, false)
        }
    }

    override fun onBeforeStateChange(viewModelState: AdvanceOfferState) {
        // NavigateBack finishes the whole hosting activity rather than popping a single fragment.
        // Each of the two forward routes maps to a fixed navigation action id.
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> Unit
            NavigateBack -> exitFragmentActivity()
            ToAdvanceProgress -> navigateTo(destination = R.id.action_advanceProcessedFragment_to_advanceProgressFragment)
            ToSignAgreement -> navigateTo(destination = R.id.action_advanceProcessedFragment_to_signAgreementFragment)
        }
    }
}
