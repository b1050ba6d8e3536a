/*
 * Business onboarding states, each paired with the lowercase string value it maps to.
 */
package com.domain.data.dto.gettingStarted

enum class BusinessOnboardingStatus(val value: String) {
    Pending("pending"),
    Completed("completed"),
    MoreInformation("more_information"),
    VideoVerification("video_verification"),
}
