/*
 * Groups the arguments for offer, purchase and voucher requests into one sealed hierarchy under
 * Request2, so a when over OffersParams can be exhaustive; each case is a data class compared by
 * value.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2
import okhttp3.RequestBody

sealed class OffersParams : Request2() {
    data class GetOfferParam(val offerId: String, val merchantId: String) : OffersParams()
    /**
     * oneUseOnly is nullable but has no default, so every caller must pass it, even as null, while
     * pageSize, offsetId and query may be left out.
     */
    data class GetAllOffersParam(val merchantId: String, val pageSize:Int = 20, val oneUseOnly: Boolean?, val offsetId: String = "", val query:String = "") : OffersParams()
    data class GetPurchaseParam(val merchantId: String, val offerId: String, val offerDenominationId: String) : OffersParams()
    data class GetVoucherParam(val voucherId: String) : OffersParams()
    data class GetVouchersParam(val merchantId: String, val pending: Boolean?, val query:String = "") : OffersParams()
    data class PurchaseGiftCardParam(val merchantId: String, val offerId: String, val body: RequestBody) : OffersParams()
    data class MerchantIdParam(val merchantId: String) : OffersParams()
    data class ArchiveVoucherParam(val voucherId: String, val body: RequestBody) : OffersParams()
}
