package dialog

/** The dialog actions a screen state carries: the same base as the other screens' actions. */
typealias Action = keyevent.BundleBuilder
