/*
 * Shows a searchable, paginated list of categories in a Compose layout and turns each user action
 * into an event for the view model. The view model state comes back through two hooks:
 * onBeforeStateChange acts on navigation values by opening the creation screen, returning a
 * selection, or setting an activity result, and onAfterStateChange shows a dialog when a delete
 * completes. MainContent reads view model fields directly, such as canSave, listState,
 * filteredListItems and searchQueryFlow, to decide which controls to draw. The canSave flag
 * switches between a layout with a search field and a single create button and a layout with no
 * search field.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.categories.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.analytics.events.CategoryListEvent
import app.analytics.ml.FragmentResultBus
import app.result.ResultListenerAdapter
import app.velvelix.base.CollectionAction
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import category.ArchiveCategory
import category.ArchiveToggle
import category.ui.CategoriesParams
import category.EditToggle
import category.LoadMoreCategories
import category.NavigateToCreateCategory
import category.ui.NavigateToCreateProduct
import category.ui.NavigateToUpdateCategory
import category.RefreshCategories
import category.ui.ShowDeleteComplete
import category.ToggleEdit
import com.solsavan.core.enums.ListState
import com.solsavan.core.enums.isLoadingOrPaginating
import com.solsavan.core.utils.extensions.observeEvents
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.products.ProductsActivity
import com.solsavan.lopaymerchant.presentation.ui.products.categories.viewModel.CategoriesViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.sybevex.core.ui.composables.text.SearchInputField
import dagger.hilt.android.AndroidEntryPoint
import kotlin.collections.ArrayList

/**
 * Fragment typed on CategoriesParams as its state, CollectionAction as its action and
 * CategoriesViewModel as its view model. It supplies the view model, the analytics screen, the
 * state hooks and the Compose content to its Hilt base.
 */
