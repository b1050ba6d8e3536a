package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier

/** The app's own class in this package: the semantics blocks that composed code adds to a modifier. */
object l_2 {
    /** [modifier] with [properties] set on its semantics, merging the descendants' when [mergeDescendants]. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
