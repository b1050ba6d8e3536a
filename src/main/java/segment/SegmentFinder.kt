package segment

/** Finds word and non-whitespace boundaries around an offset of a text; -1 where there is none. */
interface SegmentFinder {
    fun nextNonWhitespace(location: Int): Int

    fun previousNonWhitespace(location: Int): Int

    fun nextWordBoundary(location: Int): Int

    fun previousWordBoundary(location: Int): Int
}
