package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The loader ([CommonComposables.loadingIndicator]) for callers that hand in their composer with the colour packed. */
object LoadingComposables {
    /** Defaults bit 8 leaves isLoading at its default: shown. */
    @JvmStatic
    fun loadingIndicator(strokeWidth: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier, isLoading: Boolean) =
        CommonComposables.loadingIndicator(strokeWidth, changed, defaults, Color(color.toULong()), composer, modifier, defaults and 8 != 0 || isLoading)
}
