package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p

/**
 * String joining helpers.
 */
object a_2 {
    /** The element [offset] places from the end of [list]: 1 gives the last. */
    @JvmStatic
    fun f(offset: Int, list: List<*>): Any? = list[list.size - offset]

    @JvmStatic
    fun z(first: String, second: String): String = first + second

    @JvmStatic
    fun j(first: String, second: String): String = first + second

    /** Appends [value] then [suffix] to [builder] and returns the text (a data class's toString tail). */
    @JvmStatic
    fun h(value: Int, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()

    /** Opens the groups [outerKey] and [innerKey] and returns the slot the inner one holds. */
    @JvmStatic
    fun g(composer: Composer, outerKey: Int, innerKey: Int): Any? {
        composer.startReplaceableGroup(outerKey)
        composer.startReplaceableGroup(innerKey)
        return composer.rememberedValue()
    }

    /** Closes three groups in turn, each a node where its flag is set (a layout's content, its node, its group). */
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.p(first)
        composer.p(second)
        composer.p(third)
    }

    /** Runs the box's inner [content] in [composer] with [changed], then closes the node ([isNode]) or group it sits in. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun t(changed: Int, content: Function2<*, *, *>, composer: Composer, composerImpl: Composer, isNode: Boolean) {
        (content as (Composer, Int) -> Unit)(composer, changed)
        if (isNode) composerImpl.endNode() else composerImpl.endReplaceGroup()
    }
}
