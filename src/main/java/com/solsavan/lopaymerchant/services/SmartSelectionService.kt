/*
 * Holds the smart selection state for charge options. That state is the config parsed from the
 * offline smartSelection JSON, the options saved on the device and the last saved option, all
 * loaded once at construction. Several properties are aliases over the same fields, so writing
 * previousOption, smartOption or selectedOptions changes selectedOption, lastSavedOption or
 * savedOptions. Saved options load through SmartSelectionStoreLoader and block the calling thread.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.SmartSelectionOptions
import com.domain.data.dto.config.FirebaseConfigDTO
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.params.LocalAssetsParam
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking

class SmartSelectionService(
    gson: Gson, localDataSource: LocalAssetsLDS, val deviceLDS: DeviceLDS
) {
    var savedOptions: Set<SmartSelectionOptions> = emptySet()
    var lastSavedOption: SmartSelectionOptions = SmartSelectionOptions.Disabled
    var selectedOption: SmartSelectionOptions = SmartSelectionOptions.Other

    val smartSelectionConfig: FirebaseConfigDTO.SmartSelection?

    var activeCount = 0

    var pendingCount = 0

    var retryCount = 0

    /** The names the charge options and smart selection screens read and write. */
    var previousOption: SmartSelectionOptions
        get() = selectedOption
        set(value) { selectedOption = value }

    /** How many times in a row previousOption was picked, and how many picks make it the smart option. */
    var successionCount = 0
    var successionThreshold = 0

    var smartOption: SmartSelectionOptions
        get() = lastSavedOption
        set(value) { lastSavedOption = value }

    var selectedOptions: Set<SmartSelectionOptions>
        get() = savedOptions
        set(value) { savedOptions = value }

    val preferences: DeviceLDS
        get() = deviceLDS

    /**
     * Throws if the offline config was absent or parsed to null.
     */
    val configuration: FirebaseConfigDTO.SmartSelection
        get() = smartSelectionConfig!!

    fun loadSavedSmartOptions(): Set<SmartSelectionOptions> = getSavedSmartOptions()

    /**
     * smartSelectionConfig is assigned before getSavedSmartOptions runs, because the loader
     * receives this service while init is still running.
     */
    init {
        val smartJson = localDataSource.getOfflineConfig(LocalAssetsParam.ConfigParam("smartSelection"))
        smartSelectionConfig = gson.fromJson(smartJson, FirebaseConfigDTO.SmartSelection::class.java)
        savedOptions = getSavedSmartOptions()
        lastSavedOption = deviceLDS.getLastSmartOption()
    }

    /**
     * runBlocking holds the caller, including the constructor, until the loader returns.
     */
    fun getSavedSmartOptions(): Set<SmartSelectionOptions> = runBlocking {
        SmartSelectionStoreLoader(this@SmartSelectionService).load()
    }
}
