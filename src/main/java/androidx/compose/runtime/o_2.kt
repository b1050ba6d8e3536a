@file:OptIn(InternalComposeApi::class)
@file:JvmName("ComposerShortNames")

package androidx.compose.runtime

/**
 * The composer as composed code drives it by hand: groups, remembered slots, nodes, change checks
 * and composition locals, each by its short name. The runtime hands every body its own Composer,
 * and the short names are extensions on it. Java bodies take a
 * Composer and call ComposerShortNames.X(composer, ...).
 */

val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
val Composer.a: Applier<*> get() = applier

/** Whether this call may be skipped. */
fun Composer.D(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
fun Composer.M(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
fun Composer.X(key: Int) = startReplaceGroup(key)
fun Composer.Y(key: Int) = startReplaceableGroup(key)
fun Composer.Z(key: Int): Composer = startRestartGroup(key)

/** Ends the current node when isNode, else the current group. */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()

/** The restart body of the group that u() ended; composed code only sets it. */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>
    get() = throw UnsupportedOperationException("The restart body is set, never read")
    set(block) = updateScope(block as (Composer, Int) -> Unit)

fun Composer.b0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.k0() = useNode()
fun Composer.s() = endNode()
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.c(value: Float): Boolean = changed(value)
fun Composer.d(value: Int): Boolean = changed(value)
fun Composer.e(value: Long): Boolean = changed(value)
fun Composer.f(value: Any?): Boolean = changed(value)
fun Composer.g(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** Runs [content] in [composer]: the compiled-form entries beside Kotlin composables run their composable this way. */
@Suppress("UNCHECKED_CAST")
fun inComposer(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(composer, 0)
