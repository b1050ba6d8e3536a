/*
 * AppUtils subtype carrying all the codes as one String value.
 */
package app.flow

import app.core.AppUtils

data class CopyCodes(
    val codes: String
) : AppUtils()
