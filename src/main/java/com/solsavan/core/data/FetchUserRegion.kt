/*
 * Suspends until the first value of a data-store flow arrives and returns it cast to String, which
 * throws for any non-String value.
 */
package com.solsavan.core.data

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import kotlinx.coroutines.flow.first

internal suspend fun DeviceDataStore.fetchUserRegion(): String {
    val flow = d0_2.x(context, context, "applicationContext")
    return k_2(flow, 22).first() as String
}
