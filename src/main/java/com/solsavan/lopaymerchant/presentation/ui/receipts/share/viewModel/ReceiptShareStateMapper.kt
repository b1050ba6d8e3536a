/*
 * Maps a ResultResponse to a ShareReceiptState, with the branch fixed by the caseIndex given at
 * construction. Every branch builds on the view model's initialState(). The customer-lookup branch
 * first writes the recipient into viewModel.email and calls validateRecipient().
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.viewModel

import sharereceipt.ReceiptDialog
import sharereceipt.ShareReceiptState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.CustomerDataType
import com.solsavan.core.enums.ReceiptType
import com.domain.domain.model.transactions.ReceiptCustomerDomainModel
import app.error.NetworkError

class ReceiptShareStateMapper(
    private val viewModel: ShareReceiptViewModel,
    private val caseIndex: Int
) : Function1<ResultResponse<*>, ShareReceiptState> {
    override fun invoke(response: ResultResponse<*>): ShareReceiptState = when (caseIndex) {
        0 -> {
            // The cast assumes data is a ReceiptCustomerDomainModel. The first non-empty entry
            // whose type fits the receipt type is taken, and a Print receipt matches nothing, so
            // customerData is null.
            val customerData = (response.data as ReceiptCustomerDomainModel).customer
                .firstOrNull { customerItem ->
                    customerItem.value.isNotEmpty() && when (viewModel.receiptType) {
                        ReceiptType.Email ->
                            customerItem.type == CustomerDataType.Email
                        ReceiptType.Text ->
                            customerItem.type == CustomerDataType.PhoneNumber
                        ReceiptType.Print -> false
                    }
                }

            customerData?.let { customerItem ->
                viewModel.email.value = if (customerItem.type == CustomerDataType.PhoneNumber) {
                    viewModel.phoneService.getPhoneFromNumberAndRegionCode(
                        number = customerItem.value,
                        regionCode = viewModel.phoneService.getRegionFromPhoneNumber(customerItem.value)
                    )
                } else {
                    customerItem.value
                }
                viewModel.validateRecipient()
            }

            // When no entry matches, email is left untouched and only the initial state is
            // returned.
            viewModel.initialState()
        }

        1 -> {
            val error = response.error
            // Network errors do not put the screen into a failure state
            if (error is NetworkError) {
                viewModel.initialState()
            } else {
                // For any error other than a NetworkError, the base state is marked failed with
                // it.
                viewModel.initialState().copy(
                    base = viewModel.initialState().base.failure(error)
                )
            }
        }

        // This branch ignores the response.
        2 -> {
            viewModel.initialState().copy(
                dialog = ReceiptDialog.Shown
            )
        }

        else -> {
            // Any other caseIndex marks the base as failed with response.error, including network
            // errors.
            viewModel.initialState().copy(
                base = viewModel.initialState().base.failure(response.error)
            )
        }
    }
}

/** The same mappers, under the name the merged result collector uses. */
typealias ShareReceiptCallbacks = ReceiptShareStateMapper
