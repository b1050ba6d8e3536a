package androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList

/**
 * The builder that PersistentList.builder() hands out: a mutable list to change in place.
 */
interface f_2 : MutableList<Any?>
