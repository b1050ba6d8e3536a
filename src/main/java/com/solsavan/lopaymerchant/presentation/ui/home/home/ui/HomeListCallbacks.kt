/*
 * Three list callbacks share one Function2, chosen by kind. Kind 0 returns the item's itemTag as
 * its key. Kinds 1 and 2 only cast their arguments and return Unit, so they act as no-op
 * callbacks.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.reorder.ReorderItem
import kotlin.jvm.functions.Function2

class HomeListCallbacks(
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    companion object {
        val itemKeyProvider = HomeListCallbacks(0)
        val noOpCallback = HomeListCallbacks(1)
        val noOpReorderCallback = HomeListCallbacks(2)
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            0 -> {
                (p0 as Number).toInt()
                // The index argument is converted but does not affect the key, so two items with
                // equal itemTag values produce the same key.
                val data = p1 as StandardItemData
                return data.itemTag
            }
            1 -> {
                (p0 as Number).toInt()
                (p1 as Number).toInt()
                return Unit
            }
            else -> {
                // A non-ReorderItem argument throws ClassCastException here; otherwise nothing is
                // reordered.
                p0 as ReorderItem
                p1 as ReorderItem
                return Unit
            }
        }
    }
}
