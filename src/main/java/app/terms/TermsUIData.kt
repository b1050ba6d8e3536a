package app.terms

import com.solsavan.lopaymerchant.presentation.ui.terms.state.TermsType

/**
 * mdContent may be null; title and type are always set.
 */
data class TermsUIData(
    val screenTitle: String,
    val mdContent: String?,
    val type: TermsType
) {
    /** The terms text, as the sheet's list reads it. */
    val content get() = mdContent
}
