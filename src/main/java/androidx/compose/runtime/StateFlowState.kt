package androidx.compose.runtime

import kotlinx.coroutines.flow.StateFlow

/** A state flow collected as state, the composer passed by hand (as v_2.r). */
fun <T> r(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> = v_2.r(flow, composer, changed)
