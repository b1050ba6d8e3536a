package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.a_2

/** [count] grid items in the compiled form: key, span, content type and the hand-made item content. */
fun LazyGridScope.r(
    count: Int, key: ((Int) -> Any)?, span: (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
    contentType: (Int) -> Any?, content: a_2,
) = items(count, key, span, contentType) { index -> content(this, index, currentComposer, 0) }
