/*
 * A shared function, reachable through INSTANCE, that ignores its argument and always returns
 * null.
 */
package com.sybevex.core.ui.composables.pos.grid

class FolderProductListItemsDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(product: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = FolderProductListItemsDefault1()
    }
}
