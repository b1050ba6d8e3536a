package com.solsavan.core.enums

/**
 * Where a moving element is in its animation.
 */
enum class AnimatePosition {
    Start,
    Finish,
}
