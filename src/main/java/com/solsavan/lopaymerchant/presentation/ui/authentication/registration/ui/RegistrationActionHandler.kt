/*
 * Serves as a no-argument click callback for the social registration screen, sending exactly one
 * view-model event each time it is invoked, with the event fixed by the case index given at
 * construction.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import android.content.Context
import com.solsavan.core.utils.extensions.AppHelpers
import app.account.RegisterUser
import com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui.SocialRegistrationActions

/**
 * Index 0 starts the Google sign-in. Any other index registers the user.
 */
class RegistrationActionHandler(val fragment: SocialRegistrationFragment, val caseIndex: Int) : () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> fragment.viewModel.onEvent(app.account.GoogleSignInEvent)
            else -> {
                // The context is fetched only on this branch, so the Google sign-in path never
                // needs one.
                val context: Context = fragment.requireContext()
                fragment.viewModel.onEvent(RegisterUser(AppHelpers.getPackageInfoCompat(context.packageManager, context.packageName).firstInstallTime))
            }
        }
    }
}
