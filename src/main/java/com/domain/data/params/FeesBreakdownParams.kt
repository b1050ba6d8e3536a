/*
 * Sealed Request2 subtype whose one variant holds only a merchant id.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class FeesBreakdownParams : Request2() {
    data class GetFeesBreakdownParam(
        val merchantId: String
    ) : FeesBreakdownParams()
}
