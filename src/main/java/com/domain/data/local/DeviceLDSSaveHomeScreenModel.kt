package com.domain.data.local

import com.domain.domain.model.screen.HomeScreenModel
import com.google.gson.Gson

suspend fun DeviceLDS.saveHomeScreenModel(model: HomeScreenModel) {
    // Stored as a JSON string with a new default Gson instance.
    val json = Gson().toJson(model)
    deviceDataStore.saveHomeScreenModel(json)
}
