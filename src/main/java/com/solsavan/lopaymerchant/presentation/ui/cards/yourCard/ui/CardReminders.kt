@file:JvmName("CardReminders")

package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.solsavan.lopaymerchant.services.ScheduledNotificationSender

/**
 * The broadcast an alarm sends to post a card reminder. The request code tells the reminders apart,
 * so cancelling with the same code and texts removes the alarm set with them.
 */
fun createNotificationIntent(context: Context, requestCode: Int, title: String, message: String): PendingIntent =
    PendingIntent.getBroadcast(
        context,
        requestCode,
        Intent(context, ScheduledNotificationSender::class.java)
            .putExtra("NOTIFICATION_TITLE", title)
            .putExtra("NOTIFICATION_MESSAGE", message),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )

/** The same reminder broadcast, under the name the activate card sheet cancels it by. */
fun CardUiHelpers.Companion.createNotificationPendingIntent(
    context: Context, requestCode: Int, title: String, message: String,
): PendingIntent = createNotificationIntent(context, requestCode, title, message)

/** The same reminder broadcast, under the name the order card sheet schedules it by. */
fun CardUiHelpers.Companion.createNotificationIntent(
    context: Context, requestCode: Int, title: String, message: String,
): PendingIntent = com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationIntent(context, requestCode, title, message)
