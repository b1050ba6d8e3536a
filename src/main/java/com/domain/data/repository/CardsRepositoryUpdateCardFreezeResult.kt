/*
 * Freezes or unfreezes a card through CardsRepository's api and returns a single ResultResponse
 * directly, with no Flow and no safeApiCall around the call.
 */
package com.domain.data.repository

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.params.FreezeCardParam

suspend fun CardsRepository.updateCardFreezeResult(param: FreezeCardParam): ResultResponse<*> {
        // The when is a value with no else branch, so it compiles only while Freeze and UnFreeze
        // are the only FreezeCardParam cases.
        val response =
            when (param) {
                is FreezeCardParam.Freeze -> {
                    api.freezeCard(
                        param.innerParam.merchantId, param.innerParam.cardId
                    )
                }
                is FreezeCardParam.UnFreeze -> {
                    api.unFreezeCard(
                        param.innerParam.merchantId, param.innerParam.cardId
                    )
                }
            }
        return if (response.isSuccessful) {
            // No !! here, so Success may hold a null body.
            Success(response.body())
        } else {
            mapResponseError<Any>(response.code(), response.message(), response.errorBody())
        }
    }
