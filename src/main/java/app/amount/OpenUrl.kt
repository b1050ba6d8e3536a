/*
 * Carries a URL string as a ComposeLayouts subtype, unlike the ComposeUiHelpers-based OpenUrl in
 * app.accounttype.actions.
 */
package app.amount

import com.solsavan.core.utils.extensions.ComposeLayouts

data class OpenUrl(val url:String):ComposeLayouts()
