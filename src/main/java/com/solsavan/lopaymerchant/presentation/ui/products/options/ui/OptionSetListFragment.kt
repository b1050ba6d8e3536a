/*
 * Renders a searchable list of option sets with a loader, a search field and a two-button footer,
 * and turns the view model's navigation and action state into screen changes. The view model
 * exposes its option sets and search query directly, and the composable reads them alongside the
 * state. onBeforeStateChange handles navigation: it opens the details or tax screens, or hands the
 * chosen variants and sets back through a fragment result and closes the activity. After returning
 * from details, a fragment-result listener forwards the result and schedules a refresh.
 * onAfterStateChange only shows the removal-complete dialog.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import app.velvelix.base.CollectionAction
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.result.ResultListenerAdapter
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.setupBackHandler
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.options.viewModel.OptionsViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.composables.others.FadeInOut
import com.sybevex.core.ui.composables.text.SearchInputField
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CreateOptionSet
import app.analytics.events.EditOptionSetEvent
import app.analytics.events.OptionSetsEvent
import options.NavigateBack
import options.NavigateToCreateProductWithBundle
import options.NavigateToUpdateOptionSet
import options.OptionsState
import options.ShowRemovalComplete
import options.TaxListState
import theme.LocalSpacing

/**
 * Overrides the base fragment's state hooks, typed to OptionsState, CollectionAction and
 * OptionsViewModel, so each state emitted by the view model is delivered to the methods below.
 */
@AndroidEntryPoint
class OptionSetListFragment
    : Hilt_OptionSetListFragment<
    OptionsState,
    CollectionAction,
    OptionsViewModel
