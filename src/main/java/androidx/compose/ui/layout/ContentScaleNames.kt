package androidx.compose.ui.layout

/** ContentScale's companion values under the short names the app reads them by (see i_2). */
val ContentScale.Companion.d: ContentScale get() = i_2.d
