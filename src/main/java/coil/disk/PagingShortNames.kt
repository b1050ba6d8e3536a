package coil.disk

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/** The paged list's load states and their refresh state, under the short names the composed lists read. */
fun LazyPagingItems<*>.c(): CombinedLoadStates = loadState
val CombinedLoadStates.a: LoadState get() = refresh
