/*
 * Wraps content as a row-scope function: each call either takes the R() branch or invokes content
 * with state, the composer and a flag derived from rowIndex.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.a_2
import kotlin.Unit
import kotlin.jvm.functions.Function3

/**
 * Content block of a SwipeToDismissBox that invokes [content] with [state],
 * unless the composer can skip it.
 */
class SwipeToDismissContent(
    val content: a_2,
    val state: Any?,
    val rowIndex: Int
) : Function3<RowScope, Composer?, Int, Unit> {

    override fun invoke(
        p1: RowScope,
        p2: Composer?,
        p3: Int
    ) {
        if ((p3 and 0x11) == 16 && (p2 as ComposerImpl).D()) {
            p2.R()
        } else {
            // (rowIndex shr 3) and 8 is 8 only when bit 6 is set, so 64 or 72 give 8 and 8 gives
            // 0; p2 must be non-null on this branch.
            content.invoke(state, p2!!, (rowIndex shr 3) and 8)
        }
    }
}
