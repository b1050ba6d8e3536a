package com.solsavan.core.base

/** A row's tag: the rows that carry an itemTag return it as their title. */
val UiItem.itemTag: String? get() = getTitle()
