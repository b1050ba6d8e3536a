package androidx.compose.foundation.layout

/** The scope a Box hands its content, as the composed code names it. */
typealias n_2 = BoxScope

/** align, as the composed code calls it on the box scope. */
fun BoxScope.b(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
    with(this) { modifier.align(alignment) }
