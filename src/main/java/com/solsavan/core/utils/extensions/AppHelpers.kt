package com.solsavan.core.utils.extensions

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat

/**
 * Logging, error reporting and device-state helpers shared across the app. Also the base of
 * navigation and state values that are held as an AppHelpers (LoginState, RefundState...).
 */
abstract class AppHelpers {
    companion object {
        private const val TAG = "App"

        @JvmStatic
        fun log(message: String) {
            Log.i(TAG, message)
        }

        @JvmStatic
        fun log(tag: String, message: String) {
            Log.i(tag, message)
        }

        @JvmStatic
        fun logDebug(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun logDebugMessage(message: String) {
            Log.d(TAG, message)
        }

        @JvmStatic
        fun reportWarning(tag: String, message: String) {
            Log.w(tag, message)
        }

        @JvmStatic
        fun reportWarningWithThrowable(tag: String, message: String, throwable: Throwable) {
            Log.w(tag, message, throwable)
        }

        @JvmStatic
        fun reportErrorMessage(tag: String, message: String) {
            Log.e(tag, message)
        }

        @JvmStatic
        fun reportErrorWithThrowable(tag: String, pMsg: String, throwable: Throwable) {
            Log.e(tag, pMsg, throwable)
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** True when Do Not Disturb lets through less than every notification. */
        @JvmStatic
        fun isDoNotDisturbEnabled(context: Context): Boolean {
            val manager = context.getSystemService(NotificationManager::class.java) ?: return false
            return manager.currentInterruptionFilter != NotificationManager.INTERRUPTION_FILTER_ALL
        }

        @JvmStatic
        fun getPackageInfoCompat(packageManager: PackageManager, packageName: String): PackageInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                packageManager.getPackageInfo(packageName, 0)
            }

        @JvmStatic
        fun openUrlInBrowser(context: Context, url: String, newTask: Boolean) = context.openUrlInBrowser(url, newTask)
    }
}

/** This package's install record, read the way each Android version allows. */
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo = AppHelpers.getPackageInfoCompat(this, packageName)
