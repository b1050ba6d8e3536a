/*
 * A bottom sheet for picking a country. On first composition it asks the view model to load
 * country codes, then shows a header, a search field and a list. Typed text goes to the view model
 * as search events. Each new state's action drives navigation: a dismiss closes the sheet, and a
 * chosen country is published on the result bus before the sheet closes.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui

import app.velvelix.base.CollectionAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.text.SearchInputField
import countryselection.LoadCountryCodes
import app.countryselection.SearchCountry
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import androidx.compose.foundation.layout.PaddingValues
import app.countryselection.CountrySelectionState
import countryselection.Dismiss as DismissSheet
import app.countryselection.DismissWithCountryCode
import countryselection.NoAction as NoNavigation
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CountrySelectorEvent
import app.analytics.ml.FragmentResultBus
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes

@AndroidEntryPoint
class CountryCodeBottomSheet :
    Hilt_CountryCodeBottomSheet<CountrySelectionState, CollectionAction, CountrySelectionViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the loaded countries and search query live as
     * long as the sheet does.
     */
    override val viewModel: CountrySelectionViewModel by viewModels()
    override val analyticsScreen = CountrySelectorEvent

    /**
     * The action field of each new state picks one of three outcomes; NoNavigation leaves the
     * sheet open.
     */
    override fun onAfterStateChange(state: CountrySelectionState) {
        when (state.action) {
            NoNavigation -> Unit
            // dismissAllowingStateLoss lets the dismissal go through even if the fragment state
            // has already been saved.
            DismissSheet -> dismissAllowingStateLoss()
            is DismissWithCountryCode -> {
                // The model is published under the "selected_country" key to listeners on
                // "fragment_result_listener" before dismissal, so the result is sent while the
                // sheet is still shown.
                FragmentResultBus.publish(
                    this,
                    "fragment_result_listener",
                    bundleOf("selected_country" to state.action.model)
                )
                dismissAllowingStateLoss()
            }
        }
    }

    @Composable
    override fun MainContent(state: CountrySelectionState) {
        configureBottomSheet()
        // The Unit key means LoadCountryCodes is sent once when this content enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            viewModel.handleEvent(LoadCountryCodes)
        }

        // The header shows its loading state whenever viewModel.countries is empty, which also
        // holds if the load yields no countries.
        ConstraintLayout(
            modifier = Modifier
                .clip(shape = LocalShapes.current.bottomSheetShape)
                .background(color = LocalColors.current.surface)
                .fillMaxWidth()
        ) {
            // The three refs stack the children vertically: header at the top, search under the
            // header, list under the search.
            val (header, search, list) = createRefs()
            val dimens = LocalDimens.current
            // The query chooses which list to show; the search field collects the same flow again
            // for its own text.
            val query = viewModel.searchQuery.collectAsState().value
            // header view
            BottomSheetHeader(
                modifier = Modifier
                    .padding(all = dimens.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                title = localisationService.selectCountry,
                isLoading = viewModel.countries.isEmpty(),
                onClose = {
                    dismissAllowingStateLoss()
                },
            )
            // Each edit becomes a SearchCountry event, and the field shows searchQuery back, so
            // the displayed text is whatever the view model holds.
            SearchInputField(
                modifier = Modifier
                    .padding(
                        horizontal = dimens.defaultSpacing,
                        vertical = dimens.small
                    )
                    .constrainAs(search) {
                        top.linkTo(header.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth(1f)
                    .height(40.dp),
                text = viewModel.searchQuery.collectAsState().value,
                placeholder = localisationService.posSearchTitle,
                onValueChange = { query -> viewModel.handleEvent(SearchCountry(query)) }
            )
            // With an empty query the full country list is shown; after typing "ge" the list
            // switches to viewModel.searchResults.
            LazyColumn(
                modifier = Modifier
                    .constrainAs(list) {
                        top.linkTo(search.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                contentPadding = dimens.defaultPadding,
                content = {
                    addUIListItems(if (query.isEmpty()) viewModel.countries else viewModel.searchResults)
                })
        }
    }
}
