package com.solsavan.core.utils.extensions

import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import android.net.Uri
import com.solsavan.core.enums.ReportFormats
import java.io.File

/** Opens a downloaded report file in an app that shows its format; title heads the app chooser. */
fun Fragment.handleDownloadedFile(format: ReportFormats, title: String, file: File) {
    val context = requireContext()
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
    val mimeType = when (format) {
        ReportFormats.CSV -> "text/csv"
        ReportFormats.PDF -> "application/pdf"
        ReportFormats.EXCEL -> "application/vnd.ms-excel"
    }
    val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, title))
}

/** Opens an email app with a message to receiver; subject and text fill the message. */
fun Fragment.sendEmail(receiver: String, subject: String, text: String) {
    val intent = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:$receiver"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, subject))
}

/** shareFile as the card transactions screen calls it, the format as its export state holds it. */
fun shareReport(fragment: Fragment, format: Any?, title: String, file: Any?) = fragment.shareFile(format as ReportFormats, title, file)

/** Shares a report file through the app chooser; title heads the chooser. */
fun Fragment.shareFile(format: ReportFormats, title: String, file: Any?) {
    val context = requireContext()
    val uri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file as File)
    val mimeType = when (format) {
        ReportFormats.CSV -> "text/csv"
        ReportFormats.PDF -> "application/pdf"
        ReportFormats.EXCEL -> "application/vnd.ms-excel"
    }
    val intent = Intent(Intent.ACTION_SEND).setType(mimeType).putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    startActivity(Intent.createChooser(intent, title))
}

/** Shares link as plain text through the app chooser. */
fun Fragment.shareLink(link: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
    startActivity(Intent.createChooser(intent, null))
}

/** Opens the signed-advance agreement file as a downloaded report of its format. */
fun Fragment.openAgreementFile(format: ReportFormats, title: String, file: File) = handleDownloadedFile(format, title, file)
