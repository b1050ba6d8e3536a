package androidx.compose.ui.text.font

// The weights that code reads off FontWeight under their short names.

val FontWeight.Companion.l: FontWeight get() = FontWeight.Light

val FontWeight.Companion.m: FontWeight get() = FontWeight.Normal

val FontWeight.Companion.n: FontWeight get() = FontWeight.Medium

val FontWeight.Companion.o: FontWeight get() = FontWeight.SemiBold

val FontWeight.Companion.p: FontWeight get() = FontWeight.Bold

val FontWeight.Companion.q: FontWeight get() = FontWeight.ExtraBold
