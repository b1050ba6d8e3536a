package app.parser

/**
 * Reads a printer's status frame (automatic status back) out of whatever bytes arrived, trying
 * every offset in turn.
 */
internal class ByteParser : FrameParser() {
    override val isFinished: Boolean = false
}
