package z7

/** The app's merged name for the Graph API request of the served facebook-core. */
typealias w_2 = com.facebook.GraphRequest
