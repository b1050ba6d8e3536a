package screen

import androidx.work.z_2

/**
 * Base of the one-off actions (dialogs, results) a screen state hands to its screen.
 */
abstract class ScreenAction : z_2()
