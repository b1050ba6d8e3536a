package androidx.compose.ui.graphics.vector

/** The path commands under the names the icon code builds them by. */
typealias l_2 = PathNode.MoveTo
typealias k_2 = PathNode.LineTo
typealias s = PathNode.RelativeLineTo

object h_2 {
    /** Closes the current contour. */
    @JvmField
    val c: PathNode = PathNode.Close
}
