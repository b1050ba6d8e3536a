package androidx.compose.animation

/** The state the content leaves. */
fun AnimatedContentTransitionScope<*>.b(): Any? = initialState

/** The state the content goes to. */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
