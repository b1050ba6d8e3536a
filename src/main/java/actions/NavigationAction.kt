package actions

<<<<<<< HEAD
/**
 * Base of the one-off actions a screen state carries (open a URL, ask for a delete confirmation...).
 */
abstract class NavigationAction
=======
import io.ktor.util.pipeline.h_2

/**
 * Base of the navigation a screen state hands to its screen.
 */
abstract class NavigationAction : h_2()
>>>>>>> p09
