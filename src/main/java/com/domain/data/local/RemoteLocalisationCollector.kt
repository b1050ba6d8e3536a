/*
 * A flow collector that writes each Success value's data onto the given LocalisationService as its
 * localizedStrings, replacing the previous value. Every other result is ignored.
 */
package com.domain.data.local

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.data.dto.localisation.LocalisationDTO
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteLocalisationCollector(
    private val service: LocalisationService
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        when (value) {
            is Success -> service.localizedStrings = value.data as LocalisationDTO
            else -> {}
        }
    }
}
