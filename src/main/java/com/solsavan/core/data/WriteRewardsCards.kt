/*
 * Stores the cards string as given, without parsing, replacing any previous value in prefs.
 */
package com.solsavan.core.data

import androidx.datastore.preferences.core.MutablePreferences

/** Запись карт лояльности. */
internal fun writeRewardsCards(prefs: MutablePreferences, cards: String) {
    prefs[DeviceDataStore.rewardsCards] = cards
}
