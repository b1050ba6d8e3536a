/*
 * Holds a detail id and a receipts list as an AppUtils data class.
 */
package app.actions4

import app.core.AppUtils
import java.util.ArrayList

data class AttachReceipt(
    val detailId: String,
    val receipts: ArrayList<*>
) : AppUtils()
