package z7

/** The app's merged name for the Graph API request batch of the served facebook-core. */
typealias y_2 = com.facebook.GraphRequestBatch
