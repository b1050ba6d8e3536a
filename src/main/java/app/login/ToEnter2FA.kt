/*
 * AppHelper subclass holding a phoneNumber string; equality compares that number.
 */
package app.login

import app.shop.core.AppHelper

data class ToEnter2FA(
    val phoneNumber: String
) : AppHelper()
