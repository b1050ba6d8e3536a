/*
 * Shows a searchable country list in a bottom sheet and reports the chosen country back to the
 * screen that opened it. Arguments are passed to the view model once on creation. The composable
 * then renders a header, search field, list and done button from state, and forwards user input as
 * events. After each state change, a Dismiss action closes the sheet, while a DismissWithCountry
 * action first posts the country through FragmentResultBus and logs two form-entry analytics
 * events. The close icon, the done button and the registered sheet callback all send the same
 * CountryCodeSelectedEvent, so the view model decides which action follows.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui

import app.velvelix.base.CollectionAction
import android.os.Bundle
import app.countryselection.ParseArgs
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.registerSheetCallback as bindDismissListener
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import app.countryselection.CountryCodeSelectedEvent
import app.countryselection.SearchCountry
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView as PrimaryButton
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.viewModel.CountrySelectionViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.BottomSheetHeader as SheetHeader
import com.sybevex.core.ui.composables.text.SearchInputField as SearchField
import app.countryselection.CountrySelectionState
import countryselection.Dismiss
import app.countryselection.DismissWithCountry
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CountrySelectorEvent
import app.analytics.events.FieldTypeProperty
import app.analytics.events.FormEntry
import app.analytics.events.HasData
import app.analytics.ml.FragmentResultBus
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppSpacing

@AndroidEntryPoint
class CountrySelectorBottomSheet :
    Hilt_CountrySelectorBottomSheet<CountrySelectionState, CollectionAction, CountrySelectionViewModel>() {
    override val viewModel: CountrySelectionViewModel by viewModels()

    override val analyticsScreen: EventType
        get() = CountrySelectorEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The countries are loaded for the arguments the opening screen handed the sheet.
        viewModel.handleEvent(ParseArgs(arguments ?: Bundle.EMPTY))
    }

    @Composable
    override fun MainContent(viewState: CountrySelectionState) {
        configureBottomSheet()
        // This callback sends the same event as the close icon and done button, so every way of
        // leaving ends in the view model's decision.
        bindDismissListener { viewModel.handleEvent(CountryCodeSelectedEvent) }
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.surface)
                .fillMaxSize(),
        ) {
            // The refs tie the four children together: the search sits under the header, and the
            // list stretches between the search and the button.
            val (header, search, list, cta) = createRefs()
            val spacing = LocalAppSpacing.current

            // ALIGN_CENTER pins the header to the parent's top-start corner, and the loading
            // indicator follows the state's loading flag.
            SheetHeader(
                title = strings.selectCountry,
                isLoading = viewState.isLoading(),
                modifier = Modifier
                    .padding(spacing.screenPadding)
                    .fillMaxWidth()
                    .constrainAs(header, ConstrainAsLambda.ALIGN_CENTER),
                onClose = { viewModel.handleEvent(CountryCodeSelectedEvent) }
            )

            // The text comes from the view model's query flow and each edit goes back as
            // SearchCountry, so the field always shows what the view model holds.
            SearchField(
                text = viewModel.searchQuery.collectAsState().value,
                placeholder = strings.posSearchTitle,
                modifier = Modifier
                    .padding(horizontal = spacing.screenPadding, vertical = spacing.smallPadding)
                    .constrainAs(search) { top.linkTo(header.bottom) }
                    .fillMaxWidth()
                    .height(40.dp)
            ) { viewModel.handleEvent(SearchCountry(it)) }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(search.bottom)
                        bottom.linkTo(cta.top)
                        // fillToConstraints gives the list exactly the height between search and
                        // button, so it scrolls inside that space rather than sizing to its
                        // content.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.listContentPadding
            ) {
                // When searchResults is empty the full country list is shown, so both an empty
                // query and a search with no match fall back to every country.
                addUIListItems(viewModel.searchResults.ifEmpty { viewModel.countries })
            }

            // ALIGN_EDGES anchors the button to the parent's bottom and stretches it between start
            // and end.
            PrimaryButton(
                text = strings.ctaDone,
                modifier = Modifier
                    .padding(spacing.screenPadding)
                    .constrainAs(cta, ConstrainAsLambda.ALIGN_EDGES),
                onClick = { viewModel.handleEvent(CountryCodeSelectedEvent) }
            )
        }
    }

    override fun onAfterStateChange(state: CountrySelectionState) {
        // Dismiss closes without a result, and dismissAllowingStateLoss lets the close run even
        // after the fragment's state has been saved.
        if (state.action == Dismiss) {
            dismissAllowingStateLoss()
        } else if (state.action is DismissWithCountry) {
            state.action.let {
                // The chosen country goes out under the key selected_country on the
                // fragment_result_listener channel before the sheet is closed.
                FragmentResultBus.send(
                    this,
                    "fragment_result_listener",
                    BundleBuilder.of(
                        "selected_country" to it.country
                    )
                )
                // Two form-entry events are logged, one named country and one named currency.
                notifyResult("country")
                notifyResult("currency")
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Logs a form-entry event whose field type is the given name and whose HasData property is
     * true.
     */
    fun notifyResult(result: String) {
        trackMixpanelEvent(
            analyticsService,
            FormEntry.formEntry, *arrayOf(FieldTypeProperty.event to result, HasData to true)
        )
    }

}
