// Stand-in for the payments SDK's 3-D Secure challenge screen
// (com.stripe.android.payments.core.authentication.threeds2), which no Maven registry serves here: it
// closes with the payment flow's result for the screen that opened it.
package com.stripe.android.payments.core.authentication.threeds2

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.stripe.android.payments.PaymentFlowResult

class Stripe3ds2TransactionActivity : ComponentActivity() {
    companion object {
        /** Closes [activity], handing [result] back to the screen that opened it. */
        @JvmStatic
        fun h(activity: Stripe3ds2TransactionActivity, result: PaymentFlowResult.Unvalidated) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
            activity.finish()
        }
    }
}
