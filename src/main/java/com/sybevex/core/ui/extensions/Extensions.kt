package com.sybevex.core.ui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The keypad's helpers, for its composed code that hands in the composer. */
object Extensions {
    /** [size] sp kept from the user's font scale, so the keypad's digits keep one size. */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNUSED_PARAMETER")
    fun scaledFontSize(size: Float, composer: Composer): TextUnit = (size / composer.consume(LocalDensity).fontScale).sp

    /** A key's click area: a tap runs [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun keyClickable(modifier: Modifier, onClick: () -> Unit, composer: Composer): Modifier = modifier.clickable(onClick = onClick)
}
