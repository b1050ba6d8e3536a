/*
 * Wraps the sale endpoints of SaleApi for the data layer. Each suspend function casts the generic
 * SaleParam to the one subtype it needs and calls a single SaleApi method inside safeApiCall. It
 * then turns the HTTP response into a ResultResponse: on success it wraps the body in Success,
 * mapped to a domain model except for delete and close; on failure it goes through
 * mapResponseError. The functions share no state beyond the injected saleApi, so they can be
 * called in any order.
 */
package com.domain.data.remote

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.SaleParam
import com.domain.data.remote.base.RemoteDataSource
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.sale.SalesReportDomainModel
import com.domain.mapper.sale.mapToDomainModel
import com.domain.network.api.SaleApi
import javax.inject.Inject

/**
 * The only field is the constructor-injected saleApi, which every function here uses for its
 * network call.
 */
class SaleRDS @Inject constructor(
    private val saleApi: SaleApi
): RemoteDataSource {
    
    /**
     * Create a [MerchantSaleDomainModel] object
     * @param saleParam A [SaleParam.GenericSaleParam]
     * @return A [MerchantSaleDomainModel]
     */
    suspend fun createSale(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GenericSaleParam)) {
        // The `as` cast on the line above is evaluated before the with block starts, so passing
        // any other SaleParam subtype throws ClassCastException outside safeApiCall.
        safeApiCall<MerchantSaleDomainModel> {
            // merchantId and requestBody resolve against the GenericSaleParam receiver that with
            // sets up.
            val response = saleApi.createSale(
                merchantId = merchantId,
                requestBody = requestBody
            )
            // isSuccessful is true for a 2xx status code; all other codes take the error branch.
            if(response.isSuccessful){
                // body() is asserted non-null, so a 2xx reply with no body raises
                // NullPointerException inside the safeApiCall block.
                Success(
                    response.body()!!.mapToDomainModel()
                )
            }
            else{
                // The explicit type argument gives the error branch the same result type as the
                // Success branch, so the if/else has one type.
                mapResponseError<MerchantSaleDomainModel>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    
    /**
     * Update a [MerchantSaleDomainModel] object
     * @param saleParam A [SaleParam.GenericSaleParam]
     * @return A [MerchantSaleDomainModel]
     */
    suspend fun updateSale(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GenericSaleParam)){
        safeApiCall<MerchantSaleDomainModel> {
            // saleId, together with merchantId, picks which existing sale the requestBody is
            // applied to.
            val response = saleApi.updateSale(
                merchantId = merchantId, saleId = saleId, requestBody = requestBody
            )
            if(response.isSuccessful){
                Success(
                    response.body()!!.mapToDomainModel()
                )
            }
            else{
                mapResponseError<MerchantSaleDomainModel>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    
    /**
     * Delete a [MerchantSaleDomainModel]
     * @param saleParam A [SaleParam.GetSaleParam]
     * @return The response body on success
     */
    suspend fun deleteSale(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GetSaleParam)) {
        // No type argument is given here, so the result type is inferred from the raw response
        // body rather than a domain model.
        safeApiCall {
            val response = saleApi.deleteSale(
                merchantId = merchantId,
                saleId = saleId
            )
            if(response.isSuccessful){
                // The body is returned unmapped, unlike in create, update and getSaleInfo.
                Success(
                    response.body()!!
                )
            }
            else{
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    
    /**
     * Close a [MerchantSaleDomainModel] object
     * @param saleParam A [SaleParam.GetSaleParam]
     * @return The response body on success
     */
    suspend fun closeSale(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GetSaleParam)) {
        safeApiCall {
            // This uses the same GetSaleParam fields as deleteSale, merchantId and saleId.
            val response = saleApi.closeSale(merchantId = merchantId, saleId = saleId)
            
            if(response.isSuccessful){
                Success(
                    response.body()!!
                )
            }
            else{
                mapResponseError(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    
    /**
     * Get a [MerchantSaleDomainModel] from remote data-source
     * @param saleParam A [SaleParam.GetSaleParam]
     * @return A [MerchantSaleDomainModel]
     */
    suspend fun getSaleInfo(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GetSaleParam)){
        safeApiCall<MerchantSaleDomainModel> {
            val response = saleApi.getSaleInfo(
                merchantId = merchantId,
                saleId = saleId
            )
            
            // Same success and error handling as createSale, with the body mapped to
            // MerchantSaleDomainModel.
            if(response.isSuccessful){
                Success(
                    response.body()!!.mapToDomainModel()
                )
            }
            else{
                mapResponseError<MerchantSaleDomainModel>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
    
    /**
     * Get a [SalesReportDomainModel] object from remote data-source
     * @param saleParam A [SaleParam.GetSalesReportParam]
     * @return A [SalesReportDomainModel]
     */
    suspend fun getSalesReport(saleParam: SaleParam): ResultResponse<*> = with((saleParam as SaleParam.GetSalesReportParam)){
        safeApiCall<SalesReportDomainModel> {
            // startDate, endDate and breakDownInterval are passed to the API unchanged, with no
            // range or format check in this method.
            val response =  saleApi.getSalesReport(
                merchantId = merchantId,
                startDate = startDate,
                endDate = endDate,
                breakDownInterval = breakDownInterval
            )
            
            if(response.isSuccessful){
                Success(
                    response.body()!!.mapToDomainModel()
                )
            }
            else{
                // The type argument matches SalesReportDomainModel from the success branch,
                // keeping both branches the same type.
                mapResponseError<SalesReportDomainModel>(
                    code = response.code(),
                    message = response.message(),
                    errorBody = response.errorBody()
                )
            }
        }
    }
}
