package countryselection

import keyevent.BundleBuilder

/**
 * Country sheets' action: nothing to do.
 */
object NoAction : BundleBuilder()
