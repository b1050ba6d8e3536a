package androidx.compose.runtime

/** A composition local of any value, as the composed code holds one before reading it. */
typealias A = CompositionLocal<*>
