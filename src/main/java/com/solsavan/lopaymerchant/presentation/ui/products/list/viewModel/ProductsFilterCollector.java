/*
 * Flow collector for ProductsViewModel that turns category and tag results into the filter section
 * of the products list. Categories come first: a successful category result overwrites the view
 * model's categories and only then starts the tag fetch. The tag result overwrites the tags and
 * rebuilds filterRows from both lists, so the rows depend on that order. A failure in either step
 * emits an error state.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.list.viewModel;

import products.filter.ProductsState;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.x_2;

import com.solsavan.core.base.ErrorStates;
import com.solsavan.core.base.ResultResponse.Failure;
import com.solsavan.core.base.ResultResponse;
import com.solsavan.core.base.ResultResponse.Success;
import com.solsavan.core.base.UIRowOption;
import com.solsavan.core.base.UIRowType;
import com.solsavan.core.utils.extensions.OthersKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.domain.data.local.LocalisationService;
import com.domain.domain.model.pos.CategoryListDomainModel;
import com.domain.domain.model.pos.ProductDomainModel;
import com.domain.domain.model.pos.TagDomainModel;
import com.domain.domain.model.pos.TagsListDomainModel;

import app.error.ErrorSource;
import app.theme.ColorPalette;
import app.ui.dropdown.DropdownItemData;
import app.ui.dropdown.DropdownOptionsItem;

import com.sybevex.core.ui.composables.filter.FilterComposableModel;
import com.sybevex.core.ui.composables.uiList.HeaderItemModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProductsFilterCollector implements FlowCollector {
    public final int index;
    public final ProductsViewModel viewModel;

    public ProductsFilterCollector(ProductsViewModel productsViewModel, int i) {
        this.index = i;
        this.viewModel = productsViewModel;
    }

    // Index 0 collects the categories and then fetches tags; any other index collects the tags and builds the filter rows
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (index) {
            case 0:
                {
                    ResultResponse response = (ResultResponse) obj;
                    ProductsViewModel productsViewModel = viewModel;
                    if (response instanceof Success) {
                        OthersKt.replaceListContents(productsViewModel.categories,
                                ((CategoryListDomainModel) response.getData()).getCategories());
                        ProductsViewModel$fetchProductTags$1 fetchTags = new ProductsViewModel$fetchProductTags$1(productsViewModel, null);
                        // Tags are requested only after categories succeed. So when the tag branch
                        // builds rows, categories already holds the new list.
                        BaseViewModel.triggerActionWithoutLoading(productsViewModel, productsViewModel.actionState, null, false, fetchTags, 6);
                    } else if (response instanceof Failure) {
                        ProductsState initialState = ProductsViewModel.initialState();
                        ProductsViewModel.initialState();
                        ErrorSource error = response.getError();
                        // The error is attached to a fresh initial state, not to the current one.
                        // The categories, tags and filterRows held in the view model stay as they
                        // were.
                        productsViewModel.emitState(ProductsState.copy$default(initialState, null, null, ErrorStates.fromError(error), 3));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultResponse response = (ResultResponse) obj;
                    ProductsViewModel productsViewModel = viewModel;
                    if (response instanceof Success) {
                        OthersKt.replaceListContents(productsViewModel.tags, ((TagsListDomainModel) response.getData()).getTags());
                        SnapshotStateList filterRows = productsViewModel.filterRows;
                        // Cleared before rebuilding so that a repeated tag emission replaces the
                        // rows instead of appending duplicates.
                        filterRows.clear();
                        ArrayList categories = productsViewModel.categories;
                        boolean noCategories = categories.isEmpty();
                        ArrayList tags = productsViewModel.tags;
                        // With both lists empty the section stays empty, and not even the header
                        // is added.
                        if (!noCategories || !tags.isEmpty()) {
                            LocalisationService localisationService;
                            filterRows.add(new HeaderItemModel(null, null, (localisationService = productsViewModel.localisationService).getFiltersTitle(),
                                    null, null, false, null, null, 0L, 0L, null, 2043));
                            if (!categories.isEmpty()) {
                                ArrayList options = new ArrayList<>(CollectionsKt.i(categories));
                                for (ProductDomainModel.CategoryDomainModel category : (ArrayList<ProductDomainModel.CategoryDomainModel>) categories) {
                                    String id = category.getId();
                                    String name = category.getName();
                                    // One option per category, carrying the category's name and
                                    // id.
                                    options.add(new DropdownOptionsItem(name, id, null, null, null, 28));
                                }
                                List items = CollectionsKt.toMutableList(options);
                                String clearAppliedLinkFilter = localisationService.getClearAppliedLinkFilter();
                                String clearAppliedLinkFilterTitle = localisationService.getClearAppliedLinkFilter();
                                long clearLinkColor = ColorPalette.lightOnError;
                                // A trailing clear option whose text and value both come from
                                // getClearAppliedLinkFilter, drawn in ColorPalette.lightOnError.
                                items.add(new DropdownOptionsItem(clearAppliedLinkFilterTitle, clearAppliedLinkFilter, null, null,
                                        new x_2(clearLinkColor), 12));
                                // The category row is First only when a tag row will follow. For
                                // example, 2 categories and 0 tags give a header plus one Single
                                // row.
                                UIRowType type = !tags.isEmpty() ? UIRowType.First : UIRowType.Single;
                                String categoryFilterText = productsViewModel.categoryFilterText;
                                // An empty selection text shows the no-categories placeholder
                                // instead.
                                String rowText = categoryFilterText.length() == 0 ? localisationService.getProductFiltersNoCategoriesSelected() : categoryFilterText;
                                String editFilter = localisationService.getEditFilter();
                                List rowOptions = CollectionsKt.listOf(UIRowOption.ShowImage);
                                String selectFilter = localisationService.getSelectFilter();
                                // Marks the row as filtered when listParams already holds any
                                // category ids.
                                boolean hasSelection = !productsViewModel.listParams.getCategoryIds().isEmpty();
                                FilterComposableModel filterModel = new FilterComposableModel(rowOptions,
                                        type, rowText, "TeamFilter", false, null, null, selectFilter, hasSelection, editFilter,
                                        new FilterRowCallback(1), 112);
                                // The category dropdown uses key "TeamFilter" and
                                // ProductsFilterHandler index 0. The tag row uses "TypeFilter" and
                                // index 1.
                                filterRows.add(new DropdownItemData(null, "TeamFilter", items, filterModel, new ProductsFilterHandler(productsViewModel, 0), 75));
                            }
                            if (!tags.isEmpty()) {
                                ArrayList options = new ArrayList<>(CollectionsKt.i(tags));
                                for (TagDomainModel tag : (ArrayList<TagDomainModel>) tags) {
                                    String id = tag.getId();
                                    // A tag without an id uses its name as the option value.
                                    if (id == null) {
                                        id = tag.getName();
                                    }
                                    String name = tag.getName();
                                    options.add(new DropdownOptionsItem(name, id, null, null, null, 28));
                                }
                                List items = CollectionsKt.toMutableList(options);
                                String clearAppliedLinkFilter = localisationService.getClearAppliedLinkFilter();
                                String clearAppliedLinkFilterTitle = localisationService.getClearAppliedLinkFilter();
                                long clearLinkColor = ColorPalette.lightOnError;
                                items.add(new DropdownOptionsItem(clearAppliedLinkFilterTitle, clearAppliedLinkFilter, null, null,
                                        new x_2(clearLinkColor), 12));
                                // Last when a category row sits above it. For example, 0
                                // categories and 3 tags give a header plus one Single tag row.
                                UIRowType type = !categories.isEmpty() ? UIRowType.Last : UIRowType.Single;
                                String tagFilterText = productsViewModel.tagFilterText;
                                // An empty tag selection text shows the no-tags placeholder.
                                String rowText = tagFilterText.length() == 0 ? localisationService.getProductFiltersNoTagsSelected() : tagFilterText;
                                String editFilter = localisationService.getEditFilter();
                                List rowOptions = CollectionsKt.listOf(UIRowOption.ShowImage);
                                String selectFilter = localisationService.getSelectFilter();
                                // The row shows as filtered when listParams holds any tag ids.
                                boolean hasSelection = !productsViewModel.listParams.getTagIds().isEmpty();
                                FilterComposableModel filterModel = new FilterComposableModel(rowOptions,
                                        type, rowText, "TypeFilter", false, null, null, selectFilter, hasSelection, editFilter,
                                        new FilterRowCallback(2), 112);
                                filterRows.add(new DropdownItemData(null, "TypeFilter", items, filterModel, new ProductsFilterHandler(productsViewModel, 1), 75));
                            }
                        }
                    } else if (response instanceof Failure) {
                        ProductsState initialState = ProductsViewModel.initialState();
                        ProductsViewModel.initialState();
                        ErrorSource error = response.getError();
                        // Same error handling as the category branch. The rows built from an
                        // earlier success are left in place.
                        productsViewModel.emitState(ProductsState.copy$default(initialState, null, null, ErrorStates.fromError(error), 3));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
