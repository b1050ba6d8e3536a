/*
 * Builds a DeviceLDS from a DeviceDataStore and a CoroutineDispatcher. get() resolves the store
 * first and then the dispatcher, passes both through the static provideDeviceLDS to
 * DataSourceModule.INSTANCE, and null-checks what comes back.
 */
package com.domain.di;

import com.solsavan.core.data.DeviceDataStore;
import com.domain.data.local.DeviceLDS;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata records Singleton, and the qualifier metadata records IODispatcher, which
 * applies to the dispatcher dependency. This factory keeps no instance itself, so single-instance
 * behaviour is not enforced here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.solsavan.core.di.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvideDeviceLDSFactory implements Factory<DeviceLDS> {
  private final Provider<DeviceDataStore> preferencesProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DataSourceModule_ProvideDeviceLDSFactory(Provider<DeviceDataStore> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceLDS get() {
    return provideDeviceLDS(preferencesProvider.get(), dispatcherProvider.get());
  }

  public static DataSourceModule_ProvideDeviceLDSFactory create(
      Provider<DeviceDataStore> preferencesProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DataSourceModule_ProvideDeviceLDSFactory(preferencesProvider, dispatcherProvider);
  }

  public static DeviceLDS provideDeviceLDS(DeviceDataStore preferences,
      CoroutineDispatcher dispatcher) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideDeviceLDS(preferences, dispatcher));
  }
}
