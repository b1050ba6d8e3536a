package androidx.sqlite.db.framework

import androidx.compose.ui.text.input.OffsetMapping
import android.app.Activity
import android.content.Context
import app.analytics.events.ServerError
import app.error.ErrorSource
import app.error.UnknownError
import com.domain.data.local.LocalisationService
import com.domain.utils.DialogUtils
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService

/**
 * The app's class under a library short name; kind 3 is the screens' error handler (the base
 * activity, fragment and sheet, and the intro screen): it tracks an error for the screen that met
 * it and shows it in a dialog.
 */
class h_2(@JvmField val kind: Int) : OffsetMapping {

    /** Kind 5: the cursor across a 15-digit card number shown 4-6-5 (a space after the 4th and 10th digit). */
    override fun originalToTransformed(offset: Int): Int =
        minOf(offset, 15).let { it + (if (it >= 4) 1 else 0) + (if (it >= 10) 1 else 0) }

    override fun transformedToOriginal(offset: Int): Int =
        offset - (if (offset >= 5) 1 else 0) - (if (offset >= 12) 1 else 0)

    fun s(
        error: ErrorSource,
        context: Context,
        screenName: String,
        activity: Activity,
        dialogUtils: DialogUtils,
        supportService: IntercomSupportService,
        analyticsService: AnalyticsService,
        localisationService: LocalisationService,
    ) = Companion.s(error, context, screenName, activity, dialogUtils, supportService, analyticsService, localisationService)

    companion object {
        /**
         * No connection (a failed call's UnknownError.empty) gets the network dialog. Any other
         * error, an HTTP 400's NetworkError too, shows the server's title and message, or the generic ones when the server sent none, with a support button that
         * opens the chat when the server asks for it. Nothing is shown over a finishing activity.
         */
        fun s(
            error: ErrorSource,
            context: Context,
            screenName: String,
            activity: Activity,
            dialogUtils: DialogUtils,
            supportService: IntercomSupportService,
            analyticsService: AnalyticsService,
            localisationService: LocalisationService,
        ) {
            if (error === UnknownError.empty) {
                analyticsService.trackServerError(app.analytics.events.NetworkError, screenName)
                if (!activity.isFinishing) dialogUtils.showNetworkErrorDialog(context, localisationService)
                return
            }
            val response = error.errorResponse
            val title = response?.title ?: localisationService.genericErrorTitle
            val message = response?.message ?: localisationService.genericErrorBody
            analyticsService.trackServerError(ServerError, "$screenName: $message")
            if (activity.isFinishing) return
            if (response?.includeSupportButton == true) {
                dialogUtils.showPositiveNegativeDialog(
                    title,
                    message,
                    context,
                    positiveText = "OK",
                    negativeText = localisationService.genericSupportCTA,
                    cancelable = true,
                    onNegativeAction = { supportService.openIntercom() },
                )
            } else {
                dialogUtils.showErrorDialog(title, message, context)
            }
        }
    }
}
