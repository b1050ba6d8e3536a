package androidx.compose.runtime

/** An int that a composable keeps as state. */
interface d0_2

/** The int state itself: q() reads it and s() writes it, so that its readers compose again. */
class J0_2(value: Int = 0) : d0_2 {
    private val state = mutableIntStateOf(value)

    fun q(): Int = state.intValue

    fun s(value: Int) {
        state.intValue = value
    }
}
