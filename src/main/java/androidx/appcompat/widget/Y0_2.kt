package androidx.appcompat.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x_2

/**
 * String building helpers.
 */
object Y0_2 {
    /** Appends both values to the builder and returns its text. */
    @JvmStatic
    fun t(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

    /** The value between a prefix and a suffix. */
    @JvmStatic
    fun n(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    /** The running hash of a data class after one more field: (hash + hashCode of value) * multiplier. */
    @JvmStatic
    fun f(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** The running hash after one more non-null field. */
    @JvmStatic
    fun g(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier

    /** The running hash after one more boolean field. */
    @JvmStatic
    fun h(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** A new interaction source, stored as the composer's remembered value. */
    @JvmStatic
    fun j(composer: Composer): androidx.compose.foundation.interaction.MutableInteractionSource =
        androidx.compose.foundation.interaction.MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** Closes the group the caller opened around a colour's choice and hands back that colour. */
    @JvmStatic
    fun k(composer: Composer, isNode: Boolean, color: Long): x_2 {
        composer.p(isNode)
        return x_2(color)
    }

    /** The same for a Color. */
    @JvmStatic
    fun k(composer: Composer, isNode: Boolean, color: Color): x_2 = k(composer, isNode, color.value.toLong())

    /** Stores a layout node's composite key hash: remembered, then set on the node through block. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun y(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}
