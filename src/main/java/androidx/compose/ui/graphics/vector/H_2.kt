package androidx.compose.ui.graphics.vector

/** Names a vector's groups take when built without one. */
object H_2 {
    const val DefaultGroupName = androidx.compose.ui.graphics.vector.DefaultGroupName
}
