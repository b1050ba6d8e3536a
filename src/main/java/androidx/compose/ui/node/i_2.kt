package androidx.compose.ui.node

/** A modifier node that reads composition locals. */
typealias i_2 = CompositionLocalConsumerModifierNode
