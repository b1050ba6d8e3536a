/*
 * Adds authentication and device-description headers to every outgoing OkHttp request, and
 * separately builds a query string of device details. intercept copies the incoming request into a
 * builder, reads the saved tokens, region and install date from DeviceDataStore, device facts from
 * DeviceInfo and the current location from LocationProvider, attaches them as headers and hands
 * the rebuilt request down the chain. getQueriedHeaders does not touch any request and keeps no
 * state. The two share only the injected collaborators, so there is no required call order.
 */
package com.domain.network.interceptors

import android.content.Context
import com.solsavan.core.data.DeviceDataStore
import app.report.DeviceInfo
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

private const val AUTHORISATION_HEADER_KEY = "Authorization"
private const val CONTENT_TYPE_HEADER_KEY = "Content-Type"
private const val CONTENT_TYPE_HEADER_VALUE = "application/json"
private const val DEVICE_REGION = "x-region"
private const val TWO_FACTOR_CODE_HEADER = "x-authentication-2fa"
private const val DEVICE_APP_INSTALL_DATE = "x-app-install-date"
private const val APP_VERSION_HEADER = "x-app-version"
private const val DEVICE_IDENTIFIER_HEADER = "x-device-identifier"
private const val ACCEPT_HEADER = "Accept"
private const val APPLICATION_JSON = "application/json"

// Device-specific headers
private const val DEVICE_SERIAL_NUMBER_HEADER = "x-device-serial-number"
private const val DEVICE_MANUFACTURER_HEADER = "x-device-manufacturer"
private const val DEVICE_MODEL_HEADER = "x-device-model"
private const val DEVICE_OS_HEADER = "x-device-os"
private const val DEVICE_NAME = "x-device-name"
private const val DEVICE_LAT_HEADER = "x-device-lat"
private const val DEVICE_LONG_HEADER = "x-device-long"

class AuthorisationInterceptor @Inject constructor(
    private val context: Context,
    private val deviceDataStore: DeviceDataStore,
    private val locationProvider: LocationProvider
) : Interceptor {

    /**
     * Returns the device details as a query string without a leading "?", e.g.
     * "deviceName=M&appVersion=V&deviceIdentifier=I&deviceManufacturer=F", with
     * "&latitude=..&longitude=.." appended only when a location is available. Values are inserted
     * as they are, with no encoding.
     */
    fun getQueriedHeaders(): String {
        var queryParams =
            "deviceName=${DeviceInfo.getDeviceModel()}&appVersion=${DeviceInfo.getAppVersion(context)}&deviceIdentifier=${
                DeviceInfo.getAndroidId(
                    context
                )
            }&deviceManufacturer=${DeviceInfo.getDeviceManufacturer()}"
        locationProvider.getLocation()?.let { location ->
            queryParams += "&latitude=${location.first}&longitude=${location.second}"
        }
        return queryParams
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val requestBuilder = chain.request().newBuilder()
        val authToken = deviceDataStore.getAuthToken()
        // Authorization and Content-Type are added only when the caller has not already set
        // Authorization and a non-empty token is stored. So a request with its own Authorization
        // keeps it and gets no Content-Type from here.
        if (chain.request().header(AUTHORISATION_HEADER_KEY) == null) {
            if (!authToken.isNullOrEmpty()) {
                requestBuilder.addHeader(
                    AUTHORISATION_HEADER_KEY,
                    "Bearer $authToken"
                )
                requestBuilder.addHeader(
                    CONTENT_TYPE_HEADER_KEY,
                    CONTENT_TYPE_HEADER_VALUE
                )
            }
        }
        // addHeader appends rather than replaces, so a header the request already carries gains a
        // second value instead of being overwritten.
        requestBuilder.addHeader("Accept", APPLICATION_JSON)
        val isBbpos = DeviceInfo.isBbpos
        requestBuilder.addHeader(APP_VERSION_HEADER, DeviceInfo.getAppVersion(context))
        requestBuilder.addHeader(DEVICE_IDENTIFIER_HEADER, DeviceInfo.getAndroidId(context))
        // Each optional header is sent only when the store returns a non-null value. An empty
        // string is still sent.
        deviceDataStore.getTwoFactorToken()?.let {
            requestBuilder.addHeader(TWO_FACTOR_CODE_HEADER, it)
        }
        deviceDataStore.getUserRegion()?.let {
            requestBuilder.addHeader(DEVICE_REGION, it)
        }
        deviceDataStore.getAppInstallDate()?.let {
            requestBuilder.addHeader(DEVICE_APP_INSTALL_DATE, it)
        }
        requestBuilder.addHeader(DEVICE_MANUFACTURER_HEADER, DeviceInfo.getDeviceManufacturer())
        requestBuilder.addHeader(DEVICE_MODEL_HEADER, DeviceInfo.getDeviceModel())
        requestBuilder.addHeader(DEVICE_OS_HEADER, DeviceInfo.getDeviceVersion())
        // The serial-number header carries the Android ID, the same value as the device-identifier
        // header.
        requestBuilder.addHeader(DEVICE_SERIAL_NUMBER_HEADER, DeviceInfo.getAndroidId(context))
        requestBuilder.addHeader(DEVICE_NAME, DeviceInfo.getDeviceModel())

        // Location is looked up again for each request. Latitude and longitude are always added
        // together, or not at all.
        locationProvider.getLocation()?.let { location ->
            requestBuilder.addHeader(DEVICE_LAT_HEADER, location.first.toString())
            requestBuilder.addHeader(DEVICE_LONG_HEADER, location.second.toString())
        }
        return chain.proceed(requestBuilder.build())
    }
}
