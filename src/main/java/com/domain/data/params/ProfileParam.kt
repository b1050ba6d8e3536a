/*
 * Groups profile request parameters, each carrying a merchant ID, into one sealed hierarchy so a
 * `when` can cover every case.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class ProfileParam : Request2() {
    data class PinParam(
        val merchantID: String,
        val memberId:String = "",
        val pin:String = ""
    ) : ProfileParam()
    data class LockScreenParam(
        val merchantID: String,
        val requestBody: RequestBody
    ) : ProfileParam()

    data class MerchantIDParam(
        val merchantID: String,
    ) : ProfileParam()

}
