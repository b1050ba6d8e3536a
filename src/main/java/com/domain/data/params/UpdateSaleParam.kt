/*
 * Create and update sale requests wrap the same generic parameter, so only the subclass tells them
 * apart.
 */
package com.domain.data.params

import com.solsavan.core.base.Request2

sealed class UpdateSaleParam : Request2() {
    data class Create(val param: SaleParam.GenericSaleParam) : UpdateSaleParam()
    data class Update(val param: SaleParam.GenericSaleParam) : UpdateSaleParam()
}
