package com.solsavan.lopaymerchant.services

import android.content.Intent
import android.os.CountDownTimer
import androidx.core.os.bundleOf
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.blockScreen.BlockScreenActivity
import com.sybevex.core.ui.extensions.startActivityNewTask

/**
 * Timer responsible for locking the merchant profile after they have been inactive for a
 * passcode-protected duration.
 */
class PasscodeLockTimer constructor(
    private val lockManager: ProfileService,
    duration: Long
) : CountDownTimer(duration, 1000) {
    /**
     * We don't use this, needless to say that.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    /**
     * Event executed right after timer finished to its target duration.
     */
    override fun onFinish() {
        // A null merchant or security counts as passcode disabled, so the timer then ends without
        // locking.
        if (lockManager.merchant?.security?.passcodeEnabled == true) {
            // The device is marked locked before either branch launches the block screen, so the
            // flag is set whichever path runs.
            lockManager.userService.deviceStorage.setDeviceLocked(true)
            lockManager.activity?.let {
                it.startActivityNewTask(
                    BlockScreenActivity::class.java,
                    false,
                    bundleOf("start_destination_id" to R.id.lockScreenFragment)
                )
            } ?: run {
                // No foreground activity: start the block screen as a fresh task
                val context = lockManager.context
                val intent = Intent(context, BlockScreenActivity::class.java)
                // CLEAR_TASK only takes effect with NEW_TASK; together they discard the existing
                // task so Back cannot leave the block screen.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra(
                    "intent_bundle_extra",
                    bundleOf("start_destination_id" to R.id.lockScreenFragment)
                )
                context.startActivity(intent)
            }
        }
    }
}
