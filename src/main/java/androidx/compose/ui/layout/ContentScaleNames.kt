package androidx.compose.ui.layout

/** ContentScale's companion values under the short names the app reads them by. */
val ContentScale.Companion.d: ContentScale get() = ContentScale.FillBounds
