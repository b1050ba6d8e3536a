/*
 * Produces the AuthorisationInterceptor by resolving an application Context and a DeviceDataStore
 * from two providers. Both are handed to NetworkModule.provideAuthorisationInterceptor. The
 * ApplicationContext qualifier in the metadata marks the Context dependency, so the component must
 * bind that qualified Context, not a plain one. The module's result is null-checked before it is
 * returned.
 */
package com.domain.di;

import android.content.Context;

import com.solsavan.core.data.DeviceDataStore;
import com.domain.network.interceptors.AuthorisationInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideAuthorisationInterceptorFactory implements Factory<AuthorisationInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  public NetworkModule_ProvideAuthorisationInterceptorFactory(Provider<Context> contextProvider,
      Provider<DeviceDataStore> deviceDataStoreProvider) {
    this.contextProvider = contextProvider;
    this.deviceDataStoreProvider = deviceDataStoreProvider;
  }

  @Override
  public AuthorisationInterceptor get() {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // DeviceDataStore provider. If the first throws, the second is never asked.
    return provideAuthorisationInterceptor(contextProvider.get(), deviceDataStoreProvider.get());
  }

  public static NetworkModule_ProvideAuthorisationInterceptorFactory create(
      Provider<Context> contextProvider, Provider<DeviceDataStore> deviceDataStoreProvider) {
    return new NetworkModule_ProvideAuthorisationInterceptorFactory(contextProvider, deviceDataStoreProvider);
  }

  public static AuthorisationInterceptor provideAuthorisationInterceptor(Context context,
      DeviceDataStore deviceDataStore) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthorisationInterceptor(context, deviceDataStore));
  }
}
