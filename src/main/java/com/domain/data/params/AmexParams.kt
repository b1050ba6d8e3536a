/*
 * Sealed Request2 parameters with two variants, Allow and Disallow, each carrying one
 * ConfigParams.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class AmexParams : Request2() {

    data class Allow(
        val config: ConfigParams,
    ) : AmexParams()

    data class Disallow(
        val config: ConfigParams,
    ) : AmexParams()

}
