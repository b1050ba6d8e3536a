package com.solsavan.lopaymerchant.services

import com.domain.data.params.SaleParam
import com.domain.data.params.UpdateSaleParam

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
            is Failure -> {
                // On failure the local sale is kept, and only its network state carries the error
                // subtitle.
                this.sale =
                    this.sale.copy(networkState = NetworkState.Failed(result.exception.subtitle))
                this.emitSaleModel()
            }
            is Loading -> {}
            is Success -> {
                // The response replaces the sale but keeps the local items, and the invoice is
                // then regenerated from them.
                this.sale = result.data.copy(
                    networkState = NetworkState.Success(result.data.invoiceNo),
                    items = this.sale.items,
                ).generateInvoice()
                this.emitSaleModel()
            }
        }
    }
}
