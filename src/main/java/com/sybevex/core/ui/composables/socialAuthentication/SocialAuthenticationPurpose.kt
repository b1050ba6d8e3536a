package com.sybevex.core.ui.composables.socialAuthentication

/** What the social sign-in buttons are shown for: signing in or signing up. */
enum class SocialAuthenticationPurpose { Login, Register }
