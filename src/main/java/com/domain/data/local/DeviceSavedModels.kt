package com.domain.data.local

import com.domain.domain.model.feesBreakdown.FeesBreakdownDomainModel
import com.domain.domain.model.screen.HomeScreenModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The fee breakdowns DeviceLDS keeps as one JSON list in DeviceDataStore. */
class SavedFeeBreakdowns(private val json: String) {
    /**
     * The anonymous TypeToken subclass keeps the list's element type at runtime, so Gson builds
     * FeesBreakdownDomainModel objects rather than generic maps.
     */
    fun toDomainModel(): List<FeesBreakdownDomainModel> =
        Gson().fromJson(json, object : TypeToken<List<FeesBreakdownDomainModel>>() {}.type)
}

/** The home screen models DeviceLDS keeps as one JSON list in DeviceDataStore. */
class SavedHomeScreenModels(private val json: String) {
    fun toDomainModel(): List<HomeScreenModel> =
        Gson().fromJson(json, object : TypeToken<List<HomeScreenModel>>() {}.type)
}

/**
 * Suspends for one snapshot only and returns null when the key has never been written.
 */
suspend fun DeviceDataStore.getSavedFeeBreakdown(): SavedFeeBreakdowns? =
    context.dataStore.data.map { it[DeviceDataStore.feeBreakdownModel] }.first()?.let(::SavedFeeBreakdowns)

suspend fun DeviceDataStore.getSavedHomeScreenModel(): SavedHomeScreenModels? =
    context.dataStore.data.map { it[DeviceDataStore.homeScreenModel] }.first()?.let(::SavedHomeScreenModels)
