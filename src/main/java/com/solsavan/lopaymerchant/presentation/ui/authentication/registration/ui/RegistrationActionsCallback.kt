/*
 * A no-argument action that sends one registration event to the fragment's viewModel, chosen by
 * caseIndex. Index 0 starts Google sign-in, 1 opens the country picker, and any other index
 * registers the user with the app's install time.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.registration.ui

import app.account.GoogleSignInEvent
import app.account.OpenCountryPickerEvent
import app.account.RegisterUser
import com.solsavan.core.utils.extensions.getPackageInfoCompat

class RegistrationActionsCallback(
    @JvmField val fragment: RegistrationFragment,
    @JvmField val caseIndex: Int
) :
    () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> fragment.viewModel.onEvent(event = GoogleSignInEvent)
            1 -> fragment.viewModel.onEvent(event = OpenCountryPickerEvent)
            else -> {
                // requireContext throws if the fragment is not attached, so this branch must only
                // run while the fragment is on screen.
                val context = fragment.requireContext()
                // RegisterUser gets the firstInstallTime from this app's own package info, looked
                // up by its package name.
                fragment.viewModel.onEvent(
                    event = RegisterUser(
                        (context.packageManager.getPackageInfoCompat(
                            packageName = context.packageName
                        )
                            .firstInstallTime)
                    )
                )
            }
        }
    }
}
