package app.transactions

import app.event.Action

/**
 * **Class Description:**
 * This class is responsible for representing a command or event related to the setting of a voucher. It holds the id of the voucher being set.
 * @property voucherId The id of the voucher being set.
 */
data class SetVoucher(val voucherId: String) : Action()
