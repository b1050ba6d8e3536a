package androidx.compose.foundation.lazy

import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.items

/** [count] items in the compiled form: key, content type and the hand-made item content. */
fun LazyListScope.r(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: a_2) =
    items(count, key, contentType, content)
