package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import androidx.core.os.bundleOf
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.sybevex.core.ui.extensions.startActivityNewTask

/** The security-required dialogs' positive button: kind 0 opens passcode setup, any other two-factor setup. */
class MainActivityDialogActions(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() = activity.startActivityNewTask(
        SecurityActivity::class.java,
        bundle = bundleOf("start_destination_id" to if (kind == 0) R.id.setupPasscodeFragment else R.id.setupTwoFAFragment)
    )
}
