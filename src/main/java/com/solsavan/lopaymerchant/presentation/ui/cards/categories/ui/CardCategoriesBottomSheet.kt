/*
 * Shows a searchable list of card categories in a bottom sheet and returns the chosen one to the
 * screen that opened it. MainContent stacks a header, a search field, the list and a cancel button
 * in a ConstraintLayout. Its callbacks are CardCategoriesBottomSheetAction and
 * CardCategoriesListener objects that hold a case index and this sheet. Typed text reaches the
 * view model as a SearchSetting event, and the list reads categories back from the view model. The
 * view model's action state then drives dismissal, and DismissWithResult publishes the selected
 * category before the sheet closes.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.categories.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import cards.CardCategoriesActions
import cards.CardCategoriesNavigation
import cards.CardCategoriesState
import cards.DismissWithResult
import app.analytics.events.CardCategoriesEvent
import app.analytics.ml.FragmentResultBus
import intents.CardCategoriesIntent
import theme.LocalColors
import theme.LocalShapes
import theme.LocalSpacing
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButton
import com.solsavan.lopaymerchant.presentation.ui.cards.categories.viewModel.CardCategoriesViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.SearchTextField
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardCategoriesBottomSheet :
    Hilt_CardCategoriesBottomSheet<CardCategoriesState, CardCategoriesIntent, CardCategoriesViewModel>() {

    /**
     * The listener objects read sheet.viewModel, so the search field, the list and this sheet all
     * use this same instance.
     */
    override val viewModel: CardCategoriesViewModel by viewModels()

    override val analyticsScreen: EventType get() {
        return CardCategoriesEvent
    }

    /**
     * Back is the only navigation case handled here, and it does no work.
     */
    override fun onBeforeStateChange(viewModelState: CardCategoriesState) = when (viewModelState.navigation) {
        CardCategoriesNavigation.Back -> {
        }
    }

    @Composable
    override fun MainContent(state: CardCategoriesState) {
        configureBottomSheet(false)

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalShapes.current.bottomSheet)
                .background(LocalColors.current.background, RectangleShape)
                .padding(LocalSpacing.current.medium)
                .fillMaxWidth()
        ) {
            // One reference per child: the header sits at the top, the search field below it, the
            // list between the search field and the button, and the button at the bottom.
            val (label, search, list, action) = createRefs()

            // The header is pinned to the parent's top and start, and its close action (index 0)
            // dismisses the sheet.
            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(label, ConstrainAsLambda.centerAnchors),
                title = localisationService.categoriesListTitle,
                onClose = CardCategoriesBottomSheetAction(0, this@CardCategoriesBottomSheet)
            )

            // The shown text is collected from searchQuery, so the field shows whatever the view
            // model holds. Each edit goes to listener kind 0, which sends it back to the view
            // model.
            SearchTextField(
                modifier = Modifier
                    .padding(vertical = LocalSpacing.current.medium)
                    .fillMaxWidth()
                    .height(40.dp)
                    .constrainAs(search) {
                        top.linkTo(label.bottom)
                    },
                title = localisationService.posSearchTitle,
                value = viewModel.searchQuery.collectAsState().value,
                onValue = CardCategoriesListener(0, this@CardCategoriesBottomSheet)
            )

            // Because the list is constrained on both ends, it fills the space between the search
            // field and the button. Listener kind 1 supplies its rows: all categories when the
            // query is empty, otherwise the filtered ones.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LocalSpacing.current.medium)
                    .constrainAs(list) {
                        top.linkTo(search.bottom)
                        bottom.linkTo(action.top)
                    },
                content = CardCategoriesListener(1, this@CardCategoriesBottomSheet)
            )

            // The cancel button spans the parent's width at the bottom, and its index 1 action
            // dismisses the sheet without sending a result.
            ActionButton(
                modifier = Modifier.constrainAs(action, ConstrainAsLambda.edgeAnchors),
                title = localisationService.ctaCancel,
                isSecondary = true,
                isLoading = false,
                showIcon = false,
                onClick = CardCategoriesBottomSheetAction(1, this@CardCategoriesBottomSheet),
            )
        }

        // Runs in an effect keyed on the action, so the matching branch runs once per new action
        // and not again on recomposition.
        LaunchedEffect(state.action) {
        when (state.action) {
            CardCategoriesActions.Idle -> {
            }

            // This closes the sheet without sending a result, and it still goes ahead if the
            // fragment's state has already been saved.
            CardCategoriesActions.Dismiss -> dismissAllowingStateLoss()

            is DismissWithResult -> {
                // The result is published before dismissing, so whoever listens on this request
                // key gets the category under "selected_categories".
                FragmentResultBus.publish(
                    owner = this@CardCategoriesBottomSheet,
                    requestKey = "PRODUCT_CATEGORY_LISTENER",
                    bundleOf("selected_categories" to state.action.category)
                )
                dismissAllowingStateLoss()
            }
        }
        }
    }
}
