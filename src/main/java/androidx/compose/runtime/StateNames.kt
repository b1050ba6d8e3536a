package androidx.compose.runtime

/** An int state's value. */
fun IntState.q(): Int = intValue

/** A float state's value. */
fun FloatState.q(): Float = floatValue
