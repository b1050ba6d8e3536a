/*
 * Maps a mode fixed at construction to one navigation step from ChargeFragment. Modes 1, 2 and 3
 * send ChargeOptionsAction, ChargeStartAction and ChargeInfoAction to the fragment's view model.
 * Mode 0 opens ConfigurationActivity in a new task, and any other value sends ChargeExitAction.
 * Each instance therefore always performs the same branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.config.ConfigurationActivity
import com.sybevex.core.ui.extensions.UiExtensions
import keyevent.BundleBuilder
import payment.ChargeExitAction
import payment.ChargeInfoAction
import payment.ChargeOptionsAction
import payment.ChargeStartAction

class ChargeNavigationHandler(
    val fragment: ChargeFragment,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            3 -> {
                fragment.viewModel.onEvent(ChargeInfoAction)
                return
            }
            0 -> {
                // The bundle tells ConfigurationActivity to start at smartSelectionFragment.
                // requireActivity throws if the fragment is not attached to an activity.
                val bundle: Bundle = BundleBuilder.of("start_destination_id" to R.id.smartSelectionFragment)
                val activity: FragmentActivity = fragment.requireActivity()
                UiExtensions.startActivityNewTask(activity, ConfigurationActivity::class.java, bundle = bundle)
                return
            }
            2 -> {
                fragment.viewModel.onEvent(ChargeStartAction)
                return
            }
            1 -> {
                fragment.viewModel.onEvent(ChargeOptionsAction)
                return
            }
            else -> {
                fragment.viewModel.onEvent(ChargeExitAction)
                return
            }
        }
    }
}
