package com.solsavan.lopaymerchant.presentation.ui.products.tags.list.ui

import androidx.compose.runtime.Composable
import com.domain.domain.model.pos.TagDomainModel
import com.solsavan.core.base.UiItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent

/**
 * One tag row. The row carries its checked state and its own tap and switch callbacks, so
 * [isSelected], [isDeleteMode] and [onClick] stand unused.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TagView(item: UiItem, isSelected: Boolean, isDeleteMode: Boolean, onClick: (TagDomainModel, Int) -> Unit) =
    ListItemContent(data = item)
