/*
 * Create and Update each wrap a POSParams.POSBodyParam, so the two differ only by their subclass
 * within this sealed family.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class ProductParams : Request2() {
    data class Create(
        val params: POSParams.POSBodyParam,
    ) : ProductParams()

    data class Update(
        val params: POSParams.POSBodyParam,
    ) : ProductParams()
}
