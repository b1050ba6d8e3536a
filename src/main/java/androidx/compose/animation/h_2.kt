package androidx.compose.animation

/** The app's short names for the scope of an AnimatedContent transition (h_2, and k_2 as it is cast). */
typealias h_2 = AnimatedContentTransitionScope<*>
typealias k_2 = AnimatedContentTransitionScope<*>

/** The state the content leaves. */
fun AnimatedContentTransitionScope<*>.b(): Any? = initialState

/** The state the content goes to. */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
