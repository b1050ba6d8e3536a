package androidx.compose.ui.text

/** The app's own class in this package: a tapped annotation of a text, [a] being the value it carries (a highlight's link). */
class e_2(val a: String)
