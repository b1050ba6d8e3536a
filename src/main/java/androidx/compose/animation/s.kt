@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package androidx.compose.animation

/** The app's short name for the enter / exit pair of an AnimatedContent transition. */
typealias s = ContentTransform

/** The transition's size transform (what ContentTransform.using sets). */
var ContentTransform.d: SizeTransform?
    get() = sizeTransform
    set(value) {
        sizeTransform = value
    }
