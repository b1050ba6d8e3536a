/*
 * Runs LazyColumn or LazyRow inside a composer that the caller passes in. Each method builds a
 * composable lambda and then calls it as a plain (Composer, Int) function with that composer and
 * 0, so the list joins the caller's composition. Every argument is resolved inside that lambda.
 * This means defaults that must run in a composition, such as rememberLazyListState() and
 * ScrollableDefaults.flingBehavior(), are evaluated in the given composer.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyColumn (a) and LazyRow (c) for callers that hand in their composer; a set bit of defaults
 * (one a parameter, in order) stands that parameter at the list's own default.
 */
object b {
    /**
     * The bits of defaults are: 1 modifier, 2 state, 4 content padding, 8 reverse, 16 arrangement,
     * 32 alignment, 64 fling, 128 scroll enabled. A null argument also falls back to the default,
     * so defaults 0 with a null state still gets rememberLazyListState().
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val reverse = defaults and 8 == 0 && reverseLayout
            LazyColumn(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 16 != 0 || verticalArrangement == null) {
                    // The default arrangement follows reverse, which is why reverse is worked out
                    // first. With defaults 16 and reverseLayout true the column gets
                    // Arrangement.Bottom. With defaults 24, bit 8 makes reverse false, so the
                    // column gets Arrangement.Top.
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else verticalArrangement,
                horizontalAlignment = if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
                content = content,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Uses the same bit order as a, with the arrangement and alignment taken in their row forms.
     * The content arrives untyped and is cast to a LazyListScope builder only when the row is
     * built.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?, verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // As in a, a set bit 8 forces reverse to false, and a set bit 128 forces userScrollEnabled
        // to true whatever was passed.
        val body: @Composable () -> Unit = {
            val reverse = defaults and 8 == 0 && reverseLayout
            LazyRow(
                modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                horizontalArrangement = if (defaults and 16 != 0 || horizontalArrangement == null) {
                    // The row's default follows reverse: Arrangement.End when reversed, otherwise
                    // Arrangement.Start.
                    if (reverse) Arrangement.End else Arrangement.Start
                } else horizontalArrangement,
                verticalAlignment = if (defaults and 32 != 0 || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = defaults and 128 != 0 || userScrollEnabled,
                content = content as (LazyListScope) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
