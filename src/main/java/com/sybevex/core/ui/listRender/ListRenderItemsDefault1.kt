/*
 * A one-argument function that ignores its input and always returns null.
 */
package com.sybevex.core.ui.listRender

object ListRenderItemsDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
