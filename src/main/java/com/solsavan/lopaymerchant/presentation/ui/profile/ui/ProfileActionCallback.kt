/*
 * Runs one profile-screen action when invoked, picked by the constructor integer. The values 0, 1
 * and 4, and any value outside 0 to 4, send ChangePasscode, LogOut, EditEmail or DeleteAccount to
 * the fragment's view model. The value 3 leaves through exitFragmentActivity, and 2 starts
 * IntroActivity as a new task.
 */
package com.solsavan.lopaymerchant.presentation.ui.profile.ui

import androidx.fragment.app.FragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.sybevex.core.ui.extensions.startActivityNewTask
import profile.ChangePasscode
import profile.DeleteAccount
import profile.EditEmail
import profile.LogOut

class ProfileActionCallback(val fragment: UpdateProfileFragment, val currentValue: Int) :
  Function0<Unit> {
  override fun invoke() {
    when (currentValue) {
      4 -> {
        fragment.viewModel.onEvent(EditEmail)
      }
      3 -> {
        fragment.exitFragmentActivity()
      }
      2 -> {
        // requireActivity throws if the fragment is not attached, so this action must run while it
        // is.
        val activity: FragmentActivity = fragment.requireActivity()
        activity.startActivityNewTask(IntroActivity::class.java, true)
      }
      1 -> {
        fragment.viewModel.onEvent(LogOut)
      }
      0 -> {
        fragment.viewModel.onEvent(ChangePasscode)
      }
      else -> {
        fragment.viewModel.onEvent(DeleteAccount)
      }
    }
  }
}
