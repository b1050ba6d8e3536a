/*
 * Registers the app's local and remote data sources with Hilt's application-wide component. Each
 * one is built by passing one injected dependency to its constructor: a Retrofit API interface,
 * the DeviceDataStore with a dispatcher, or the application Context. Every provider is scoped
 * @Singleton, so Dagger builds each source on first request and then hands that same instance to
 * every repository that asks for it.
 */
package com.domain.di

import android.content.Context

import androidx.annotation.Keep

import com.solsavan.core.data.DeviceDataStore
import com.domain.data.local.DeviceLDS
import com.domain.data.local.LocalAssetsLDS
import com.domain.data.remote.HardwareRDS
import com.domain.data.remote.OfferRDS
import com.domain.data.remote.PaymentsRDS
import com.domain.data.remote.PayoutThresholdRDS
import com.domain.data.remote.ReportsRDS
import com.domain.data.remote.SaleRDS
import com.domain.data.remote.StickersRDS
import com.domain.data.remote.TeamsRDS
import com.domain.data.remote.TerminalsRDS
import com.domain.network.api.ConfigApi
import com.domain.network.api.HardwareApi
import com.domain.network.api.OffersApi
import com.domain.network.api.PaymentsApi
import com.domain.network.api.ReportsApi
import com.domain.network.api.SaleApi
import com.domain.network.api.StickersApi
import com.domain.network.api.TeamsApi
import com.domain.network.api.TerminalsApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@Keep
@InstallIn(SingletonComponent::class)
object DataSourceModule {
    /**
     * Passes whatever unqualified CoroutineDispatcher the graph binds into DeviceLDS, together
     * with the shared DeviceDataStore.
     */
    @Provides
    @Singleton
    fun provideDeviceLDS(
        preferences: DeviceDataStore,
        dispatcher: CoroutineDispatcher
    ): DeviceLDS = DeviceLDS(preferences, dispatcher)

    @Provides
    @Singleton
    fun provideHardwareRDS(api: HardwareApi): HardwareRDS = HardwareRDS(api)

    @Provides
    @Singleton
    fun provideLocalAssetsLDS(@ApplicationContext context: Context): LocalAssetsLDS =
        LocalAssetsLDS(context)

    /**
     * With no declared return type, the binding key is the constructor's class, here OfferRDS. The
     * method name plays no part, so providePayPointsRDS below binds StickersRDS.
     */
    @Provides
    @Singleton
    fun provideOffersRDS(api: OffersApi) = OfferRDS(api)

    @Provides
    @Singleton
    fun providePayPointsRDS(api: StickersApi) = StickersRDS(api)

    @Provides
    @Singleton
    fun providePaymentsRDS(api: PaymentsApi) = PaymentsRDS(api)

    @Provides
    @Singleton
    fun providePayoutThresholdRDS(api: ConfigApi) = PayoutThresholdRDS(api)

    @Provides
    @Singleton
    fun provideReportsRDS(api: ReportsApi) = ReportsRDS(api)

    @Provides
    @Singleton
    fun provideSaleRDS(api: SaleApi) = SaleRDS(api)

    @Provides
    @Singleton
    fun provideTeamsRDS(api: TeamsApi) = TeamsRDS(api)

    @Provides
    @Singleton
    fun provideTerminalsRDS(api: TerminalsApi) = TerminalsRDS(api)
}
