@file:OptIn(InternalComposeApi::class)

package androidx.compose.runtime

/**
 * The composer as composed code drives it by hand: groups, remembered slots, nodes, change checks
 * and composition locals, each by its short name.
 */
interface o_2 : k_2 {
    val O: Boolean get() = inserting
    val P: Int get() = compoundKeyHash
    val a: Applier<*> get() = applier

    fun M(): Any? = rememberedValue()
    fun h0(value: Any?) = updateRememberedValue(value)
    fun X(key: Int) = startReplaceGroup(key)
    fun Y(key: Int) = startReplaceableGroup(key)
    fun Z(key: Int): Composer = startRestartGroup(key)

    /** Ends the current node when isNode, else the current group. */
    fun p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
    fun u(): ScopeUpdateScope? = endRestartGroup()
    fun b0() = startReusableNode()
    fun <T> l(factory: () -> T) = createNode(factory)
    fun k0() = useNode()
    fun s() = endNode()
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun c(value: Float): Boolean = changed(value)
    fun d(value: Int): Boolean = changed(value)
    fun f(value: Any?): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun <T> k(local: CompositionLocal<T>): T = consume(local)
}
