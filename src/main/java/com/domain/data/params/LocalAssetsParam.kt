/*
 * Sealed request parameters for local assets: a language chosen by Locale, or a config given as a
 * string.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import java.util.Locale

sealed class LocalAssetsParam : Request2() {

    data class LanguageParam(val locale: Locale) : LocalAssetsParam()
    data class ConfigParam(val config: String) : LocalAssetsParam()
}
