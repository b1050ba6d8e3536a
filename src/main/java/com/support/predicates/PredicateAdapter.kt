package com.support.predicates

/** A Kotlin predicate read as a java.util.function.Predicate's test: whether [predicate] holds for [value]. */
object PredicateAdapter {
    @JvmStatic
    fun matches(value: Any?, predicate: (Any?) -> Boolean): Boolean = predicate(value)
}
