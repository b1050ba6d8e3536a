/*
 * Shows a fee breakdown as a bottom sheet: a header with a title, a loading indicator and a close
 * button, and below it a lazy list of rows from the view model. MainContent draws each state it is
 * given, and onAfterStateChange reacts to that state's action, where a load event closes the
 * sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.compose.foundation.layout.PaddingValues
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.FeesBreakdownViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.fees.NoFeesBreakdownAction
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.fees.FeesBreakdownLoadEvent
import app.fees.FeesBreakdownOpenedEvent
import app.fees.FeesBreakdownState
import app.analytics.events.FeesBreakdown
import theme.LocalAppShapes
import theme.LocalAppSpacing
import theme.LocalThemeColors

@AndroidEntryPoint
class FeesBreakdownBottomSheet : Hilt_FeesBreakdownBottomSheet<FeesBreakdownState,
        FeesBreakdownOpenedEvent, FeesBreakdownViewModel>() {

    /**
     * The view model is created lazily on first access and is scoped to this fragment, so it
     * survives recomposition and configuration changes.
     */
    override val viewModel: FeesBreakdownViewModel by viewModels()

    @Composable
    override fun MainContent(state: FeesBreakdownState) {
        configureBottomSheet()

        ConstraintLayout(
            Modifier
                .clip(LocalAppShapes.current.bottomSheetShape)
                .background(LocalThemeColors.current.surface)
                .fillMaxWidth(),
        ) {
            // These two references tie the list to the header, so the list always starts right
            // under the header, whatever height the header takes.
            val (header, list) = createRefs()
            val spacing = LocalAppSpacing.current

            // The title comes from the view model, not from the state, while the loading flag is
            // read from the state each time it is drawn.
            BottomSheetHeader(
                Modifier
                    .padding(spacing.medium)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                title = viewModel.getFeesBreakdownTitle(),
                isLoading = state.isLoading(),
                onClose = ::dismissAllowingStateLoss
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(header.bottom)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The rows are read from the view model rather than from the state passed in.
                addUIListItems(viewModel.rows)
            }
        }
    }

    /**
     * Used as an expression, so the when must cover every action type, and adding one needs a
     * branch here. The resting action needs no extra work.
     */
    override fun onAfterStateChange(state: FeesBreakdownState) = when (state.action) {
        NoFeesBreakdownAction -> Unit
        // Dismissing with state loss allowed avoids an IllegalStateException when the event
        // arrives after the fragment's state has been saved.
        FeesBreakdownLoadEvent -> dismissAllowingStateLoss()
    }

    /**
     * The analytics screen is always reported as FeesBreakdown.
     */
    override val analyticsScreen: EventType get() = FeesBreakdown
}
