package actions

import io.ktor.util.pipeline.h_2

/**
 * Base of the navigation a screen state hands to its screen.
 */
abstract class NavigationAction : h_2()
