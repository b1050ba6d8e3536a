/*
 * Reads JSON bundled in the app assets through the injected Context: one value from a config file,
 * or a localisation file picked from a fixed set of language folders. Both public methods cast the
 * param to one LocalAssetsParam subtype. On any failure they return the exception's message
 * instead, so callers always receive a String.
 */
package com.domain.data.local

import android.content.Context
import androidx.annotation.Keep
import com.domain.data.params.LocalAssetsParam
import org.json.JSONObject
import java.io.InputStream
import javax.inject.Inject

@Keep
class LocalAssetsLDS @Inject constructor(private val context: Context) {

    /**
     * These are the asset folder names that can be chosen; a locale that matches none of them
     * loads the en file.
     */
    private val acceptedLanguages = listOf("da", "de", "en", "en-US", "es", "es-US", "fr", "ga", "it", "pt")

    private fun getJSONObject(inputStream: InputStream): JSONObject {
        val readBytes = ByteArray(inputStream.available())
        inputStream.read(readBytes)
        inputStream.close()
        val configJSONString = String(readBytes)
        return JSONObject(configJSONString)
    }

    fun getOfflineConfig(param: LocalAssetsParam): String {
        return try {
            val inputStream = context.assets.open("config.json")
            val configJSONObject = getJSONObject(inputStream)
            // A wrong param subtype, a missing file or a missing key throws here, and the catch
            // turns it into the returned message.
            configJSONObject.getString((param as LocalAssetsParam.ConfigParam).config)
        } catch (exception: Exception) {
            exception.message.toString()
        }
    }

    fun getOfflineLocalization(param: LocalAssetsParam): String {
        // Exact tag match first, then the bare language, so "en-GB" falls back to "en".
        val locale = (param as LocalAssetsParam.LanguageParam).locale
        val language = acceptedLanguages.find {
            it == locale.toLanguageTag()
        } ?: acceptedLanguages.find { it == locale.language } ?: "en"
        return try {
            val inputStream = context.assets.open("sybevex-firebase/source/localisation/$language/localisation.json")
            // Parsing and then re-serializing checks that the file is valid JSON, so malformed
            // content ends in the catch.
            inputStream.bufferedReader().use { it.readText() }.let { JSONObject(it) }.toString()
        } catch (exception: Exception) {
            exception.message.toString()
        }
    }

}
