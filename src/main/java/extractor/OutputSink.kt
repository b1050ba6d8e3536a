package extractor

/** Hands out one output per track id, for a track of the given type. */
interface OutputSink {
    fun track(id: Int, type: Int): SampleOutput
}
