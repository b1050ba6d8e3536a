/*
 * Maps a lazy grid index to its content type by looking up items[index]; an out-of-range index
 * throws.
 */
package com.sybevex.core.ui.composables.pos.grid

class FolderGridContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
