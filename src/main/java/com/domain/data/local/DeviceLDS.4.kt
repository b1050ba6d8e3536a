package com.domain.data.local

import androidx.datastore.core.k_2
import androidx.datastore.preferences.protobuf.d0_2
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.data.KindedFlow
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.matchesPattern
import com.domain.domain.model.DeviceUpdateData
import com.domain.domain.model.cards.CardDomainModel
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject

/**
 * Every getter wraps its read in runBlocking, so the calling thread waits until the flow's first
 * value arrives.
 */
class DeviceLDS @Inject constructor(private val deviceDataStore: DeviceDataStore) {
    fun getRewardsCards(): List<CardDomainModel> = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 13).first() as String?).let {
            return@let if (it.matchesPattern(null)) {
                val type = object : TypeToken<List<CardDomainModel>>() {}.type
                // The !! throws a NullPointerException if Gson yields null for text that passed
                // the pattern check; text that fails the check returns an empty list instead.
                Gson().fromJson<List<CardDomainModel>>(it, type)!!
            } else emptyList()
        }
    }

    fun getMerchantConfig(): MerchantConfigDomainModel? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 14).first() as String?)
                ?.let {
                    // Both a missing value and an empty string give null. JSONObject throws
                    // JSONException unless the text is a JSON object, so only objects ever reach
                    // Gson.
                    if (it.isEmpty()) null
                    else
                        Gson().fromJson(
                            JSONObject(it).toString(),
                            MerchantConfigDomainModel::class.java
                        )
                }
        }
    }

    fun getMerchantSaleModel(): MerchantSaleDomainModel? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 16).first() as String?)
                ?.let {
                    if (it.isEmpty()) null
                    else Gson().fromJson(
                        JSONObject(it).toString(),
                        MerchantSaleDomainModel::class.java
                    )
                }
        }
    }

    /**
     * A missing value becomes an empty string, so callers never see null here.
     */
    fun getSaleAssociatedMerchant(): String = runBlocking {
        val context = deviceDataStore.context
        (k_2(d0_2.x(context, context, "applicationContext"), 17).first() as String?)
            .orEmpty()
    }

    fun getMerchantSaleId(): String = runBlocking {
        val context = deviceDataStore.context
        (k_2(d0_2.x(context, context, "applicationContext"), 15).first() as String?)
            .orEmpty()
    }

    fun getNonceAnalyticEvents(): List<String> = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 22).first() as String?)
            .let {
                return@let if (it.matchesPattern(null)) {
                    val type = object : TypeToken<List<String>>() {}.type
                    // Same rule as the cards list: parsed only when the pattern matches, and the
                    // !! throws if Gson returns null.
                    Gson().fromJson<List<String>>(it, type)!!
                } else emptyList()
            }
    }

    fun getReferralId(): String? = runBlocking {
        val context = deviceDataStore.context
        k_2(d0_2.x(context, context, "applicationContext"), 6).first() as String?
    }

    fun getPaidInstantlyCtaDate(): Int? = runBlocking {
        val context = deviceDataStore.context
        // The cast throws ClassCastException if this key holds a value that is not an Int.
        KindedFlow(d0_2.x(context, context, "applicationContext"), 20).first() as Int?
    }

    /**
     * A missing flag reads as false.
     */
    fun getPaymentMethodsCompleted(): Boolean = runBlocking {
        val context = deviceDataStore.context
        (KindedFlow(d0_2.x(context, context, "applicationContext"), 11).first() as Boolean?)
            .booleanOrFalse()
    }

    fun getReaderUpdateData(): DeviceUpdateData? {
        return runBlocking {
            val context = deviceDataStore.context
            (k_2(d0_2.x(context, context, "applicationContext"), 24).first() as String?)
                .let {
                    // A stored literal "null" counts as no data
                    return@let if (it.isNullOrEmpty() || it == "null") null
                    else Gson().fromJson(
                        JSONObject(it).toString(),
                        DeviceUpdateData::class.java
                    )

                }
        }
    }
}
