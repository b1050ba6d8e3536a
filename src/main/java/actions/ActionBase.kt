package actions

import com.solsavan.core.base.UseCaseKt

/**
 * Base of the one-off actions and navigation a screen state carries.
 */
abstract class ActionBase : UseCaseKt()
