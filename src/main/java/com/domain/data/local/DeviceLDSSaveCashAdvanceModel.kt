package com.domain.data.local

import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import com.google.gson.Gson

suspend fun DeviceLDS.saveCashAdvanceModel(model: AdvanceResponseDomainModel) {
    // Stored as a JSON string with a new default Gson instance.
    val json = Gson().toJson(model)
    deviceDataStore.saveCashAdvanceModel(json)
}
