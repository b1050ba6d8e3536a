package androidx.compose.foundation.pager

import androidx.compose.ui.unit.Dp

/** A fixed page size as composed code builds it: the page width in dp, as a float. */
class g_2(pageSize: Float) : PageSize by PageSize.Fixed(Dp(pageSize))
