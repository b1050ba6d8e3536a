/*
 * Request variants for option sets, where create and update both carry the same body type.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class OptionSetParam : Request2() {
    data class Create(val params: POSParams.OptionSetBodyParam) : OptionSetParam()
    data class Update(val params: POSParams.OptionSetBodyParam) : OptionSetParam()
}
