/*
 * Mutable install referrer record; timestamps default to 0 and strings to null.
 */
package app.referrer

data class InstallReferrerResult(
    var appStore: String? = null,
    var latestInstallTimestamp: Long = 0L,
    var latestRawReferrer: String? = null,
    var latestClickTimestamp: Long = 0L,
)
