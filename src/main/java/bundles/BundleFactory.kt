package bundles

/** The bundle builder under the name the result dispatcher calls. */
typealias BundleFactory = keyevent.BundleBuilder
