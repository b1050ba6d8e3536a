@file:JvmName("UiListRows")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.dropdown.DropdownItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * Dropdown rows draw their face from a StandardItemData parent; enabling a dropdown shows that
 * face busy while its action (a download) runs, disabling it ends that.
 */
@Suppress("UNCHECKED_CAST")
fun <T> MutableList<T>.setDropdownEnabled(enabled: Boolean, message: String? = null) {
    for (index in indices) {
        val item = this[index]
        if (item is DropdownItemData) {
            val parent = item.parentData
            if (parent is StandardItemData) {
                this[index] = item.copy(parentData = parent.copy(isLoading = enabled)) as T
            }
        }
    }
}

@JvmName("setDropdownEnabledIn")
fun <T> setDropdownEnabled(items: MutableList<T>, enabled: Boolean, message: String? = null) =
    items.setDropdownEnabled(enabled, message)

/** A spinner row at the end of the list while the screen loads more. */
fun LazyListScope.addOptionalFooter(show: Boolean) {
    if (show) {
        item(key = "optionalFooter") {
            Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}

@JvmName("addOptionalFooterTo")
fun addOptionalFooter(scope: LazyListScope, show: Boolean) = scope.addOptionalFooter(show)