@AndroidEntryPoint
class CategoriesListFragment :
    Hilt_CategoriesListFragment<CategoriesParams, CollectionAction, CategoriesViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so the instance survives recomposition and
     * configuration changes while the fragment lives.
     */
    private val viewModelDelegate: CategoriesViewModel by viewModels()

    override val viewModel: CategoriesViewModel
        get() = viewModelDelegate

    /**
     * Reacts to one-off effects after the state is applied. Only ShowDeleteComplete is handled and
     * any other effect is ignored.
     */
    override fun onAfterStateChange(state: CategoriesParams) {
        when (state.effect) {
            is ShowDeleteComplete -> {
                val title = localisationService.categoriesDeleteCtaTitle
                // Replaces every "{{name}}" placeholder with the deleted category's title. For
                // example, "{{name}} was deleted" with title "Drinks" becomes "Drinks was
                // deleted".
                val cta_body = localisationService.categoriesDeleteCtaBody.replace("{{name}}" , state.effect.title)
                dialogUtils.showAlertDialog(title, cta_body, requireContext(), true)
            }
        }
    }

    /**
     * Handles navigation before the new state is drawn. Each case either leaves for another
     * destination or ends the host activity.
     */
    override fun onBeforeStateChange(viewModelState: CategoriesParams) {
        when (viewModelState.navigation) {
            is NavigateToCreateCategory -> {
                // Opens the creation screen with FROM_CREATE set to false, so that screen can tell
                // it was not reached from product creation.
                navigateIfDestination(
                    R.id.action_categoriesSelection_to_productCreation,
                    bundleOf("FROM_CREATE" to false)
                )
                // Registered after navigating so that any result sent under this key, whatever its
                // bundle, makes the list reload through RefreshCategories.
                FragmentResultBus.listen(
                    this,
                    "fragment_result_listener"
                ) { _, _ ->
                    viewModel.handleEvent(RefreshCategories)
                }
            }

            is NavigateToCreateProduct -> {
                // Three ways to return a selection: to the product creation flow with FROM_CREATE
                // true, as an activity result for a filter, or to the product flow without the
                // flag.
                if (viewModelState.navigation.isFromCreateProduct) {
                    FragmentResultBus.send(
                        this,
                        "PRODUCT_CATEGORY_LISTENER",
                        bundleOf(
                            "display_text" to viewModelState.navigation.displayText,
                            "selected_categories" to viewModelState.navigation.selectedCategories,
                            "FROM_CREATE" to true
                        )
                    )
                } else if (viewModelState.navigation.isForFilter) {
                    // putStringArrayListExtra needs an ArrayList, so the selected ids are copied
                    // into one here.
                    val data = Intent().putStringArrayListExtra(
                        "selected_categories",
                        ArrayList(viewModelState.navigation.selectedCategoryIds)
                    )
                    // With RESULT_OK and the ids attached, the activity that launched this one for
                    // a result can read "selected_categories".
                    requireActivity().setResult(RESULT_OK, data)
                } else {
                    FragmentResultBus.send(
                        this,
                        "PRODUCT_CATEGORY_LISTENER",
                        bundleOf(
                            "display_text" to viewModelState.navigation.displayText,
                            "selected_categories" to viewModelState.navigation.selectedCategories
                        )
                    )
                }
                // Runs after every branch above, so the selection is sent or set before the
                // activity is left.
                exitFragmentActivity()
            }

            is NavigateToUpdateCategory -> {
                // Reuses the creation destination but passes the category to update under
                // "selected_categories" instead of the FROM_CREATE flag.
                navigateIfDestination(
                    R.id.action_categoriesSelection_to_productCreation,
                    bundleOf("selected_categories" to viewModelState.navigation.categoryToUpdate)
                )
                FragmentResultBus.listen(this, "fragment_result_listener", ResultListenerAdapter(this, 20))
            }
        }
    }

    override val analyticsScreen: EventType
        get() = CategoryListEvent.CATEGORY_LIST

    @Composable
    override fun MainContent(
        state: CategoriesParams,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // The cast throws if this fragment is hosted by any activity other than ProductsActivity.
        val activity = (requireActivity() as ProductsActivity)
        // Called in the composable body, so the title is set again on every recomposition.
        activity.setToolbarTitle(localisationService.categoriesListTitle)

        // Forwards each value delivered to the lambda straight to the view model's handleEvent.
        observeEvents(this) {
            viewModel.handleEvent(it)
        }

        val lazyListState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the boolean result changes, not on
        // every scroll offset change.
        val shouldStartPaginate = remember {
            derivedStateOf {
                lazyListState.canPaginate2Items(viewModel.listSize)
            }
        }
        // Loads the next page once the list is scrolled far enough and nothing is loading
        LaunchedEffect(key1 = shouldStartPaginate.value) {
            // The Idle check stops a second page request while one is loading. Because the effect
            // is keyed on the boolean, it runs again only when the value flips, so a value that
            // stays true after a load does not request another page.
            if (shouldStartPaginate.value && (viewModel.listState.value == ListState.Idle)) {
                viewModel.handleEvent(LoadMoreCategories)
            }
        }

        ConstraintLayout(
            modifier = Modifier
                .background(colorScheme.surface)
                .fillMaxSize()
        ) {

            // References used to stack the search field, the list and the bottom button
            // vertically.
            val (search, categoryCols, saveButton) = createRefs()
            val searchText = viewModel.searchQueryFlow.collectAsState()
            // The search field is drawn only while canSave is false. Typing sends the text to
            // searchCategories, and the field shows the view model's searchQueryFlow.
            if (!viewModel.canSave.value) {
                SearchInputField(
                    modifier = Modifier
                        .constrainAs(search) {
                            linkTo(start = parent.start, end = parent.end)
                        }
                        .padding(spacing.defaultSpacing)
                        .fillMaxWidth(1.0f)
                        .height(40.dp),
                    text = searchText.value,
                    placeholder = localisationService.posSearchTitle,
                    onValueChange = {
                        viewModel.searchCategories(it)
                    }
                )
            }
            // The modifier is built first and handed to LazyColumn through let. It pins the list
            // between the search field's bottom and the button's top.
            Modifier
                .padding(horizontal = spacing.defaultSpacing)
                .fillMaxWidth()
                .constrainAs(categoryCols) {
                    linkTo(top = search.bottom, bottom = saveButton.top)
                    linkTo(start = parent.start, end = parent.end)
                }.let {
                    LazyColumn(
                        modifier = it,
                        state = lazyListState
                    ) {
                        // Rows come from filteredListItems, but the toggle handler below takes its
                        // index from the full listItems. indexOf gives -1 if the item is not in
                        // that list.
                        items(items = viewModel.filteredListItems) { item ->
                            CollectionViewItem(
                                item = item,
                                search = searchText.value,
                                typography = typography,
                                colors = colorScheme,
                                spacing = spacing,
                                onClicked = {
                                    viewModel.handleEvent(NavigateToUpdateCategory(item))
                                },
                                onArchived = { item, isEdit ->
                                    if (isEdit) {
                                        // In edit mode the archive action is sent as a toggle
                                        // carrying the edit flag. Outside edit mode the category
                                        // is archived directly. The lambda's item parameter
                                        // shadows the row item.
                                        viewModel.handleEvent(
                                            ArchiveToggle(
                                                item = item,
                                                isEdit = isEdit
                                            )
                                        )
                                    } else {
                                        viewModel.handleEvent(ArchiveCategory(item))
                                    }
                                },
                                onEdit = {
                                    viewModel.handleEvent(EditToggle(it))
                                },
                                canSave = viewModel.canSave.value,
                                onToggleSelected = {
                                    viewModel.queueIndex = viewModel.listItems.indexOf(it)
                                    viewModel.handleEvent(ToggleEdit(item))
                                },

                            )
                        }
                        // A loader row is added after the items, driven by the current listState.
                        loaderItem(viewModel.listState.value)
                    }
                }
            // The single create button appears only when canSave is true and the list is neither
            // loading nor paginating. Any other case shows the two-button bar.
            when (isLoadingOrPaginating(viewModel.listState.value) || !viewModel.canSave.value) {
                false -> {
                    ButtonView(
                        modifier = Modifier
                            .padding(spacing.defaultSpacing)
                            .constrainAs(saveButton) {
                                linkTo(start = parent.start, end = parent.end)
                                bottom.linkTo(parent.bottom)
                            },
                        onClick = {
                            viewModel.handleEvent(NavigateToCreateCategory)
                        },
                        text = localisationService.categoriesCreateCTA,
                    )
                }

                // Done sends ToggleEdit with null, unlike the row toggles, which pass an item. The
                // secondary button opens category creation.
                true -> {
                    ButtonView(
                        modifier = Modifier
                            .padding(spacing.defaultSpacing)
                            .constrainAs(saveButton) {
                                linkTo(
                                    start = parent.start,
                                    end = parent.end,
                                    startMargin = 4.0.dp,
                                    endMargin = 4.0.dp
                                )
                                bottom.linkTo(parent.bottom)
                            },
                        text = localisationService.ctaDone,
                        secondaryText = localisationService.categoriesCreateCTA,
                        hasSecondaryButton = true,
                        onClick = {
                            viewModel.handleEvent(ToggleEdit(null))
                        },
                        onSecondaryClick = {
                            viewModel.handleEvent(
                                NavigateToCreateCategory
                            )
                        }
                    )
                }
            }
        }
    }
}
