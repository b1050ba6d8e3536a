package text

import java.text.BreakIterator

/** A word break iterator over the part [start]..[end] of a text. */
class TextSegmenter(val breakIterator: BreakIterator, private val start: Int, private val end: Int) {
    fun checkOffset(offset: Int) {
        require(offset in start..end) { "Invalid offset: $offset. Valid range is [$start , $end]" }
    }
}
