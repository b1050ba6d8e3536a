/*
 * Builds ConfigRepository objects for Dagger from a ConfigApi provider and a DeviceLDS local data
 * source provider. The factory stores both and resolves them only inside get, passing the values
 * to newInstance with the API first and the local source second.
 */
package com.domain.data.repository;

import com.domain.data.local.DeviceLDS;
import com.domain.network.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepository_Factory implements Factory<ConfigRepository> {
  private final Provider<ConfigApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public ConfigRepository_Factory(Provider<ConfigApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public ConfigRepository get() {
    // Both providers are asked on each call, so every ConfigRepository gets its own resolution of
    // the two dependencies.
    return newInstance(apiProvider.get(), deviceLDSProvider.get());
  }

  public static ConfigRepository_Factory create(Provider<ConfigApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    return new ConfigRepository_Factory(apiProvider, deviceLDSProvider);
  }

  // The argument order mirrors the ConfigRepository constructor, with the API first and DeviceLDS
  // second.
  public static ConfigRepository newInstance(ConfigApi api, DeviceLDS deviceLDS) {
    return new ConfigRepository(api, deviceLDS);
  }
}
