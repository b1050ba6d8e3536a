/*
 * Shows a bottom sheet with a header, a scrolling list and an OK button, all drawn by MainContent
 * from BorrowMoreState. The header's close action and the button do not act directly. Each one
 * forwards a BorrowMoreActionCallback to BorrowMoreViewModel through submitAction. The resulting
 * state is handled in two hooks: onBeforeStateChange checks its navigation value, and
 * onAfterStateChange acts on its action by dismissing the sheet or opening a link in a browser.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.borrow.state.BorrowMoreConfig
import app.borrow.state.BorrowMoreState
import app.borrow.state.InitialAmountState
import app.borrow.state.LoadingStateAction
import app.borrow.state.OpenUrl
import app.event.ApplicationProgressEvent
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.borrowMore.viewModel.BorrowMoreViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.SybeVexComposables
import dagger.hilt.android.AndroidEntryPoint
import kotlin.NoWhenBranchMatchedException

/**
 * Hilt injects dependencies through the generated base class, whose type arguments bind this sheet
 * to its state, event and view model types.
 */
@AndroidEntryPoint
class BorrowMoreBottomSheet : Hilt_BorrowMoreBottomSheet<BorrowMoreState, ApplicationProgressEvent, BorrowMoreViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state survives configuration
     * changes but ends when the sheet is destroyed.
     */
    override val viewModel: BorrowMoreViewModel by viewModels()
    override val analyticsScreen: EventType
        get() = NoScreen

    /**
     * BorrowMoreConfig is the only accepted navigation value, and any other value throws. A new
     * destination therefore needs its own branch here before the state can reach the screen.
     */
    override fun onBeforeStateChange(viewModelState: BorrowMoreState) {
        when (viewModelState.navigation) {
            BorrowMoreConfig -> {}
            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun onAfterStateChange(state: BorrowMoreState) {
        when (val action = state.action) {
            // The initial action has no side effect.
            InitialAmountState -> {}
            LoadingStateAction -> {
                // dismissAllowingStateLoss closes the sheet even if the host has already saved its
                // instance state, where a plain dismiss would throw. The trade-off is that the
                // dismissal may not be restored.
                dismissAllowingStateLoss()
            }

            is OpenUrl -> {
                // requireContext throws if the sheet is no longer attached when this action
                // arrives.
                AppHelpers.openUrlInBrowser(context = requireContext(), url = action.url, newTask = false)
            }

        }
    }

    @Composable
    override fun MainContent(
        state: BorrowMoreState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // configureBottomSheet runs on every recomposition of MainContent, not just once.
        configureBottomSheet(true)
        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxSize()
        ) {
            // The three references stack the layout vertically: the header is pinned to the top,
            // the button to the bottom, and the list is constrained between them.
            val (title, formContainer, ctaContainer) = createRefs()

            // Closing from the header sends COLLAPSE to the view model instead of dismissing here,
            // so any close comes back as state. The header also shows the loading flag derived
            // from the current state.
            SybeVexComposables.BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                    },
                title = localisationService.cashAdvanceBorrowMoreTitle,
                isLoading = state.isLoading,
                onClose = { viewModel.submitAction(BorrowMoreActionCallback.COLLAPSE) }
            )

            // The list fills the space between the header and the button
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(formContainer) {
                        top.linkTo(title.bottom)
                        bottom.linkTo(ctaContainer.top)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    item {
                        // The description is the first list item, separated from the rows below it
                        // by the default spacing.
                        Text(
                            text = localisationService.cashAdvanceBorrowMoreDescription,
                            style = typography.body,
                            modifier = Modifier.padding(bottom = spacing.defaultSpacing)
                        )
                    }
                    // The "not possible" body and the terms row (BorrowMoreItemContent 0 and 1), then the FAQ row.
                    item { BorrowMoreItemContent(this@BorrowMoreBottomSheet, spacing, 0).invoke(this) }
                    item { BorrowMoreItemContent(this@BorrowMoreBottomSheet, spacing, 1).invoke(this) }
                    item { LazyItemRenderer(this@BorrowMoreBottomSheet, 14).invoke(null, currentComposer, 0) }
                }
            )

            // The OK button only submits INVALID_LINK. Whatever the sheet does next, such as
            // dismissing or opening a URL, happens in onAfterStateChange once the view model emits
            // the new state.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(ctaContainer) {
                        bottom.linkTo(parent.bottom)
                    },
                buttonTitle = localisationService.ctaOK,
                callBackAction = { viewModel.submitAction(BorrowMoreActionCallback.INVALID_LINK) }
            )
        }

    }
}
