package com.sybevex.core.ui.composables.uiList

/** The description row under the name its click handlers read. */
typealias DescriptionItem = DescriptionItemData
