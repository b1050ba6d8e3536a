package androidx.compose.foundation.pager

/** Sets a tab index held in an int state, as the pager callbacks call it. */
fun androidx.compose.runtime.MutableIntState.s(value: Int) { intValue = value }

/** The pager's current page, as the shop's pager callbacks read it. */
fun PagerState.j(): Int = currentPage
