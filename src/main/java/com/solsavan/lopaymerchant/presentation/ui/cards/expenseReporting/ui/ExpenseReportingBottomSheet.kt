/*
 * Shows the expense-reporting explanation as a bottom sheet, with a header, a scrolling list of
 * rows and an OK button stacked in a ConstraintLayout. The close control and the button both send
 * DismissClicked to the view model instead of closing the sheet themselves. The view model answers
 * through state, and onAfterStateChange closes the sheet only when that state's action is
 * ExpenseReportingDismiss.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui

import app.analytics.events.ExpenseReporting
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import com.solsavan.lopaymerchant.presentation.ui.accountSetup.ui.LazyItemRenderer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.PrimarySingleButton
import com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.viewModel.ExpenseReportingViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.expense.ExpenseReportingDismiss
import app.expense.ExpenseReportingEvent
import app.expense.ExpenseReportingState
import app.expense.ExpenseReportingStatus
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ExpenseReportingBottomSheet :
    Hilt_ExpenseReportingBottomSheet<ExpenseReportingState, ExpenseReportingEvent, ExpenseReportingViewModel>() {

    /**
     * Fragment-scoped view model. The viewModel override below hands this same instance to the
     * superclass, so events and state go through one object.
     */
    private val vm by viewModels<ExpenseReportingViewModel>()

    override fun onAfterStateChange(state: ExpenseReportingState) {
        // A status action leaves the sheet open. Only the dismiss action closes it.
        when (state.action) {
            ExpenseReportingStatus -> Unit
            ExpenseReportingDismiss -> {
                // Allowing state loss lets the sheet close even after the host has saved its
                // state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun MainContent(
        state: ExpenseReportingState,
        spacing: Spacing,
        enabled: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Called from composable code, so it runs on every recomposition of the sheet, not just
        // once.
        configureBottomSheet()

        ConstraintLayout(
            modifier = Modifier
                .clip(shapes.bottomSheetShape)
                .background(colorScheme.surface)
                .fillMaxWidth()
        ) {
            // All three references exist before any child is placed. This lets the body link to
            // the footer before the footer itself is constrained.
            val (header, body, footer) = createRefs()

            BottomSheetHeader(
                modifier = Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header, ConstraintBlocks.HeaderConstraints),
                title = strings.cardsMainExpenseReportingTitle,
                onClose = { vm.onEvent(ExpenseReportingEvent.DismissClicked) }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(body) {
                        // The body is linked to the header's bottom and the footer's top, so the
                        // list is laid out in the space between them.
                        top.linkTo(header.bottom)
                        bottom.linkTo(footer.top)
                    },
                contentPadding = spacing.defaultPadding,
                content = {
                    vm.items.forEach { item ->
                        item {
                            ExpenseReportingItemView(
                                item = item,
                                typography = typography
                            )
                        }

                        // Each row is followed by its own spacer, including the last one. The two
                        // rows from items therefore become four list entries: picture, spacer,
                        // text, spacer.
                        item { VerticalSpacer(spacing = spacing.spacing1) }
                    }
                }
            )

            // Sends the same DismissClicked event as the header's close control. It shows a
            // loading state whenever the state reports loading.
            PrimarySingleButton(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(footer, ConstraintBlocks.FooterConstraints),
                text = strings.ctaOK,
                isLoading = state.isLoading(),
                onButtonClicked = { vm.onEvent(ExpenseReportingEvent.DismissClicked) }
            )
        }
    }

    override val viewModel: ExpenseReportingViewModel
        get() = vm

    /** The sheet's rows, as its list reads them from the view model: the confirm-details picture, then the reporting text. */
    private val ExpenseReportingViewModel.items: List<Any>
        get() = listOf(LazyItemRenderer(this@ExpenseReportingBottomSheet, 8), strings.cardsMainExpenseReportingBody)

    /** One row: a picture drawn by its renderer, or a text in the body style. */
    @Composable
    private fun ExpenseReportingItemView(item: Any, typography: CustomTypography) {
        // Anything that is not a renderer is cast to String, so items may hold only renderers and
        // strings; any other type would throw ClassCastException.
        if (item is LazyItemRenderer) item(null, currentComposer, 0) else Text(text = item as String, style = typography.body)
    }

    @Composable
    private fun VerticalSpacer(spacing: Dp) = Spacer(Modifier.height(spacing))

    /** The gap under each row: the smallest step of the spacing scale. */
    private val Spacing.spacing1: Dp get() = extraSmall

    override val analyticsScreen: EventType get() {
        // Reports this sheet to analytics as the ExpenseReporting screen.
        return ExpenseReporting
    }
}
