@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package androidx.compose.animation

/** The transition's size transform (what ContentTransform.using sets). */
var ContentTransform.d: SizeTransform?
    get() = sizeTransform
    set(value) {
        sizeTransform = value
    }
