/*
 * A single listener serves Play services task completions and the q0_2 callback. handlerType picks
 * the task branch, and caller is cast to what that branch expects. That means a (String) -> Unit
 * for SHOW_PENDING_INTENT, a PushNotificationService otherwise, and an AuthenticationService for
 * a().
 */
package com.solsavan.lopaymerchant.services

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.q0_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaskResultHandler(
    private val caller: Any,
    private val handlerType: Int,
) : OnCompleteListener<Any>, q0_2 {

    override fun onComplete(task: Task<Any>) {
        when (handlerType) {
            // On success the task's PendingIntent is sent. On failure the lambda receives the
            // error message, which becomes "null" when the task holds no exception or message.
            SHOW_PENDING_INTENT -> {
                if (task.isSuccessful) {
                    val pendingIntent = task.result as PendingIntent
                    pendingIntent.send()
                } else {
                    val errorMessage = task.exception?.localizedMessage.toString()
                    (caller as (String) -> Unit)(errorMessage)
                }
            }

            else -> {
                val isAppInForeground = PushNotificationService.isAppInForeground

                // A new token is broadcast locally as FIREBASE_TOKEN_UPDATED with the extra
                // FirebaseToken. A failed task sends nothing.
                if (task.isSuccessful) {
                    val token = task.result as String
                    (caller as PushNotificationService).apply {
                        Intent("FIREBASE_TOKEN_UPDATED").apply {
                            putExtra("FirebaseToken", token)
                        }.also { i ->
                            LocalBroadcastManager.getInstance(baseContext).sendBroadcast(i)
                        }
                    }
                }
            }
        }
    }

    /**
     * Whatever bundle or key arrives, the AuthenticationService's delayed passcode screen is
     * launched on that service's dispatcher.
     */
    override fun a(result: Bundle, key: String) {
        (caller as AuthenticationService).apply {
            CoroutineScope(dispatcher).launch {
                showPasscodeScreenDelayed()
            }
        }
    }

    companion object Constants {
        /**
         * Every other handlerType value takes the push-token branch.
         */
        const val SHOW_PENDING_INTENT = 1
    }
}
