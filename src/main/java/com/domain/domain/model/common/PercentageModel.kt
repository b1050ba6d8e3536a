/*
 * Holds a percentage as an integer value over an integer precision, so the fraction is value
 * divided by precision; text parses into this form.
 */
package com.domain.domain.model.common

import android.os.Parcelable
import com.solsavan.core.utils.extensions.AppHelpers
import kotlinx.parcelize.Parcelize
import org.json.JSONException
import org.json.JSONObject
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

@Parcelize
data class PercentageModel(val value: Int = 0, val precision: Int = 0) : Parcelable

@Throws(JSONException::class)
fun PercentageModel.asJSONObject(): JSONObject {
    return JSONObject()
        .put("value", this.value)
        .put("precision",this.precision)
}

fun String.asPercentageModel(): PercentageModel {
    if (this.isEmpty())
        return PercentageModel(0, 100)
    return try {
        // Only digits and the default locale's decimal separator are kept, so the last split part
        // counts fractional digits.
        val sep = DecimalFormatSymbols.getInstance().decimalSeparator
        val numbers = filter { it.isDigit() || it == sep }
        val parts = numbers.split(sep)
        if (parts.isEmpty())
            return PercentageModel(0, 100)
        // more than two fractional digits needs a finer scale
        val decimals = parts.lastOrNull()?.length ?: 0
        // With '.' as the separator, "12.5" gives 1250 over 10000, a fraction of 0.125, while
        // "12.345" gives 12345 over 100000.
        val precisionValue = if (decimals > 2) 100_000 else 10_000
        val precisionMax: Int = if (decimals > 2) 1_000 else 100
        val number =
            NumberFormat.getNumberInstance().parse(this)?.toDouble() ?: 0.0
        PercentageModel(((number * precisionMax).toInt()), precisionValue)
    } catch (e: Exception) {
        AppHelpers.logDebug(e.message.toString())
        PercentageModel(0, 100)
    }
}

fun PercentageModel.asUIText(): String {
    return NumberFormat.getPercentInstance().run {
        // The percent format multiplies by 100, so 1250 over 10000 shows as 12.5%.
        maximumFractionDigits = 3
        minimumFractionDigits = 0
        format(value.toDouble() / precision.toDouble())
    }
}

val PercentageModel.percentage: Double
    get() = value.toDouble() / precision.toDouble()
