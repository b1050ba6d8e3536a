/*
 * Keeps the merchant's cash advance data in memory and seeds it at construction from what device
 * storage holds.
 */
package com.solsavan.lopaymerchant.services

import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.domain.domain.model.cashAdvance.PrePopulatedDetailsDomainModel
import com.domain.domain.useCase.GetCashAdvanceUseCase
import kotlinx.coroutines.CoroutineDispatcher

class CashAdvanceService(
    val userService: UserService,
    val dispatcher: CoroutineDispatcher,
    val getCashAdvanceUseCase: GetCashAdvanceUseCase
) {
    var cashAdvanceModel: AdvanceResponseDomainModel? = null
    var prePopulatedDetails: PrePopulatedDetailsDomainModel? = null

    init {
        val savedCashAdvance: AdvanceResponseDomainModel? = userService.deviceStorage.cashAdvanceModel
        // With nothing saved, cashAdvanceModel stays null; prePopulatedDetails always starts null
        // here.
        if (savedCashAdvance != null) {
            cashAdvanceModel = savedCashAdvance
        }
    }
}
