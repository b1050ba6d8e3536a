/*
 * Pairs a header with the rows under it; the items getter compiles as getRowItems.
 */
package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UiItem

data class HeaderListData(
    val header: HeaderItemModel,
    @get:JvmName("getRowItems") val items: List<UiItem>
) : UiItem()
