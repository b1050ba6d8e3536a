/*
 * Creates AuthorisationInterceptor instances for Dagger from three providers: Context,
 * DeviceDataStore and LocationProvider. The factory only stores them until get is called. get then
 * resolves all three and passes them to newInstance, which constructs a new interceptor on each
 * call.
 */
package com.domain.network.interceptors;

import android.content.Context;

import com.solsavan.core.data.DeviceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthorisationInterceptor_Factory implements Factory<AuthorisationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<LocationProvider> locationProvider;

  public AuthorisationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<LocationProvider> locationProvider) {
    this.contextProvider = contextProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public AuthorisationInterceptor get() {
    // Java evaluates these arguments left to right, so the providers are called once each in the
    // order context, data store, location. If one throws, the later ones are not called and no
    // interceptor is built.
    return newInstance(contextProvider.get(), deviceDataStoreProvider.get(), locationProvider.get());
  }

  public static AuthorisationInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<LocationProvider> locationProvider) {
    return new AuthorisationInterceptor_Factory(contextProvider, deviceDataStoreProvider, locationProvider);
  }

  /**
   * Builds the interceptor directly from dependencies that are already resolved, bypassing all
   * three providers.
   */
  public static AuthorisationInterceptor newInstance(Context context,
      DeviceDataStore deviceDataStore, LocationProvider locationProvider) {
    return new AuthorisationInterceptor(context, deviceDataStore, locationProvider);
  }
}
