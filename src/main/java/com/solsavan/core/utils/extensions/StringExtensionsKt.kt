/*
 * Provides string helpers for formatting labels, hashing, matching and replacing text, and for
 * drawing text into a bitmap. Several helpers are thin forms of others. The non-receiver
 * matchesPattern backs the receiver form, isNotEmptyString and, through it, startsWithLetter.
 * replaceAllPairs backs replaceCurrencySymbol, removeCentsSuffix and replaceTokens. None of the
 * helpers share state.
 */
package com.solsavan.core.utils.extensions

import android.graphics.Bitmap
import android.util.Patterns
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Y0_2
import androidx.compose.material.a_2
import androidx.profileinstaller.l_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import java.security.MessageDigest
import java.util.HashMap
import java.util.regex.Pattern

fun String.addBullet(): String = "  •  $this"

/** A field title marked as required, e.g. "Name" gives "Name *". */
fun String.toRequiredTitle(): String = "$this *"

/**
 * Hashes the UTF-8 bytes of the text and returns 32 lowercase hex characters.
 */
@OptIn(ExperimentalStdlibApi::class)
fun String.md5Hash(): String {
    return MessageDigest
        .getInstance("MD5")
        .digest(this.toByteArray()).toHexString()
}

fun String.replaceCurrencySymbol(shouldReplace: Boolean): String {
    return if (shouldReplace) this.replaceAllPairs("£" to "$") else this
}
/**
 * Only the query is trimmed and lowercased before the search, so " World " matches "Hello world";
 * an empty query always matches.
 */
fun String.containsIgnoreCase(query: String): Boolean {
    return this.lowercase().contains(query.lowercase().trim())
}

fun unmovableText(): String = a_2.z("Unmovable", toStringValue())
/**
 * Both checks are case-sensitive, so "wpc" does not match.
 */
fun String.isWpcOrStrm(): Boolean = this.contains("WPC") || this.contains("STRM")

@Suppress("SameParameterValue")
fun matchesPattern(
    matchString: String?,
    pattern: Pattern?
): Boolean {
    // Null or empty text gives false; a null pattern accepts any non-empty text, and otherwise the
    // whole text must match the pattern, not just a part of it.
    return (matchString != null
            && matchString.isNotEmpty()
            && (pattern?.matcher(matchString)?.matches() ?: true))
}

/** The receiver form of matchesPattern. */
@OptIn(kotlin.contracts.ExperimentalContracts::class)
@JvmName("matchesPatternOf")
fun String?.matchesPattern(pattern: Pattern? = null): Boolean {
    // Lets callers treat the receiver as non-null after a true result.
    kotlin.contracts.contract { returns(true) implies (this@matchesPattern != null) }
    return matchesPattern(this, pattern)
}

fun isNotEmptyString(value: String?): Boolean {
    // Whitespace-only text such as " " counts as non-empty here.
    return matchesPattern(value, null)
}

fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS
        .matcher(this).matches()
}

fun String.startsWithLetter(): Boolean {
    return try {
        // The emptiness check runs first, so first() is only reached for non-empty text.
        isNotEmptyString(this) && this.first().isLetter()
    } catch (e: Exception) {
        false
    }
}

fun String.appendAsterisk() = "$this*"
fun String.toNumberedItem(number: String): String = Y0_2.t(StringBuilder().append(number), ". ", this)

/**
 * Every occurrence is removed, so "12.00" becomes "12".
 */
fun String.removeCentsSuffix() = this.replaceAllPairs(".00" to "")
fun String.replaceNewlines() = this.replace("\n", " ")

fun String.replaceAllPairs(vararg replaceKeyValuePairs: Pair<String, String>): String {
    var result = this
    // Pairs apply in order to the running result, so ("a" to "b", "b" to "c") turns "a" into "c".
    replaceKeyValuePairs.forEach { (old, new) -> result = result.replace(old, new) }
    return result
}

/** [replaceAllPairs] in the call form that hands the text first. */
@JvmName("replaceAllPairsIn")
fun replaceAllPairs(text: String, vararg replaceKeyValuePairs: Pair<String, String>): String =
    text.replaceAllPairs(*replaceKeyValuePairs)

/** Puts each pair's value in place of its token, as replaceAllPairs does. */
fun String.replaceTokens(vararg tokens: Pair<String, String>): String = replaceAllPairs(*tokens)

/**
 * Both null and "" give "", and any other text is returned unchanged.
 */
fun String?.orEmpty(): String = if (this.isNullOrEmpty()) "" else this

fun String.createQrCodeBitmap(
    margin: Int,
    @ColorInt backgroundColor: Int,
    @ColorInt foregroundColor: Int
): Bitmap {
    // The bitmap is a fixed 150 by 150 pixels, whatever the length of the text.
    val height = 150
    val width = 150
    val hintsMap: Map<EncodeHintType, Any> = HashMap<EncodeHintType, Any>().apply {
        // Only the margin hint is passed, so every other encoding setting keeps its default.
        put(EncodeHintType.MARGIN, margin)
    }
    val bitMatrix = l_2(2)
        .h(this, BarcodeFormat.QR_CODE, width,
            height, hintsMap)
    // RGB_565 stores no alpha, so translucent colors are drawn opaque.
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
    for (x in 0 ..< width) {
        for (y in 0 ..< height) {
            // Each pixel takes one of the two colors, depending on whether the matrix bit at that
            // position is set.
            if (bitMatrix.get(x,y)) {
                bitmap.setPixel(x, y, backgroundColor)
            } else bitmap.setPixel(x, y, foregroundColor)
        }
    }
    return bitmap
}

/** [createQrCodeBitmap] in the call form that hands the text last. */
fun createQrCodeBitmap(margin: Int, @ColorInt backgroundColor: Int, @ColorInt foregroundColor: Int, text: String): Bitmap =
    text.createQrCodeBitmap(margin, backgroundColor, foregroundColor)

/** [removeCentsSuffix] in the call form that hands the text in. */
@JvmName("removeCentsSuffixOf")
fun removeCentsSuffix(text: String): String = text.removeCentsSuffix()
