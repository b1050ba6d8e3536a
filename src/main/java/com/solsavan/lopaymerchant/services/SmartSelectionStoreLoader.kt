/*
 * Builds the enabled smart-selection options from stored strings. When nothing is stored, it
 * defaults to Readers and Phone.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.SmartSelectionOptions

internal class SmartSelectionStoreLoader(private val store: SmartSelectionStore) {

    fun load() = mutableSetOf<SmartSelectionOptions>().apply {
        val options = store.deviceLDS.smartSelectionOptions
        // An empty stored list gives an empty set. Only null triggers the defaults.
        if (options != null) {
            options.map { SmartSelectionOptions.parse(it) }.forEach { add(it) }
        } else {
            add(SmartSelectionOptions.Readers)
            add(SmartSelectionOptions.Phone)
        }
    }
}
