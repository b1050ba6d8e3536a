/*
 * Builds DeviceLDS objects for Dagger: get asks both providers for a DeviceDataStore and a
 * CoroutineDispatcher, then hands them to newInstance, which runs the DeviceLDS constructor.
 * create only wraps the two providers in a new factory.
 */
package com.domain.data.local;

import com.solsavan.core.data.DeviceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLDS_Factory implements Factory<DeviceLDS> {
  private final Provider<DeviceDataStore> deviceDataStoreProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeviceLDS_Factory(Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deviceDataStoreProvider = deviceDataStoreProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeviceLDS get() {
    // No instance is cached here, so each get call builds a new DeviceLDS. Argument order must
    // match the constructor: data store first, then dispatcher.
    return newInstance(deviceDataStoreProvider.get(), dispatcherProvider.get());
  }

  public static DeviceLDS_Factory create(Provider<DeviceDataStore> deviceDataStoreProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeviceLDS_Factory(deviceDataStoreProvider, dispatcherProvider);
  }

  /**
   * Takes concrete dependencies rather than providers, so a DeviceLDS can be built without going
   * through get.
   */
  public static DeviceLDS newInstance(DeviceDataStore deviceDataStore,
      CoroutineDispatcher dispatcher) {
    return new DeviceLDS(deviceDataStore, dispatcher);
  }
}
