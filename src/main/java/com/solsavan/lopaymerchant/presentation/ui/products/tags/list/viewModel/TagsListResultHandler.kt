/*
 * Turns the result of a tag-list request into a TagsListStateAction and, as a side effect, updates
 * the view model's observable state. With handlerType 0 it adds the returned page of tags to the
 * view model's tagRows as switch rows and reshapes the rows where pages meet. It adds an info row
 * when there are no results and moves the page offset on when more remain. Any other handlerType
 * marks the list idle and returns the initial state carrying the result's error. The handler reads
 * and writes params, tagRows and several flags, so the view model must keep one row list across
 * pages.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.getRowType
import com.domain.domain.model.pos.TagsListDomainModel
import com.sybevex.core.ui.composables.uiList.SwitchItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.tags.TagSelectedAction
import app.tags.TagsListStateAction
import app.tags.UpdateTagAction
import app.theme.ColorPalette

/**
 * Because it implements a function type, an instance can be passed wherever a response-to-action
 * mapper is needed.
 */
class TagsListResultHandler(
    private val viewModel: TagsListViewModel,
    private val handlerType: Int,
) : (ResultResponse<TagsListDomainModel>) -> TagsListStateAction {
    override fun invoke(result: ResultResponse<TagsListDomainModel>): TagsListStateAction {
        // handlerType 0 handles a loaded page of tags, any other value a failed request
        return when (handlerType) {
            0 -> {
                // Offset 0 means a first page, so rows from an earlier load are dropped rather
                // than appended to.
                if (viewModel.params.pageOffset == 0) viewModel.tagRows.clear()

                // The cast throws if data is null or of another type, so this branch assumes a
                // successful response.
                val tagsList = result.data as TagsListDomainModel
                viewModel.listState.value = ListState.Idle
                if (tagsList.tags.isEmpty()) {
                    viewModel.isSelectAll.value = false
                    viewModel.nameFilter.value = viewModel.localisationService.tagsCreateCTA
                } else {
                    viewModel.isSelectAll.value = true
                    viewModel.nameFilter.value = viewModel.localisationService.ctaDone
                    viewModel.colorFilter.value = viewModel.localisationService.tagsCreateCTA
                }

                // The previous page's last row was shaped as the end of its group; turning it into
                // Between lets the new page continue that group. Only switch rows are changed.
                if (viewModel.tagRows.isNotEmpty()) {
                    val lastItem = viewModel.tagRows.last()
                    if (lastItem is SwitchItemData)
                        viewModel.tagRows[viewModel.tagRows.lastIndex] = lastItem.copy(
                            uiRowType = UIRowType.Between
                        )
                }

                // getRowType shapes each row within this page alone. When earlier rows exist, a
                // page-local First becomes Between and a one-item page's Single becomes Last. For
                // example, appending one tag after ten rows gives Last.
                tagsList.tags.forEachIndexed { index, tag ->
                    var rowType = tagsList.tags.getRowType(index, false)
                    if (viewModel.tagRows.isNotEmpty() && rowType == UIRowType.First) {
                        rowType = UIRowType.Between
                    } else if (viewModel.tagRows.isNotEmpty() && rowType == UIRowType.Single) {
                        rowType = UIRowType.Last
                    }

                    // isChecked is true when selectedTags holds a tag with the same id, and both
                    // callbacks route back through handleEvent.
                    viewModel.tagRows.add(
                        SwitchItemData(
                            uiRowOptions = if (tag.highlightDuringSale)
                                listOf(UIRowOption.IsActionable, UIRowOption.ShowSubtitle)
                            else listOf(UIRowOption.IsActionable),
                            uiRowType = rowType,
                            itemTag = tag.name,
                            itemTitle = tag.name,
                            isChecked = viewModel.selectedTags.find { it.id == tag.id } != null,
                            itemSubtitle = viewModel.localisationService.productEditTagsCustomerDisplayNew,
                            onCheck = { checked ->
                                viewModel.handleEvent(TagSelectedAction(tag, checked as Boolean))
                            },
                            onClick = {
                                viewModel.handleEvent(UpdateTagAction(tag))
                            },
                        )
                    )
                }

                //Empty state
                viewModel.isFirstLoad.value = tagsList.numberOfResults == 0
                // The info row is added only when the total result count is zero.
                if (viewModel.isFirstLoad.value)
                    viewModel.tagRows.add(
                        StandardItemData(
                            uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.SmallWrappedText),
                            itemTitle = viewModel.localisationService.infoProductTagsBody,
                            uiRowType = UIRowType.Single,
                            imageVector = Icons.Outlined.Info,
                            imageVectorTint = ColorPalette.tertiary
                        )
                    )

                //Handle paging
                viewModel.hasMorePages.value = viewModel.tagRows.size < tagsList.numberOfResults
                // For example, with 50 results and 20 rows held, the offset goes from 0 to 1 for
                // the next request.
                if (viewModel.hasMorePages.value)
                    viewModel.params = viewModel.params.copy(pageOffset = viewModel.params.pageOffset + 1)


                // Both branches return a fresh initial state and differ only in the base state.
                viewModel.initialState().copy(baseState = viewModel.initialState().baseState.idle())
            }

            else -> {
                // listState is reset to Idle on failure, as it is on success.
                viewModel.listState.value = ListState.Idle
                viewModel.initialState().copy(baseState = viewModel.initialState().baseState.failure(result.error))
            }
        }
    }
}
