@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.graphics

/** The platform colour filters of a tint and blend mode (API 29 and up), as composed code builds them. */
object p_2 {
    /** The helper itself, as composed code reads it before calling [a]. */
    val a: p_2 get() = this

    /** A platform filter blending [color] (packed) with [blendMode] (its ordinal in BlendMode's order). */
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(I_2.K(color), BlendMode(blendMode).toAndroidBlendMode())
}

/** The Compose colour filter of [color] (packed) blended with [blendMode], over its platform [filter]. */
fun o_2(color: Long, blendMode: Int, filter: android.graphics.ColorFilter): ColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode), filter)
