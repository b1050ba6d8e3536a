/*
 * Shows a full-height bottom sheet of FAQ entries whose expanded state lives in the view model.
 * Each recomposition reads the set of expanded ids from a flow, and a row is drawn expanded only
 * when its id is in that set. Tapping a row sends an ItemClicked event back to the view model,
 * which changes that set. An id passed in the arguments is sent the same way on the first
 * composition. The sheet closes from the header, from the Done button, or when the state carries a
 * Dismiss action.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.solsavan.core.utils.extensions.FaqItemRow
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.BottomButtonV2
import com.solsavan.lopaymerchant.presentation.ui.faq.viewModel.FAQViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import faq.FaqAction
import app.event.FaqState
import app.event.ItemClicked
import app.theme.ButtonSpacing
import theme.LocalAppColorScheme
import theme.LocalAppShapes

@AndroidEntryPoint
class FAQBottomSheet : Hilt_FAQBottomSheet<FaqState, Action, FAQViewModel>() {
    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and each new
     * instance of the sheet gets its own.
     */
    override val viewModel: FAQViewModel by viewModels()

    override val analyticsScreen get() = EventType.FAQ

    override fun onBeforeStateChange(viewModelState: FaqState) {}

    @Composable
    override fun MainContent(state: FaqState) {
        configureBottomSheet()

        // collectAsState makes this composable recompose whenever the expanded set changes, so
        // every visible row is redrawn with its new isExpanded value.
        val itemIds by viewModel.expandedItems.collectAsState()

        // An FAQ id passed in the arguments opens that item once
        arguments?.let { bundle ->
            val faqId = bundle.getString("FAQ_ID", "")
            viewModel.onEvent(ItemClicked(faqId))
            // Clearing the arguments is what keeps this block to a single run; without it, every
            // recomposition would send the same id again.
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheetShape)
                .background(LocalAppColorScheme.current.surface)
                .fillMaxSize(),
        ) {
            val (header, list, button) = createRefs()

            BottomSheetHeader(
                modifier = Modifier
                    .padding(ButtonSpacing.horizontal)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                title = localisationService.faqScreenTitle,
                onClose = this@FAQBottomSheet::dismissAllowingStateLoss,
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(header.bottom)
                        bottom.linkTo(button.top)
                        // fillToConstraints makes the list take exactly the height between the
                        // header and the button, so a long list scrolls instead of pushing the
                        // button off screen.
                        height = Dimension.fillToConstraints
                    },
            ) {
                // The rows come from the localisation service, and only the expanded ids come from
                // the view model. For example, if expandedItems holds {"a"}, only the row whose id
                // is "a" renders expanded.
                items(localisationService.faqItems) { item ->
                    val isExpanded = itemIds.contains(item.id)

                    FaqItemRow(
                        modifier =
                            Modifier
                                .padding(horizontal = ButtonSpacing.horizontal)
                                .fillMaxWidth(),
                        item = item,
                        isExpanded = isExpanded,
                        onClick = {
                            viewModel.onEvent(ItemClicked(item.id))
                        },
                    )
                }
            }
            // Done closes the sheet directly, the same way as the header close button.
            BottomButtonV2(
                modifier =
                    Modifier
                        .padding(ButtonSpacing.horizontal)
                        .constrainAs(button) {
                            // Pinning the button to the parent bottom also fixes the lower edge of
                            // the list, which is linked to the button's top.
                            bottom.linkTo(parent.bottom)
                        },
                title = localisationService.ctaDone,
                isLoading = false,
                isSecondary = false,
                onClick = this@FAQBottomSheet::dismissAllowingStateLoss,
            )
        }

        // The sheet also closes when the view model sets FaqAction.Dismiss;
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the state has
        // been saved.
        when (state.action) {
            FaqAction.Idle -> Unit
            FaqAction.Dismiss -> this@FAQBottomSheet.dismissAllowingStateLoss()
        }
    }
}