>() {

    // viewModels() scopes the view model to this fragment, so the list and search query survive
    // configuration changes while the fragment stays alive.
    override val viewModel: OptionsViewModel by viewModels()
    // Screen name handed to analytics for this fragment.
    override val analyticsScreen: EventType = OptionSetsEvent

    //region Localisation keys
    private val ctaTitle get() = localisationService.optionSetListCreateNewCta
    private val searchHint get() = localisationService.posSearchTitle
    //endregion

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        // The base must finish its setup before the arguments are handed to the dispatcher.
        super.onCreate(savedInstanceState)
        // The product form's chosen sets arrive as the arguments.
        arguments?.let { CallbackDispatcher(this, 1)(it) }
    }

    // Only the navigation field is inspected here, and navigation states not listed below do
    // nothing.
    override fun onBeforeStateChange(viewModelState: OptionsState) {

        when (viewModelState.navigation) {
            NavigateBack -> {
                navigateTo(R.id.action_optionSetListFragment_to_productsOptionSetDetailsFragment)
                // Registered after navigating so a result sent back under this key is passed to
                // the adapter first, then triggers a delayed reload of the list. Registering again
                // for the same key replaces the earlier listener.
                setFragmentResultListener("fragment_result_listener") { key, bundle -> ResultListenerAdapter(this, 21)(key, bundle); triggerDelayedAction { viewModel.refreshOptionSets() } }
                analyticsService.logEvent(CreateOptionSet)
            }
            is TaxListState -> {
                // Opens the tax list with an empty bundle and logs the same event as the create
                // branch.
                navigateTo(R.id.action_optionSetListFragment_to_taxListFragment, android.os.Bundle())
                analyticsService.logEvent(CreateOptionSet)
            }
            is NavigateToUpdateOptionSet -> {
                // Passes the tapped option set to the details screen under the key that the
                // product form also uses for chosen sets.
                val args = bundleOf(
                    "selected_option_sets" to viewModelState.navigation.optionSet
                )
                // Navigates only when the current destination allows this action, unlike the plain
                // navigateTo used above.
                navigateIfDestination(
                    actionId = R.id.action_optionSetListFragment_to_productsOptionSetDetailsFragment,
                    args = args,
                )
                setFragmentResultListener("fragment_result_listener") { key, bundle -> ResultListenerAdapter(this, 21)(key, bundle); triggerDelayedAction { viewModel.refreshOptionSets() } }
                analyticsService.logEvent(EditOptionSetEvent)
            }
            is NavigateToCreateProductWithBundle -> {
                val navigation = viewModelState.navigation
                // The key and bundle names must match what the product form reads, and the result
                // is set before the activity is closed.
                setFragmentResult(
                    "VARIANT_SELECTION_LISTENER",
                    bundleOf(
                        "selected_variants" to navigation.variants,
                        "selected_option_sets" to navigation.selectedOptions,
                    )
                )
                exitFragmentActivity()
            }
            else -> {}
        }
    }

    // Runs after the state is applied. The alert fills the body's {{name}} placeholder with the
    // removed set's title, so a set titled "Size" appears by name in the message.
    override fun onAfterStateChange(state: OptionsState) {
        if (state.action is ShowRemovalComplete) {
            dialogUtils.showAlertDialog(
                localisationService.optionSetDeletedTitle,
                localisationService.optionSetDeletedBodyNew
                    .replaceAllPairs("{{name}}" to state.action.title),
                requireContext(),
                startPadding = true
            )
        }
    }

    @Composable
    override fun MainContent(state: OptionsState) {

        // System back closes the whole activity rather than popping back within it.
        setupBackHandler { exitFragmentActivity() }

        (requireActivity() as ProductsActivity).setToolbarTitle(
            localisationService.optionSetListTitle
        )

        val spacing = LocalSpacing.current

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {

            // Collected as state so typing in the search field recomposes the list filter.
            val searchText = viewModel.searchQuery.collectAsState()

            // Refs
            val (searchBarRef, listRef, headerRef, ctaRef) = createRefs()

            // Loader
            FadeInOut(
                modifier = Modifier.constrainAs(searchBarRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                visible = state.isLoading() && viewModel.optionSets.isEmpty()
            )

            // Header, only shown once option sets exist
            if (viewModel.optionSets.isNotEmpty()) {
                SearchInputField(
                    text = searchText.value,
                    hint = searchHint,
                    modifier = Modifier
                        .padding(start = spacing.defaultSpacing, top = spacing.extraSmall, end = spacing.defaultSpacing, bottom = spacing.small)
                        .constrainAs(headerRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.Companion.fillToConstraints
                        }
                        .fillMaxWidth()
                        .height(40.dp),
                    onValueChange = { viewModel.onSearchValueChanged(it) }
                )
            }

            // Content
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .constrainAs(listRef) {
                        // Anchors to the parent top when the header is absent, because headerRef
                        // is then never laid out.
                        top.linkTo(if (viewModel.optionSets.isEmpty()) parent.top else headerRef.bottom)
                        bottom.linkTo(ctaRef.top)
                        height = Dimension.Companion.fillToConstraints
                    },
                contentPadding = spacing.defaultPadding,
                content = {
                    val filteredOptions = viewModel.optionSets.filter {
                        // Case-insensitive substring match on the name, so "siz" keeps "Size" and
                        // "SIZES".
                        it.optionName.contains(searchText.value, ignoreCase = true)
                    }
                    items(filteredOptions) { option ->
                        VariantCell(
                            option = option,
                            onEdit = { viewModel.onEditOptionSetTap(option.id) },
                            onRemove = { viewModel.onRemoveOptionSetTap(option.id) }
                        )
                    }
                }
            )

            // Button
            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(ctaRef) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                title = if (viewModel.optionSets.isNotEmpty()) localisationService.ctaNext else ctaTitle,
                subTitle = ctaTitle,
                enablePrimaryCta = viewModel.optionSets.isNotEmpty(),
                onPrimaryCtaTap = { viewModel.onNextTap() },
                onSecondaryCtaTap = { viewModel.onCreateNewOptionSetTap() }
            )
        }
    }
}
