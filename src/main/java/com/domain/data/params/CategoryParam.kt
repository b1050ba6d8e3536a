/*
 * Two Request2 variants, Create and Update, each carrying the same category body parameter.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class CategoryParam : Request2() {
    data class Create(val params: POSParams.CategoryBodyParam) : CategoryParam()
    data class Update(val params: POSParams.CategoryBodyParam) : CategoryParam()
}
