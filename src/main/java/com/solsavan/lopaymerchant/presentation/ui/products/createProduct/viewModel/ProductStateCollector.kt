/*
 * Receives flow results for the create-product screen and applies them to the shared view model,
 * with the constructor's type naming the flow. Category and tag lists set their empty flags and
 * show helper or placeholder text when empty, while option sets only set a flag. A product save
 * goes to handleResult with ProductResultHandler for success and failure, and an uploaded image
 * url is inserted into imageUrls. Any Failure emits the default state with the error attached, and
 * other result kinds are ignored.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.createProduct.viewModel

import app.analytics.events.PosProductImageAdded
import app.analytics.events.POSProductImageUploadedEvent
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.config.ImageResponseDomainModel
import com.domain.domain.model.pos.CategoryListDomainModel
import com.domain.domain.model.pos.OptionSetListDomainModel
import com.domain.domain.model.pos.TagsListDomainModel
import kotlinx.coroutines.flow.FlowCollector

// type: 0 categories, 1 tags, 2 option sets, 3 product save, otherwise image upload.
class ProductStateCollector(
    private val viewModel: CreateProductViewModel,
    private val type: Int,
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        when (type) {
            0 -> {
                when (value) {
                    is Success -> {
                        // A success whose data is not a CategoryListDomainModel makes this cast
                        // throw.
                        val category = value.data as CategoryListDomainModel
                        viewModel.isCategoriesEmpty = category.categories.isEmpty()

                        // An empty list shows the helper text. Otherwise the current categoryText
                        // value is written back unchanged, so the existing text stays.
                        val messageValue = if (category.categories.isEmpty()) {
                            viewModel.localisationService.productEditCategoryHelper
                        } else {
                            viewModel.categoryText.value
                        }
                        viewModel.categoryText.value =messageValue
                    }
                    is Failure -> viewModel.emitState(
                        viewModel.createDefaultState().copy(
                            baseState = viewModel.createDefaultState().baseState.failure(value.error),
                        ),
                    )
                    else -> {}
                }
                Unit
            }
            1 -> {
                when (value) {
                    is Success -> {
                        val tags = value.data as TagsListDomainModel
                        viewModel.isTagsEmpty = tags.tags.isEmpty()

                        // Same rule as categories: with no tags, the placeholder replaces the
                        // text.
                        val textValue = if (tags.tags.isEmpty()) {
                            viewModel.localisationService.productEditTagsPlaceholder
                        } else {
                            viewModel.tagsText.value
                        }
                        viewModel.tagsText.value = textValue

                    }
                    is Failure -> viewModel.emitState(
                        viewModel.createDefaultState().copy(
                            baseState = viewModel.createDefaultState().baseState.failure(value.error),
                        ),
                    )
                    else -> {}
                }
                Unit
            }
            2 -> {
                when (value) {
                    is Success -> viewModel.isOptionSetsEmpty = (value.data as OptionSetListDomainModel).optionSets.isEmpty()
                    is Failure -> viewModel.emitState(
                        viewModel.createDefaultState().copy(
                            baseState = viewModel.createDefaultState().baseState.failure(value.error),
                        ),
                    )
                    else -> {}
                }
                Unit
            }
            // Action 2 builds the saved-product navigation on success. Action 3 reaches
            // ProductResultHandler's failure branch.
            3 -> viewModel.handleResult(
                value,
                ProductResultHandler(viewModel, 2),
                ProductResultHandler(viewModel, 3),
            )
            else -> {
                when (value) {
                    is Success -> {
                        trackMixpanelEvent(viewModel.analyticsService, POSProductImageUploadedEvent)
                        val url = (value.data as ImageResponseDomainModel).url
                        val images = viewModel.imageUrls
                        // With size 1 the url goes to the front. With size n of 2 or more it goes
                        // to index n − 2, leaving the last two existing entries after it (size 3
                        // gives index 1).
                        val index = if (images.size == 1) 0 else images.lastIndex - 1
                        images.add(index, url)
                        trackMixpanelEvent(viewModel.analyticsService, PosProductImageAdded.INSTANCE)
                    }
                    is Failure -> viewModel.emitState(
                        viewModel.createDefaultState().copy(
                            baseState = viewModel.createDefaultState().baseState.failure(value.error),
                        ),
                    )
                    else -> {}
                }
            }
        }
    }
}
