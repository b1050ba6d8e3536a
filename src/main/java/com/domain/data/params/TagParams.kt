/*
 * Create and Update wrap the same POSParams.TagParams payload and differ only by subtype.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class TagParams :Request2() {
    data class Create(val params : POSParams.TagParams) : TagParams()
    data class Update(val params : POSParams.TagParams) : TagParams()
}
