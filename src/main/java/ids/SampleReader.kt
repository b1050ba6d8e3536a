package ids

/** Gives tracks ids [firstId], [firstId] + [step], ..., and format ids with [prefix] before them. */
class SampleReader(private val prefix: String, private val firstId: Int, private val step: Int) {
    var trackId = Int.MIN_VALUE
        private set
    var formatId = ""
        private set

    fun next() {
        trackId = if (trackId == Int.MIN_VALUE) firstId else trackId + step
        formatId = prefix + trackId
    }

    fun ensureInitialized() {
        check(trackId != Int.MIN_VALUE) { "next() must be called first." }
    }
}
