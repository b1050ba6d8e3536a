package androidx.compose.ui.text.font

// The weights that code reads off FontWeight under their short names, the same as u_2's.

val FontWeight.Companion.l: FontWeight get() = u_2.l

val FontWeight.Companion.m: FontWeight get() = u_2.m

val FontWeight.Companion.n: FontWeight get() = u_2.n

val FontWeight.Companion.o: FontWeight get() = u_2.o

val FontWeight.Companion.p: FontWeight get() = u_2.p

val FontWeight.Companion.q: FontWeight get() = u_2.q
