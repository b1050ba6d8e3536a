/*
 * Provides two shared constraint blocks for ConstrainScope, picked by kind and held as companion
 * singletons so callers reuse one instance per variant.
 */
package com.solsavan.lopaymerchant.presentation.ui.history.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class HistoryConstraints(val kind: Int) : (ConstrainScope) -> Unit {

    // Each link uses a zero margin; 6 marks the remaining arguments as defaulted.
    override fun invoke(c: ConstrainScope) {
        // Kind 0 applies two links; every other kind, including 1, applies a single one.
        when (kind) {
            0 -> {
                l_2.b(c.e, c.c.c, 0f, 6)
                l_2.c(c.d, c.c.b, 0f, 6)
            }
            else -> l_2.b(c.g, c.c.e, 0f, 6)
        }
    }

    companion object {
        @JvmField
        val topConstraints: HistoryConstraints =
            HistoryConstraints(kind = 0)

        @JvmField
        val bottomConstraints: HistoryConstraints =
            HistoryConstraints(kind = 1)
    }
}
