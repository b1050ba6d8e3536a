/*
 * Builds the OkHttp clients and the Retrofit builder that the API interfaces are created from.
 * Each client provider gets its own OkHttpClient.Builder with connect, read and write timeouts of
 * 30 in Timeouts.DEFAULT_UNIT. It adds a 5 MiB disk cache and its interceptors before building,
 * and only the authorising client adds AuthorisationInterceptor and a logger. The client feeds a
 * singleton Retrofit.Builder set up for Gson bodies and RxJava 2 return types.
 */
package com.domain.di

import android.content.Context

import androidx.annotation.Keep

import com.solsavan.core.base.Timeouts
import com.solsavan.core.data.DeviceDataStore
import com.solsavan.core.network.monitor.NetworkMonitor
import com.domain.network.interceptors.AuthorisationInterceptor
import com.domain.network.interceptors.LocationProvider
import com.domain.network.interceptors.ResponseTimeInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * This is a Dagger module.
 * We use this to pass in the dependency to the app
 */
@Module
@Keep
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Unscoped, so every injection gets a new default Gson; the Retrofit converter below creates
     * its own Gson and does not use this one.
     */
    @Provides
    fun gson(): Gson = GsonBuilder().create()

    /**
     * Unscoped, so each client provider receives a separate builder, and interceptors added by one
     * never reach the other client.
     */
    @Provides
    fun okHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().apply {
        connectTimeout(30L, Timeouts.DEFAULT_UNIT)
        readTimeout(30L, Timeouts.DEFAULT_UNIT)
        writeTimeout(30L, Timeouts.DEFAULT_UNIT)
    }

    @Provides
    @Singleton
    fun provideAuthorisationInterceptor(
        @ApplicationContext context: Context,
        deviceDataStore: DeviceDataStore
    ): AuthorisationInterceptor =
        AuthorisationInterceptor(context, deviceDataStore, LocationProvider(context))

    /**
     * This one NetworkMonitor instance is shared by every ResponseTimeInterceptor and by
     * FeesBreakdownRepository.
     */
    @Provides
    @Singleton
    fun provideNetworkMonitor(@ApplicationContext context: Context): NetworkMonitor =
        NetworkMonitor(context)

    @Provides
    @Singleton
    fun provideOkHttpClient(
        @ApplicationContext context: Context,
        networkMonitor: NetworkMonitor,
        builder: OkHttpClient.Builder,
        authorisationInterceptor: AuthorisationInterceptor
    ): OkHttpClient {
        // 5 * 1024 * 1024 = 5,242,880 bytes, which fits in Int before widening to Long; this is
        // the cache's maximum size on disk.
        val cacheSize: Long = (5 * 1024 * 1024).toLong()
        val myCache = Cache(context.cacheDir, cacheSize)
        builder.cache(myCache)
        // Application interceptors run in the order added: authorisation, then logging, then
        // response timing. All of them sit above the cache, so responses served from the cache
        // pass through them too.
        builder.addInterceptor(authorisationInterceptor)

        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(logging)
        builder.addInterceptor(ResponseTimeInterceptor(networkMonitor))

        return builder.build()
    }

    @Provides
    @Singleton
    fun provideOkHttpClientTokenLess(
        @ApplicationContext context: Context,
        networkMonitor: NetworkMonitor,
        builder: OkHttpClient.Builder
    ): OkHttpClient {
        val cacheSize: Long = (5 * 1024 * 1024).toLong()
        // Its own folder: two caches in one directory delete each other's entries as they are written.
        val myCache = Cache(java.io.File(context.cacheDir, "tokenless"), cacheSize)
        builder.cache(myCache)
        builder.addInterceptor(ResponseTimeInterceptor(networkMonitor))
        return builder.build()
    }

    /**
     * Singleton, so every caller receives this same mutable builder. No baseUrl is set here, and
     * Retrofit's build() throws until one is supplied.
     */
    @Provides
    @Singleton
    fun provideRetrofitBuilder(okHttpClient: OkHttpClient): Retrofit.Builder =
        Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
}
