package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UiItem

/** Any list row (header or item), under the name the delivery payment rows use. */
typealias RowItemModel = UiItem
