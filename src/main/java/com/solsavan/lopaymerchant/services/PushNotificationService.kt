/*
 * Receives Firebase data messages and turns each one into a local notification that reopens the
 * app at IntroActivity, carrying the message type and payload. showNotification first checks the
 * running process list and the foreground flag. It then derives a deduplication id from the
 * payload according to the notification type and drops messages whose id is empty or repeated.
 * Fund-authorization messages also send a local broadcast. New tokens are rebroadcast locally, and
 * at construction the current token is handed to PerformanceMetricsService as the installation id.
 */
package com.solsavan.lopaymerchant.services

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solsavan.core.utils.extensions.AppHelpers.Companion.hasPermission
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import kotlin.ranges.random
import org.json.JSONObject

class PushNotificationService: FirebaseMessagingService() {

    /**
     * Random ids for both the pending-intent request code and the notification id come from this
     * range, as two independent draws per notification.
     */
    private val notificationIdRange = 0..140598

    /**
     * Id of the last shown message, kept per service instance. Only an equal id on the very next
     * message is suppressed, so only back-to-back duplicates are caught.
     */
    private var lastNotificationId = ""

    private fun showNotification(message: Map<String, Any?>) {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses
        // Reads only the first entry of runningAppProcesses. It returns unless that process name
        // contains this package and its importance is foreground, and then also returns when the
        // companion flag isAppInForeground is set.
        if(!procInfos[0].processName.contains(packageName)) return
        if (procInfos[0].importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) return
        if (isAppInForeground) return

        // A missing data entry becomes the string "null", which JSONObject rejects. The exception
        // then ends the call in onMessageReceived.
        val data = JSONObject(message["data"].toString())
        val typeStr = message["type"] as String? ?: ""
        val type = NotificationType.findByType(typeStr)

        // Transaction and fund-authorization messages take the nested id from the data JSON, and
        // the other listed types use the top-level id entry. Any lookup failure, or an unmatched
        // type, yields an empty id.
        val notifId = when (type) {
            NotificationType.TRANSACTION -> {
                try {
                    data.getJSONObject("transaction").getString("id")
                } catch(e: Exception) {
                    ""
                }
            }
            NotificationType.FUND_AUTHORIZATION -> {
                try {
                    data.getJSONObject("authorization").getString("id")
                } catch(e: Exception) {
                    ""
                }
            }
            NotificationType.Rewards, NotificationType.Receipts, NotificationType.Invoices,
            NotificationType.Refunds, NotificationType.Merchants, NotificationType.Banking,
            NotificationType.PAYOUT_UPDATE, NotificationType.CashAdvance, NotificationType.CashAdvanceEligible,
            NotificationType.CashAdvanceIneligible, NotificationType.CashAdvancePayDown,
            NotificationType.CashAdvanceProbation, NotificationType.CashAdvanceProbationVariance -> {
                try {
                    message["id"]?.toString() ?: ""
                } catch(e: Exception) {
                    ""
                }
            }
            null -> ""
        }

        // The duplicate check runs before the empty check, so an empty id never replaces the
        // stored one. For example, messages with ids A, empty, A show A only once.
        if (lastNotificationId == notifId) return
        if (notifId.isEmpty()) return
        lastNotificationId = notifId

        // The broadcast goes out before the notification is built, so receivers learn of the
        // authorization even if posting is later skipped for lack of permission.
        if (type == NotificationType.FUND_AUTHORIZATION) {
            LocalBroadcastManager.getInstance(baseContext)
                .sendBroadcast(
                    Intent("NEW_CARD_AUTHORIZATION")
                )
        }

        // NEW_TASK is needed to start an activity from a service context, and CLEAR_TASK discards
        // the existing task so the app starts fresh at IntroActivity.
        val intent = Intent(this, IntroActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtras(
                bundleOf(
                    Pair("SELECTED_TYPE", type),
                    Pair("data", message["data"]),
                )
            )
        }

        //Create a pending intent which will be triggered on notification tap
        val pendingIntent = PendingIntent.getActivity(this, notificationIdRange.random(Random), intent, PendingIntent.FLAG_IMMUTABLE)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        //Build the notification that will be shown in the device
        val notificationBuilder = NotificationCompat.Builder(this, "sybevex_channel")
            .setAutoCancel(true)
            .setContentTitle(message["title"] as CharSequence?)
            .setSound(defaultSoundUri)
            .setContentText(message["body"] as CharSequence?)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.splash_icon)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        //Show the notification
        val channel = NotificationChannel("sybevex_channel", type?.name, NotificationManager.IMPORTANCE_HIGH)
        // The channel id must match the builder's channel string. Re-creating an existing channel
        // keeps the user's settings but updates its name to the current type's name.
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        // Without POST_NOTIFICATIONS nothing is shown, but the last id has already been recorded
        // and any broadcast already sent.
        if (hasPermission(this, android.Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationManagerCompat.from(this)
                .notify(
                    notificationIdRange.random(Random),
                    notificationBuilder.build(),
                )
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        try {
            // Any exception from showNotification, such as a JSON error or a failed cast of title
            // or body, ends handling without a notification.
            showNotification(message.data)
        } catch(e: Exception) {
            return
        }
    }

    override fun onNewToken(token: String) {
        val intent = Intent("FIREBASE_TOKEN_UPDATED")
        // Receivers registered for FIREBASE_TOKEN_UPDATED on the local broadcast manager get the
        // new token under the FirebaseToken extra.
        intent.putExtra("FirebaseToken", token)
        LocalBroadcastManager.getInstance(baseContext).sendBroadcast(intent)
    }

    init {
        // Runs once per service instance. it.result throws if the token task failed, and the empty
        // catch then leaves the installation id unset.
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener {
                try {
                    PerformanceMetricsService.shared.setInstallationId(it.result as String)
                } catch (e: Exception) { }
            }
    }

    companion object {
        /**
         * Process-wide flag read by showNotification. While it is true, incoming messages produce
         * no notification.
         */
        @JvmField
        public var isAppInForeground = false

        /** Set by the payment screen while it is shown. */
        @JvmStatic
        var isPaymentScreenOpen = false
    }

}
