package com.domain.data.local

import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.google.gson.Gson

suspend fun DeviceLDS.saveFeeBreakdown(model: FeesBreakdownDomainModel) {
    // Stored as a JSON string with a new default Gson instance.
    val json = Gson().toJson(model)
    deviceDataStore.saveFeeBreakdown(json)
}
