package androidx.compose.runtime

/** The composition locals in force, as the composed code names them. */
typealias n0_2 = CompositionLocalMap
