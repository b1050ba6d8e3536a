/*
 * Sealed request with update and disable variants, each carrying a tipping configuration.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class TippingParams : Request2() {
    data class Update(val config: ConfigParams) : TippingParams()
    data class Disable(val config: ConfigParams) : TippingParams()
}
