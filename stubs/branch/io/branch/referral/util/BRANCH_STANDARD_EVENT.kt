// Stand-in for the deep-link SDK's standard event names (io.branch.referral.util.BRANCH_STANDARD_EVENT).
package io.branch.referral.util

enum class BRANCH_STANDARD_EVENT(private val eventName: String) {
    PURCHASE("PURCHASE");

    fun getName(): String = eventName
}
