package com.solsavan.lopaymerchant.presentation.ui.profile.state

/**
 * What the profile screen goes on to do once the user has passed the security check.
 */
enum class UpdateProfileActionType {
    UpdateProfile,
    EmailConfirmed,
    DeleteAccount,
}
