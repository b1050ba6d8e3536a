package androidx.compose.ui

/** A modifier's node. */
typealias o_2 = Modifier.Node
