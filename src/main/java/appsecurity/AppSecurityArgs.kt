package appsecurity

/** The app-security sheet's result bundle, as the callback dispatcher names it. */
typealias AppSecurityArgs = security.SecurityEventActivityResult

/** The same result under the name the result dispatcher sends. */
typealias SecurityResultReceived = security.SecurityEventActivityResult
