package androidx.compose.foundation.pager

/** The app's names for a pager's state: the one remembered by rememberPagerState. */
typealias s = PagerState
typealias b = PagerState
