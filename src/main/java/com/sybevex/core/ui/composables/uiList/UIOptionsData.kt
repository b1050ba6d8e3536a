package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UiItem

/** A row of an options list (the card options sheet's header, switch and standard rows). */
typealias UIOptionsData = UiItem
