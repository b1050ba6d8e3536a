/*
 * Content-type lambda that returns null for every item, shared through INSTANCE.
 */
package com.sybevex.core.ui.composables.pos.grid

class FolderGridDefaultContentType : (Any?) -> Nothing? {
    override operator fun invoke(item: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = FolderGridDefaultContentType()
    }
}
