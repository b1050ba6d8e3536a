package androidx.compose.foundation.lazy

/** The lazy list's state, as the composed code names it. */
typealias q_2 = LazyListState

/** One laid-out item of a lazy list. */
typealias m = LazyListItemInfo

/** The list's layout info. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** The items laid out now. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** The count of all the list's items. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount

/** The item's index in the list. */
val LazyListItemInfo.a: Int get() = index
