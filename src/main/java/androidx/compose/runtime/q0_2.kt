package androidx.compose.runtime

/** A composition local of any type. */
typealias q0_2 = CompositionLocal<Any?>
