package com.sybevex.core.ui.composables.verification

import androidx.compose.runtime.MutableState
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.UiRowComposables

/** A header's expand toggle (kind 1): flips [expanded], then runs the header's onClick where it has one. */
class ExpandToggleAction(private val data: HeaderItemModel, private val expanded: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 1) {
            expanded.value = !UiRowComposables.isExpanded(expanded)
            data.onClick?.invoke()
        }
    }
}
