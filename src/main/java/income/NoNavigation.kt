package income

import keyevent.BundleBuilder

/** The income-range sheet stays where it is. */
object NoNavigation : BundleBuilder()
