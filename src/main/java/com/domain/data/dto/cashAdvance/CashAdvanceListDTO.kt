/*
 * Wraps the cashAdvances JSON array as a list of CashAdvanceDTO.
 */
package com.domain.data.dto.cashAdvance

import com.google.gson.annotations.SerializedName

data class CashAdvanceListDTO(
    @SerializedName("cashAdvances") val cashAdvances: List<CashAdvanceDTO>
)
