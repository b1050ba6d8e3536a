/*
 * Home action, typed as ComposeLayouts, asking to open the given URL.
 */
package app.home.event

import com.solsavan.core.utils.extensions.ComposeLayouts

data class OpenURL(val url: String): ComposeLayouts()
