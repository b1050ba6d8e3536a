package androidx.compose.runtime

/** A float state the collectors set (a back gesture's progress). */
typealias c0_2 = MutableFloatState
typealias H0_2 = MutableFloatState

/** A state of any value type, read and set through getValue()/setValue(). */
typealias N0_2 = MutableState<*>
