/*
 * A separate type from ToEmailReceipt, so equal ids never match across them.
 */
package app.payment.flow

import app.shop.core.AppHelper

data class ToTextReceipt(val transactionId: String) : AppHelper()
