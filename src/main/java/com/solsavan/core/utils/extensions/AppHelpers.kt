package com.solsavan.core.utils.extensions

import androidx.compose.runtime.inComposer
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.CreditCard
import androidx.compose.material.icons.outlined.Payments
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material.icons.outlined.SwapHoriz
import androidx.core.content.ContextCompat
import app.report.DateFormat2
import app.report.DateTimeSeparator
import app.report.DateTimeUtils
import app.report.TimeFormats
import com.domain.data.local.LocalisationService
import com.domain.domain.model.activities.ActivityDomainModel
import com.domain.domain.model.activities.MerchantActivityType
import com.domain.domain.model.common.asUIText
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * Logging, error reporting and device-state helpers shared across the app. Also the base of
 * navigation and state values that are held as an AppHelpers (LoginState, RefundState...).
 */
abstract class AppHelpers {
    companion object {
        private const val TAG = "App"

        /** The price entry sheet ([renderPriceEntrySheet]) for the list lambdas that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun PriceEntrySheet(modifier: androidx.compose.ui.Modifier, data: com.sybevex.core.ui.composables.keypad.PriceEntrySheetData, composer: androidx.compose.runtime.Composer, changed: Int) {
            inComposer(composer) { renderPriceEntrySheet(modifier, data) }
        }

        /** [CashAdvanceStatusContent] for the callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun renderCashAdvanceStatusContent(
            modifier: androidx.compose.ui.Modifier, progress: Float?, title: String, subtitle: String,
            icon: androidx.compose.ui.graphics.vector.ImageVector, titleHighlights: List<*>, subtitleHighlights: List<*>,
            onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int,
        ) {
            inComposer(composer) {
                CashAdvanceStatusContent(
                    modifier, progress, title, subtitle, icon,
                    titleHighlights as List<com.sybevex.core.ui.composables.text.Highlight>,
                    subtitleHighlights as List<com.sybevex.core.ui.composables.text.Highlight>, onClick,
                )
            }
        }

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

        /**
         * The list row of one activity: its title, its time (date and time when [isCompact]), its amount, its logo or
         * the icon of its type (those of the activity type filter), tagged by its id. itemInfo holds its day, by which
         * lists group rows under date headers.
         */
        @JvmStatic
        fun buildActivityRow(
            item: ActivityDomainModel,
            rowType: UIRowType,
            isCompact: Boolean,
            dateTimeUtils: DateTimeUtils,
            options: List<*>,
            localisationService: LocalisationService,
            onClick: () -> Unit
        ): StandardItemData = StandardItemData(
            itemTitle = item.title,
            itemTag = item.id,
            uiRowType = rowType,
            uiRowOptions = options,
            itemSubtitle = dateTimeUtils.formatWithLocalOffset(item.createdAt, if (isCompact) DateTimeSeparator() else TimeFormats),
            itemInfo = dateTimeUtils.formatWithLocalOffset(item.createdAt, DateFormat2),
            subtitleEnd = item.amount.asUIText(),
            imageUrl = item.logoUrl,
            imageVector = when (item.type) {
                MerchantActivityType.Authorization -> Icons.Outlined.CreditCard
                MerchantActivityType.Refund -> Icons.Outlined.Refresh
                MerchantActivityType.Payout -> Icons.Outlined.SwapHoriz
                MerchantActivityType.CashAdvanceRepayment -> Icons.Outlined.Payments
                else -> Icons.Outlined.Add
            },
            onClick = onClick
        )

        /** The price entry sheet, for the screens that reach it through AppHelpers. */
        @androidx.compose.runtime.Composable
        @JvmStatic
        fun renderPriceEntrySheet(modifier: androidx.compose.ui.Modifier?, state: com.sybevex.core.ui.composables.keypad.PriceEntrySheetData) =
            com.solsavan.core.utils.extensions.renderPriceEntrySheet(modifier, state)

        /** A device's firmware update ([com.sybevex.core.ui.composables.devices.FirmwareUpdatingItem]) for callers that hand in their composer. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun renderFirmwareUpdatingItem(
            modifier: androidx.compose.ui.Modifier, localisationService: LocalisationService, cancelInProgress: Boolean, progress: Float,
            composer: androidx.compose.runtime.Composer, changed: Int,
        ) = inComposer(composer) { com.sybevex.core.ui.composables.devices.FirmwareUpdatingItem(modifier, localisationService, cancelInProgress, progress) }
    }
}

/** [AppHelpers.buildActivityRow] under the names some screens call it by. */
fun buildActivityRow(
    activity: ActivityDomainModel,
    type: UIRowType,
    isInlineDate: Boolean,
    dateTimeUtils: DateTimeUtils,
    options: List<*>,
    localizationService: LocalisationService,
    onClick: () -> Unit
): StandardItemData = AppHelpers.buildActivityRow(activity, type, isInlineDate, dateTimeUtils, options, localizationService, onClick)

/** [AppHelpers.buildActivityRow] on the activity itself, its date not inline (the cash advance repayments). */
fun ActivityDomainModel.buildActivityRow(
    rowType: UIRowType,
    dateTimeUtils: DateTimeUtils,
    localisationService: LocalisationService,
    uiOptions: List<*>,
    onClick: () -> Unit
): StandardItemData = AppHelpers.buildActivityRow(this, rowType, false, dateTimeUtils, uiOptions, localisationService, onClick)

/** This package's install record, read the way each Android version allows. */
fun PackageManager.getPackageInfoCompat(packageName: String): PackageInfo = AppHelpers.getPackageInfoCompat(this, packageName)
