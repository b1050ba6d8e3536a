package com.solsavan.lopaymerchant.services

import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam
import com.domain.domain.model.sale.MerchantSaleDomainModel

// Sends the current sale to the repository and handles the result
internal suspend fun SalesCartService.updateSale() {
    val saleId = this.getSaleId()
    val merchantId = this.merchantServices.getMerchantId()
    val saleBody = this.requestBodyUtils.getRequestBodyFromDataClass(this.sale)

    val updateSaleRequest = UpdateSaleParam.Update(
        SaleParam.GenericSaleParam(saleId, merchantId, saleBody),
    )

    this.repository.updateSale(updateSaleRequest).collect { result ->
        when (result) {
            is Failure<*> -> {
                // On failure the local sale is kept.
                this.emitSaleModel()
            }
            is Success<*> -> {
                // The response replaces the sale but keeps the local products.
                this.sale = (result.data as MerchantSaleDomainModel).copy(products = this.sale.products)
                this.emitSaleModel()
            }
        }
    }
}
