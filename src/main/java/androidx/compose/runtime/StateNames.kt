package androidx.compose.runtime

/** The type of the composer's empty-slot marker. */
typealias h0_2 = Any

/** A state a composable body reads. */
typealias V0_2<T> = State<T>

/** A state a composable body reads and writes. */
typealias g0_2<T> = MutableState<T>

/** What the composer builds nodes through. */
typealias a_2 = Applier<*>

/** An int state's value. */
fun IntState.q(): Int = intValue

/** A float state's value. */
fun FloatState.q(): Float = floatValue
