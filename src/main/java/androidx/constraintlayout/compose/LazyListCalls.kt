package androidx.constraintlayout.compose

import androidx.compose.foundation.lazy.LazyListScopeCalls

/**
 * Lets the composed code's `n_2.b(...)` reach [LazyListScopeCalls]: the files that make that call
 * import this package whole, and the type n_2 (the lazy list's scope) can hold no such call.
 */
val n_2: LazyListScopeCalls get() = LazyListScopeCalls
