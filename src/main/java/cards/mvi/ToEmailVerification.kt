/*
 * An AppHelper subclass holding one card id string, compared by value.
 */
package cards.mvi

import app.shop.core.AppHelper

data class ToEmailVerification(val cardId: String) : AppHelper()
