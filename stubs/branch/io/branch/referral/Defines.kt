// Stand-in for the deep-link SDK's request constants (io.branch.referral.Defines): the JSON keys and
// request paths of the event calls that the app's analytics sends.
package io.branch.referral

object Defines {
    enum class Jsonkey(val key: String) {
        Revenue("revenue"),
        Google_Play_Store("Google_Play_Store"),
    }

    enum class RequestPath(val path: String) {
        TrackStandardEvent("v2/event/standard"),
        TrackCustomEvent("v2/event/custom"),
    }
}
