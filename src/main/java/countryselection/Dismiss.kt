package countryselection

import keyevent.BundleBuilder

/**
 * Country sheets' action: close without a choice.
 */
object Dismiss : BundleBuilder()
