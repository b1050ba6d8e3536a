package androidx.compose.ui.semantics

/** The app's own name in this package for the receiver of a semantics block. */
typealias u_2 = SemanticsPropertyReceiver
