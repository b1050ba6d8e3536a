/*
 * Handles the result of a token request. Only a successful task whose result is a non-empty string
 * gets passed to the view model's registerFCMToken. Failed tasks and null or empty results are
 * dropped without any callback.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.viewModel

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FcmTokenListener(private val viewModel: MainActivityViewModel) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val result = task.getResult() as CharSequence?
            if (result != null && result.length != 0) {
                val result2 = task.getResult()
                val token = result2 as String
                if (token.length != 0) {
                    viewModel.registerFCMToken(
                        token
                    )
                }
            }
        }
    }
}
