package receiptstate

import androidx.work.z_2

/** The VAT number was updated: the set-up screen tells the charge screen by broadcast. */
object VATUpdateEffect : z_2()
