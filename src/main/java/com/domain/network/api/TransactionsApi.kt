/*
 * Declares Retrofit calls for a merchant's transactions: receipts, details, fees, refunds,
 * description edits, cash entries, paged light lists and history, plus voucher activity and
 * cash-advance repayments. Merchant-scoped calls put merchantId in the path, while the voucher and
 * repayment calls take only their own ID. Write calls carry a caller-built RequestBody, and calls
 * whose replies need no parsing return the raw ResponseBody.
 */
package com.domain.network.api

import com.domain.data.dto.offers.VoucherActivityDTO
import com.domain.data.dto.transactions.HistoryDTO
import com.domain.data.dto.transactions.LightTransactionsDTO
import com.domain.data.dto.transactions.ReceiptCustomerDTO
import com.domain.data.dto.transactions.RecentTransactionDTO
import com.domain.data.dto.transactions.TransactionDTO
import com.domain.data.dto.transactions.TransactionFeeDTO
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApi {
    /**
     * Each of the four ID queries is dropped when null, so a caller can pass only the ID it has;
     * passing paymentId "p1" alone produces transactions/receipt?paymentId=p1.
     */
    @GET("merchant/{merchantId}/transactions/receipt")
    suspend fun getCustomerForReceipt(
        @Path("merchantId") merchantId: String,
        @Query("paymentRequestId") paymentRequestId: String?,
        @Query("paymentIntentId") paymentIntentId: String?,
        @Query("paymentId") paymentId: String?,
        @Query("saleId") saleId: String?,
    ):Response<ReceiptCustomerDTO>

    @GET("merchant/{merchantId}/transactions/{transactionId}")
    suspend fun getTransactionDetail(
        @Path("merchantId") merchantId: String,
        @Path("transactionId") transactionId: String,
    ):Response<TransactionDTO>

    @POST("merchant/{merchantId}/transactions/{transactionId}/refund")
    suspend fun refundTransaction(
        @Path("merchantId") merchantId: String,
        @Path("transactionId") transactionId: String,
        @Body requestBody: RequestBody
    ):Response<TransactionDTO>

    @GET("merchant/{merchantId}/transactions/{transactionId}/fees")
    suspend fun getTransactionFees(
        @Path("merchantId") merchantId: String,
        @Path("transactionId") transactionId: String,
    ):Response<TransactionFeeDTO>

    @GET("vouchers/{voucherId}/activity")
    suspend fun getVoucherDetail(
        @Path("voucherId") voucherId: String,
    ):Response<VoucherActivityDTO>

    @PUT("merchant/{merchantId}/transactions/{transactionId}/description")
    suspend fun updateTransactionDescription(
        @Path("merchantId") merchantId: String,
        @Path("transactionId") transactionId: String,
        @Body requestBody: RequestBody
    ):Response<ResponseBody>

    /**
     * pageSize defaults to "20" when a Kotlin caller omits it; the other query parameters are
     * non-null, so every request sends offsetTransactionId, startDate, inviteId and endDate.
     */
    @GET("merchant/{merchantId}/transactions-light")
    suspend fun getTransactionsList(
        @Path("merchantId") merchantId: String,
        @Query("pageSize") pageSize: String = "20",
        @Query("offsetTransactionId") offsetTransactionId: String,
        @Query("startDate") startDate: String,
        @Query("inviteId") inviteId: String,
        @Query("endDate") endDate: String
    ):Response<LightTransactionsDTO>

    @POST("merchant/{merchantId}/transactions")
    suspend fun postCashTransaction(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ):Response<TransactionDTO>

    /**
     * All three parameters share the name items, so each non-null value becomes its own repeated
     * items parameter and nulls are skipped; item1 "a", item2 null and item3 "c" give
     * history-light?items=a&items=c.
     */
    @GET("merchant/{merchantId}/history-light")
    suspend fun fetchHistory(
        @Path("merchantId") merchantId: String,
        @Query("items") item1: String?,
        @Query("items") item2: String?,
        @Query("items") item3: String?

    ):Response<HistoryDTO>

    /**
     * Pages through repayments by offsetTransactionId, which is non-null and therefore always sent
     * with the request.
     */
    @GET("user/working-capital/cash-advance/{cashAdvanceId}/repayments")
    suspend fun getRepaymentsList(
        @Path("cashAdvanceId") cashAdvanceId: String,
        @Query("offsetTransactionId") offsetTransactionId: String,
    ):Response<RecentTransactionDTO>

    @POST("merchant/{merchantId}/transactions/receipt")
    suspend fun sendReceipt(
        @Path("merchantId") merchantId: String,
        @Body requestBody: RequestBody
    ):Response<ResponseBody>
}
