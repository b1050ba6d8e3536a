/*
 * Stores the result of a Google Play services Task on DigitalWalletService. A task value of 0
 * stores it as the token list, and any other value stores it as the wallet id.
 */
package com.solsavan.lopaymerchant.services

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class TaskCompleteListener (
    val digitalWalletService: DigitalWalletService,
    val task: Int
) : OnCompleteListener<Any> {
    // Listener functions
    private fun taskListFetcher(task: Task<Any>) {
        digitalWalletService.let { ds ->
            ds.tokens = if (task.isSuccessful) {
                task.result as List<TapAndPayToken>?
            } else {
                null
            }
        }
    }

    private fun walletIdFetcher(task: Task<Any>) {
        digitalWalletService.let { ds ->
            if (task.isSuccessful) {
                ds.supportService.updateUserAttributes(
                    attributes = arrayOf(
                        "digital_wallet" to "google"
                    )
                )
            }

            ds.walletId = if (task.isSuccessful) {
                task.result as String?
            } else {
                null
            }
        }
    }

    // Overriding functions
    override fun onComplete(task: Task<Any>) {
        when (this.task) {
            0 -> taskListFetcher(task)
            else -> walletIdFetcher(task)
        }
    }
}
