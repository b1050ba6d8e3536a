/*
 * An AdvanceOfferExtensions subtype carrying one URL string, readable only inside its module.
 */
package app.borrow.state

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

data class OpenUrl(
    internal val url : String
): AdvanceOfferExtensions()
