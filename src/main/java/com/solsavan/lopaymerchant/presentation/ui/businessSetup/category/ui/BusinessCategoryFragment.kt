/*
 * Shows the business category screen: a body text, a search field and a list, and moves on when
 * the view model's state reaches the sub-category step. The view model is shared by every part:
 * its searchQuery flow fills the field, each edit goes back to it as a SearchQueryChanged action,
 * and its uiItems fill the list. onBeforeStateChange reacts to each new state before MainContent
 * draws it.
 */
package com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.BusinessSetupActivity
import com.solsavan.lopaymerchant.presentation.ui.businessSetup.category.viewModel.BusinessCategoryViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.BusinessCategory
import app.velvelix.base.CollectionAction
import theme.LocalDimens
import com.sybevex.core.ui.composables.text.ConditionalText
import com.sybevex.core.ui.composables.text.SearchInputField
import categorysetup.BusinessCategoryState
import categorysetup.BusinessCategoryStep.Category as AuthenticationService
import categorysetup.BusinessCategoryStep.SubCategory as CashAdvanceOverviewState
import categorysetup.SearchQueryChanged
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

@AndroidEntryPoint
class BusinessCategoryFragment : Hilt_BusinessCategoryFragment<
        BusinessCategoryState,
        CollectionAction,
        BusinessCategoryViewModel>(
) {
    override val viewModel: BusinessCategoryViewModel by viewModels()

    /**
     * AuthenticationService and CashAdvanceOverviewState are import aliases for the Category and
     * SubCategory steps, so Category keeps the user on this screen and SubCategory navigates to
     * yourCardFragment.
     */
    override fun onBeforeStateChange(viewModelState: BusinessCategoryState) {
        when (viewModelState.step) {
            AuthenticationService -> Unit
            CashAdvanceOverviewState -> navigateTo(R.id.to_yourCardFragment)
        }
    }

    override val analyticsScreen: EventType get() = BusinessCategory

    @Composable
    override fun MainContent(state: BusinessCategoryState) {

        // The title goes to whichever host activity shows this fragment; if the host is neither of
        // these two, no title is set.
        if (requireActivity() is BusinessSetupActivity) {
            (requireActivity() as BusinessSetupActivity).setToolbarTitle(localisationService.businessCategoryTitle)
        } else if (requireActivity() is OnboardingActivity) {
            (requireActivity() as OnboardingActivity).dispatchTitle(localisationService.businessCategoryTitle)
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The three parts are stacked by their constraints: the body is pinned to the parent's
            // start, the search field sits below the body, and the list sits below the search
            // field.
            val (bodyRef, searchRef, listRef) = createRefs()

            val bodyText = localisationService.businessCategoryBody
            val dimens = LocalDimens.current
            // Collecting the flow as state makes the field recompose whenever the view model
            // changes the query.
            val searchValue  by viewModel.searchQuery.collectAsState()

            ConditionalText(
                modifier = Modifier.fillMaxWidth()
                    .padding(dimens.medium)
                    .constrainAs(bodyRef) { ParentStartConstraint.invoke(this) },
                text = bodyText,

            )

            // The field does not hold its own text: each edit is sent to the view model, and the
            // field shows only what comes back through searchQuery.
            SearchInputField(modifier = Modifier
                .padding(start = dimens.medium, end = dimens.medium, bottom = dimens.medium)
                .fillMaxWidth()
                .height(40.dp)
                .constrainAs(searchRef) { top.linkTo(bodyRef.bottom) }, text = searchValue, placeholder = localisationService.posSearchTitle, onValueChange = { viewModel.handleAction(SearchQueryChanged(it)) })

            LazyColumn(

                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listRef) { top.linkTo(searchRef.bottom) },
                contentPadding = dimens.contentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The list is built from viewModel.uiItems directly, not from the state passed to
                // MainContent.
                addUIListItems(viewModel.uiItems)

            }

        }
    }
}
