package com.solsavan.core.utils.extensions

import android.app.AlarmManager
import android.content.Context
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.createNotificationIntent

/**
 * Sets the card activation reminders 2, 24 and 48 hours from now. Each reminder's request code is
 * its hour count, the one the card info screens cancel them by.
 */
fun scheduleCardActivationReminders(activity: BaseActivity<*>, strings: LocalisationService) {
    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    for (hours in listOf(2, 24, 48)) {
        alarmManager.set(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + hours * 3_600_000L,
            createNotificationIntent(
                activity, hours, strings.activateCardNotificationTitle, strings.activateCardNotificationMessage
            )
        )
    }
}

fun schedule(activity: BaseActivity<*>, strings: LocalisationService) = scheduleCardActivationReminders(activity, strings)
