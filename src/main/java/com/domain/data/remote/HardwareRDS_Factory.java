/*
 * Dagger factory for HardwareRDS: create wraps a Provider of HardwareApi, and each get call
 * resolves that provider and passes the api to newInstance, which constructs the data source.
 */
package com.domain.data.remote;

import com.domain.network.api.HardwareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HardwareRDS_Factory implements Factory<HardwareRDS> {
  private final Provider<HardwareApi> apiProvider;

  public HardwareRDS_Factory(Provider<HardwareApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HardwareRDS get() {
    return newInstance(apiProvider.get());
  }

  public static HardwareRDS_Factory create(Provider<HardwareApi> apiProvider) {
    return new HardwareRDS_Factory(apiProvider);
  }

  /**
   * Builds directly from an api that is already in hand, without going through the provider.
   */
  public static HardwareRDS newInstance(HardwareApi api) {
    return new HardwareRDS(api);
  }
}
