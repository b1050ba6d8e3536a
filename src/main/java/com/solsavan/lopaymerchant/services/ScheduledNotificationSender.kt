/*
 * Turns a broadcast carrying a title, a message and a data URI into a system notification that
 * opens IntroActivity with that URI when tapped. Each delivery builds the launch intent, wraps it
 * in an immutable PendingIntent, creates the channel and posts the notification only if
 * notification permission is held.
 */
package com.solsavan.lopaymerchant.services

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.solsavan.core.utils.extensions.AppHelpers.Companion.hasPermission
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.intro.IntroActivity

class ScheduledNotificationSender : BroadcastReceiver() {

    /**
     * Random picks from this inclusive range supply both the PendingIntent request code and the
     * notification id.
     */
    val requestCodeRange = 0..140_598

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return

        // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a receiver's context.
        // CLEAR_TASK makes a tap open IntroActivity in a fresh task, and data passes the incoming
        // URI through.
        val intentAction = Intent(context, IntroActivity::class.java).apply {
            data = intent.data
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        val pendingIntent = intentAction.run {
            PendingIntent.getActivity(
                context,
                requestCodeRange.random(),
                this,
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        val title = intent.getStringExtra("NOTIFICATION_TITLE")

        val message = intent.getStringExtra("NOTIFICATION_MESSAGE")

        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val builder = NotificationCompat.Builder(context, "sybevex_channel")
            .setAutoCancel(true)
            .setContentTitle(title)
            .setSound(soundUri)
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notification_icon_small)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)

        // Uses the same id as the builder's channel. Creating an existing channel again leaves its
        // importance unchanged, so each broadcast can repeat this step.
        val notificationChannel = NotificationChannel(
            "sybevex_channel",
            "Digital Wallet",
            NotificationManager.IMPORTANCE_HIGH
        )

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.createNotificationChannel(notificationChannel)

        // Without POST_NOTIFICATIONS the channel is still created, but nothing is posted and the
        // broadcast is dropped without notice.
        if (hasPermission(context, Manifest.permission.POST_NOTIFICATIONS)) {
            NotificationManagerCompat.from(context)
                .notify(requestCodeRange.random(), builder.build())
        }
    }
}
