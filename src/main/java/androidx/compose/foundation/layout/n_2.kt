package androidx.compose.foundation.layout

/** align, as the composed code calls it on the box scope. */
fun BoxScope.b(modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment): androidx.compose.ui.Modifier =
    with(this) { modifier.align(alignment) }
