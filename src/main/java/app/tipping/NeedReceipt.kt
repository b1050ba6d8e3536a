/*
 * Action asking for a receipt of the given ReceiptType.
 */
package app.tipping

import app.login.ActionBase
import com.solsavan.core.enums.ReceiptType

data class NeedReceipt(val receiptType: ReceiptType) : ActionBase()
