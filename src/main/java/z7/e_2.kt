package z7

/** The app's merged name for the access token manager of the served facebook-core. */
typealias e_2 = com.facebook.AccessTokenManager
