/*
 * Implements two unrelated lambdas behind one class, selected by kind: kind 0 fills a
 * LazyListScope with one carousel entry per element of the fragment's carousel items, and kind 1
 * applies row constraints to a ConstrainScope. The private constructor keeps untyped slots whose
 * meaning depends on kind. Each public constructor fills those slots, and invoke casts every slot
 * back to the type that constructor stored. A scope of the wrong type for the kind fails its cast
 * with ClassCastException.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.compose.foundation.lazy.r
import androidx.compose.runtime.*
import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.l_2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.ConstraintLinks
import com.sybevex.core.ui.composables.helper.RowVisibility
import com.sybevex.core.ui.extensions.ComposeScrollWatcher
import app.theme.Spacing

class HistoryRowContent private constructor(
    val kind: Int,
    val host: Any,
    val singleItem: Boolean,
    val dimens: Any?,
    val refs: Any?,
    val state: Any?,
) : (Any) -> Unit {

    /**
     * Kind 0 slots: the scroll watcher goes into refs and density into state, and singleItem is
     * forwarded to each item's content.
     */
    constructor(
        fragment: HistoryFragment,
        singleItem: Boolean,
        dimens: Spacing,
        composeScrollWatcher: ComposeScrollWatcher,
        density: androidx.compose.ui.unit.Density,
    ) : this(
        kind = 0,
        host = fragment,
        singleItem = singleItem,
        dimens = dimens,
        refs = composeScrollWatcher,
        state = density,
    )

    /**
     * Kind 1 slots: endLinked reuses the singleItem slot, while start, end and bottom land in
     * dimens, refs and state.
     */
    constructor(
        visibility: RowVisibility,
        start: ConstrainedLayoutReference,
        endLinked: Boolean,
        end: ConstrainedLayoutReference,
        bottom: ConstrainedLayoutReference,
    ) : this(
        kind = 1,
        host = visibility,
        singleItem = endLinked,
        dimens = start,
        refs = end,
        state = bottom,
    )

    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val fragment = host as HistoryFragment
                // The list is read when invoke runs, and this same list reference feeds both the
                // entry count and the factories built below.
                val list = fragment.viewModel().state().carouselItems
                // Registers one carousel entry per list element, as the inlined items() call does
                val contentType =
                    `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$1`.INSTANCE
                val size = list.size
                val contentTypeFactory =
                    `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$3`(contentType, list)
                val itemContent = `HistoryFragment$MainContent$1$3$1$2$1$1$invoke$$inlined$items$default$4`(
                    list,
                    singleItem,
                    dimens as Spacing,
                    refs as ComposeScrollWatcher,
                    state as androidx.compose.ui.unit.Density,
                )
                val content = androidx.compose.runtime.internal.a_2(true, -632812321, itemContent)
                (scope as androidx.compose.foundation.lazy.LazyListScope).r(size, null, contentTypeFactory, content)
            }
            else -> {
                val visibility = host as RowVisibility
                val c = scope as ConstrainScope
                val parent = c.c
                l_2.b(c.e, parent.c, 0f, 6)
                // Links to start's d when visibility.leadingVisible is true, otherwise to parent's
                // b.
                l_2.c(
                    c.d,
                    if (visibility.leadingVisible) (dimens as ConstrainedLayoutReference).d else parent.b,
                    0f,
                    6,
                )
                // endLinked picks end's b over parent's d for this link.
                l_2.c(
                    c.f,
                    if (singleItem) (refs as ConstrainedLayoutReference).b else parent.d,
                    0f,
                    6,
                )
                // The last link goes through ConstraintLinks.linkTo, which also receives the scope
                // itself.
                ConstraintLinks.linkTo(c.g, (state as ConstrainedLayoutReference).c, 0f, 6, c)
            }
        }
    }
}
