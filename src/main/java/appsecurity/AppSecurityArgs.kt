package appsecurity

/** The app-security sheet's result bundle, as the callback dispatcher names it. */
typealias AppSecurityArgs = security.SecurityEventActivityResult
