/*
 * Exposes device facts for reports, with the model, OS release and manufacturer captured from
 * Build constants once, when the object is initialised. The screen-size check, Android id and app
 * version are read again on every call, the last two through the caller's Context.
 */
package app.report

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

object DeviceInfo {
    private val deviceModel: String = Build.MODEL
    private val deviceVersion: String  = Build.VERSION.RELEASE
    private val deviceManufacturer: String = android.os.Build.MANUFACTURER

    /**
     * Exact, case-sensitive match on the manufacturer string.
     */
    val isBbpos: Boolean = deviceManufacturer == "BBPOS"

    /** The screen is large at 1000 px high or more (the rule of Activity.isLargeScreen), read from the display. */
    val isLargeScreen: Boolean
        get() = android.content.res.Resources.getSystem().displayMetrics.heightPixels >= 1000

    @SuppressLint("HardwareIds")
    fun getAndroidId(context: Context) : String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

/**
 * Falls back to "0" when the package lookup throws or yields no version name.
 */
fun getAppVersion(context: Context): String {
    var appVersion = "0"
    try {
        val packageManager = context.packageManager
        val packageName = context.packageName


        // Android 13 (TIRAMISU) and later take the flags as PackageInfoFlags, and older releases
        // use the int overload, with 0 requesting no optional data.
        val versionName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
            ).versionName
        } else {
            packageManager.getPackageInfo(
                packageName,
                0
            ).versionName
        }
        if (versionName != null) {
            appVersion = versionName
        }
    } catch (ex: java.lang.Exception) {
    }
    return appVersion
}

 fun getDeviceManufacturer() = deviceManufacturer

    fun getDeviceModel() = deviceModel

    fun getDeviceVersion() = deviceVersion
}
