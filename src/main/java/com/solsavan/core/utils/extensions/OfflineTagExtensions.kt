/*
 * Shows a text tag only while offline, for callers that hold a Composer rather than running inside
 * a composable. The tag is built as a composable lambda, cast to its (Composer, Int) form and
 * invoked with the given composer and a changed mask of 0.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import theme.LocalColorScheme
import theme.LocalSpacing
import theme.LocalTypography

/** The main screen's offline tag. */
object OfflineTagExtensions {
    /** The tag with [title], shown in [modifier] while the device is offline ([isConnected] false). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun showOfflineTag(title: String, isConnected: Boolean, modifier: Modifier, composer: Composer, changed: Int) {
        // Built as a composable lambda so Text and the theme locals can be used; the cast below
        // depends on such a lambda also being callable as (Composer, Int) -> Unit.
        val content: @Composable () -> Unit = {
            if (!isConnected) {
                // Nothing is emitted while connected, so the tag takes no space then.
                Text(
                    title,
                    modifier.background(LocalColorScheme.current.surface).padding(LocalSpacing.current.small),
                    style = LocalTypography.current.body,
                )
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
