package com.domain.utils

import android.content.Context
import android.content.DialogInterface
import android.text.Html
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.domain.data.local.LocalisationService

/**
 * Holds at most one dialog. Each show method dismisses the previous one before creating its
 * replacement.
 */
class DialogUtils {

    private var alertDialog: AlertDialog? = null

    /**
     * Newlines become <br> because HTML rendering collapses line breaks, e.g. "a\nb" becomes
     * "a<br>b". The rest of the text is parsed as HTML, so '<' and '&' are interpreted.
     */
    private fun String.asHtml(): Spanned {
        return Html.fromHtml(
            this.replaceAllPairs(
                Pair(
                    "\n",
                    "<br>"
                )
            ), Html.FROM_HTML_MODE_LEGACY
        )
    }

    fun showNetworkErrorDialog(
        context: Context,
        localisationService: LocalisationService,
    ) {
        alertDialog?.dismiss()
        val builder = AlertDialog.Builder(context)
        builder.run {
            setTitle(localisationService.internetErrorTitle)
            // This message is set as plain text without asHtml, so markup appears literally and
            // newlines are kept as they are.
            setMessage(localisationService.internetErrorBody)
            setPositiveButton(
                "OK"
            ) { dialog, _ ->
                dialog.dismiss()
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
        // Dialog buttons exist only after show(), so the content description must be set after it.
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.contentDescription =
            "AlertPositiveButton"
    }

    fun showAlertDialog(
        title: String,
        message: String,
        context: Context,
        cancelable: Boolean,
        ctaText: String = "OK",
        onPositiveAction: (() -> Unit)? = null
    ) {
        alertDialog?.dismiss()
        val builder = AlertDialog.Builder(context)
        builder.run {
            setTitle(title)
            setMessage(message.asHtml())
            setCancelable(cancelable)
            setPositiveButton(
                ctaText
            ) { dialog, _ ->
                onPositiveAction?.invoke()
                dialog.dismiss()
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.contentDescription =
            "AlertPositiveButton"
    }

    /** The products screens' form: an OK alert, cancelable unless told; startPadding is the inset the message already has. */
    @Suppress("UNUSED_PARAMETER")
    fun showAlertDialog(title: String, message: String, context: Context, isCancelable: Boolean = true, startPadding: Boolean = false) =
        showAlertDialog(title, message, context, cancelable = isCancelable)

    /** The receipt screens' form: the body as info, the context as activity. */
    fun showAlertDialog(title: String, info: String, activity: Context, cancelable: Boolean, confirmAction: () -> Unit) =
        showAlertDialog(title, info, activity, cancelable, onPositiveAction = confirmAction)

    /** [showAlertDialog] under the names the payout threshold screen passes. */
    fun showAlertDialog(title: String, message: String, cancellable: Boolean, context: Context, positiveCaption: String, onPositiveButtonClick: () -> Unit) =
        showAlertDialog(title, message, context, cancellable, positiveCaption, onPositiveButtonClick)

    /** [showAlertDialog] under the names the bank verification sheet passes. */
    @JvmName("showAlertDialogWithCallback")
    fun showAlertDialog(title: String, message: String, context: Context, cancelable: Boolean, callback: (() -> Unit)?) =
        showAlertDialog(title, message, context, cancelable, onPositiveAction = callback)

    /** [showPositiveNegativeDialog] under the names the payout schedule sheet passes: callback on the positive button, onCanceled on the negative. */
    fun showPositiveNegativeDialog(
        title: String,
        message: String,
        context: Context,
        positiveText: String,
        negativeText: String?,
        cancelable: Boolean,
        callback: () -> Unit,
        onCanceled: (() -> Unit)? = null
    ) = showPositiveNegativeDialog(
        title, message, context, positiveText, negativeText, cancelable = cancelable,
        onPositiveAction = callback, onNegativeAction = onCanceled
    )

    fun showErrorDialog(
        title: String,
        message: String,
        context: Context,
        ctaText: String = "OK",
        cancelable: Boolean = true,
        onPositiveAction: (() -> Unit)? = null
    ): AlertDialog {
        alertDialog?.dismiss()
        val builder = AlertDialog.Builder(context)
        builder.run {
            setTitle(title)
            setMessage(message.asHtml())
            setCancelable(cancelable)
            setPositiveButton(ctaText) { dialog, _ ->
                onPositiveAction?.invoke()
                dialog.dismiss()
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.contentDescription =
            "AlertPositiveButton"
        // Not null here because create() has just assigned it. The returned dialog is already
        // showing.
        return alertDialog!!
    }

    /** [showPositiveNegativeDialog] under the names the sheets pass, with button listeners. */
    fun showPositiveNegativeDialog(
        title: String,
        messages: String,
        context: Context,
        positiveBtnText: String,
        negativeBtnText: String? = null,
        ternaryBtnText: String? = null,
        isCancelable: Boolean = false,
        ternaryListener: ((DialogInterface, Int) -> Unit)? = null,
        positiveListener: (DialogInterface, Int) -> Unit,
        secondaryListener: ((DialogInterface, Int) -> Unit)? = null
    ) = showPositiveNegativeDialog(
        title, messages, context, positiveBtnText, negativeBtnText, ternaryBtnText, isCancelable,
        { ternaryListener?.invoke(alertDialog!!, DialogInterface.BUTTON_NEUTRAL) },
        { positiveListener(alertDialog!!, DialogInterface.BUTTON_POSITIVE) },
        { secondaryListener?.invoke(alertDialog!!, DialogInterface.BUTTON_NEGATIVE) }
    )

    /** [showPositiveNegativeDialog] under the names the catalogue forms pass. */
    fun showPositiveNegativeDialog(
        title: String,
        message: String,
        context: Context,
        positiveText: String,
        negativeText: String?,
        onPositiveClick: () -> Unit
    ) = showPositiveNegativeDialog(title, message, context, positiveText, negativeText, onPositiveAction = onPositiveClick)

    @JvmName("showOptionSetDialog")
    fun showPositiveNegativeDialog(
        title: String,
        content: String,
        ctx: Context,
        positiveCTA: String,
        negativeCTA: String,
        positiveClick: () -> Unit
    ) = showPositiveNegativeDialog(title, content, ctx, positiveCTA, negativeCTA, onPositiveAction = positiveClick)

    /** The cart screen's forms: the body as body, the button handlers by their own names. */
    fun showPositiveNegativeDialog(
        title: String,
        body: String,
        context: Context,
        positiveBtnText: String,
        negativeBtnText: String?,
        onPositiveBtnCLick: () -> Unit,
        onNegativeBtnCLick: (() -> Unit)? = null,
        isCancelable: Boolean = false
    ) = showPositiveNegativeDialog(
        title, body, context, positiveBtnText, negativeBtnText, cancelable = isCancelable,
        onPositiveAction = onPositiveBtnCLick, onNegativeAction = onNegativeBtnCLick
    )

    /** An OK alert that can be cancelled only with showCloseButton; OK runs onDismiss. */
    fun showAlertDialog(title: String, message: String, showCloseButton: Boolean, context: Context, onDismiss: (() -> Unit)? = null) =
        showAlertDialog(title, message, context, cancelable = showCloseButton, onPositiveAction = onDismiss)

    /** [showAlertDialog] under the names the sheets pass, with a button listener. */
    fun showAlertDialog(
        title: String,
        titleMessage: String,
        context: Context,
        isCancelable: Boolean,
        positiveBtnText: String,
        positiveListener: (DialogInterface, Int) -> Unit
    ) = showAlertDialog(title, titleMessage, context, isCancelable, positiveBtnText) {
        positiveListener(alertDialog!!, DialogInterface.BUTTON_POSITIVE)
    }

    fun showPositiveNegativeDialog(
        title: String,
        message: String,
        context: Context,
        positiveText: String,
        negativeText: String? = null,
        neutralText: String? = null,
        cancelable: Boolean = false,
        onNeutralAction: (() -> Unit)? = null,
        onPositiveAction: (() -> Unit)? = null,
        onNegativeAction: (() -> Unit)? = null
    ) {
        alertDialog?.dismiss()
        val builder = AlertDialog.Builder(context)
        builder.run {
            setTitle(title)
            setMessage(message.asHtml())
            setCancelable(cancelable)
            setPositiveButton(positiveText) { dialog, _ ->
                onPositiveAction?.invoke()
                dialog.dismiss()
            }
            // Negative and neutral buttons are added only when their text is non-null. An action
            // passed without its text is never invoked.
            negativeText?.let {
                setNegativeButton(it) { dialog, _ ->
                    onNegativeAction?.invoke()
                    dialog.dismiss()
                }
            }
            neutralText?.let {
                setNeutralButton(it) { dialog, _ ->
                    onNeutralAction?.invoke()
                    dialog.dismiss()
                }
            }
        }
        alertDialog = builder.create()
        alertDialog?.show()
        alertDialog?.getButton(DialogInterface.BUTTON_POSITIVE)?.contentDescription =
            "AlertPositiveButton"
        // Only the positive and negative buttons get content descriptions; the neutral button gets
        // none.
        alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.contentDescription =
            "AlertNegativeButton"
    }
}
