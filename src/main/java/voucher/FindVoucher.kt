/*
 * BaseScreenState subtype holding a single non-null voucherId string.
 */
package voucher

import app.ui.action.BaseScreenState

data class FindVoucher(val voucherId: String) : BaseScreenState()
