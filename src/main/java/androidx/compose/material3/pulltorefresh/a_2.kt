package androidx.compose.material3.pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The app's own class in this package: the pull-to-refresh defaults (the library's
 * PullToRefreshDefaults) as the composed code reaches them, through its instance [a].
 */
@OptIn(ExperimentalMaterial3Api::class)
object a_2 {
    @JvmField val a: a_2 = this

    /** The refresh indicator for callers that hand in their composer; defaults bit 32 keeps the library's threshold. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier, containerColor: Color, color: Color, threshold: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            PullToRefreshDefaults.Indicator(
                state, isRefreshing, modifier, containerColor, color,
                if (defaults and 32 != 0) PullToRefreshDefaults.PositionalThreshold else threshold.dp,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
