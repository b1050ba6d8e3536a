package com.sybevex.core.ui.composables.uiList

/** The description row's read-more link (kind 0): runs the row's onSeeMoreClick where it has one. */
class DescriptionItemActions(private val data: DescriptionItem, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) data.onSeeMoreClick?.invoke()
    }
}
