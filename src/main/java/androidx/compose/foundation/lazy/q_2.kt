package androidx.compose.foundation.lazy

/** The list's layout info. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** The items laid out now. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** The count of all the list's items. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount

/** The item's index in the list. */
val LazyListItemInfo.a: Int get() = index
