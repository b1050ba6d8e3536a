/*
 * Gathers small extension helpers for response handling, amounts, nested maps, lists, dates and
 * JSON. The response helpers form a chain. asMarkdownFile calls toTempFile, which writes a
 * successful ResponseBody to a new temp file through the File.writeBytes extension declared here.
 * asMarkdownFile then reads that file back through a traced stream and deletes it. The JSON helper
 * recurses through nested objects and arrays, and the other helpers stand alone and share no
 * state.
 */
@file:JvmName("OthersKt")

package com.solsavan.core.utils.extensions

import androidx.datastore.preferences.protobuf.d0_2
import app.error.NoError
import app.error.ThrowableError
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeScreen
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reading, closing and deleting run together on the IO dispatcher; any exception, including a
 * result that is not a File, yields a Success with an empty string rather than a Failure.
 */
suspend fun ResultResponse<*>.asMarkdownFile(): ResultResponse<String> {
    return try {
        val file = toTempFile("asset").get() as File
        val inputStream = AccountTypeComposables.tracedFileInputStream(FileInputStream(file), file)
        val buffer = withContext(Dispatchers.IO) {
            ByteArray(inputStream.available()).also {
                inputStream.read(it)
                inputStream.close()
                file.delete()
            }
        }
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8.
        Success(String(buffer))
    } catch (e: Exception) {
        Success("")
    }
}

// Places the decimal point three digits from the end.
fun Long.centsToDouble(): Double {
    val amountString = this.toString()
    // For example 42 pads to "0.042", and 12345 splits into "12" and "345", giving 12.345.
    return if (this < 1000) "0.${amountString.padStart(3, '0')}".toDouble() else {
        ("${amountString.substring(0, amountString.length - 3)}." +
                amountString.substring(amountString.length - 3, amountString.length)).toDouble()
    }
}
fun File.writeBytes(byteArray: ByteArray) {
    AccountTypeScreen.createTrackedFileOutput(FileOutputStream(this), this).use {
        it.write(byteArray)
    }
}
fun toStringValue(): String = d0_2.o("toString(...)")
/**
 * Each key descends one level, and once a level is missing or not a Map the value stays null, so
 * {"a":{"b":1}} with ["a","b"] gives 1 and an empty key list returns the map itself.
 */
fun Map<*, *>.getNestedValue(keys: List<String>): Any? {
    var value: Any? = this
    for (key in keys) {
        value = (value as? Map<*, *>)?.get(key)
    }
    return value
}

fun <T> MutableList<T>.replaceListContents(newList: List<T>) {
    clear()
    addAll(newList)
}

/**
 * Calendar.getInstance supplies the default time zone and locale, and only its time is then set to
 * the receiver.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

/**
 * Returns a Success holding the File only when the receiver is a Success whose data is a
 * ResponseBody; a non-success passes on its errorOrNone, and any throwable, including a failed
 * cast, becomes a ThrowableError.
 */
fun ResultResponse<*>.toTempFile(name: String): ResultResponse<*> {
    var result: ResultResponse<*> = Failure<Any>(NoError.instance)
    try {
        val tempFile: File = File.createTempFile(name, null)
        if(this is Success<*>) {
            val responseBody = data as ResponseBody
            // This call resolves to the package's own writeBytes extension, so the write goes
            // through the tracked output stream.
            tempFile.writeBytes(responseBody.bytes())
            result = Success(tempFile)
        }
        else result = Failure<Any>(errorOrNone())
    } catch (throwable: Throwable) {
        return Failure<Any>(ThrowableError(throwable.toString()))
    }
    return result
}

@Throws(JSONException::class)
fun JSONObject.jsonToMap(): LinkedHashMap<String, Any?> {
    // LinkedHashMap keeps the keys in the order that keys() yields them.
    val map = LinkedHashMap<String, Any?>()
    this.keys().asSequence().forEach { key ->
        when (val value = this.get(key)) {
            // Arrays are converted through an index-keyed object and returned as a list of values.
            is JSONArray -> map[key] = buildMap {
                for (arrayIndex in 0 ..< value.length()) {
                    this[arrayIndex.toString()] = value.get(arrayIndex)
                }
            }.let { JSONObject(it) }.jsonToMap().values.toList()
            is JSONObject -> map[key] = value.jsonToMap()
            // A JSON null is stored as a Kotlin null entry instead of the NULL sentinel.
            JSONObject.NULL -> map[key] = null
            else -> map[key] = value
        }
    }
    return map
}
