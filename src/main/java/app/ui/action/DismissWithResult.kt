/*
 * Action of type AdvanceOfferExtensions that carries a description string as its result.
 */
package app.ui.action

import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

data class DismissWithResult(val desc: String): AdvanceOfferExtensions()
