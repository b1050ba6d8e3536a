/*
 * Wraps a HardwareApi into a HardwareRDS. get() resolves the API from the stored provider, and the
 * static provideHardwareRDS passes it to DataSourceModule.INSTANCE, returning the result only if
 * it is not null.
 */
package com.domain.di;

import com.domain.data.remote.HardwareRDS;
import com.domain.network.api.HardwareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is only recorded as metadata here, since get() calls the module each time and holds
 * nothing. The empty qualifier metadata means the dependency carries no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvideHardwareRDSFactory implements Factory<HardwareRDS> {
  private final Provider<HardwareApi> apiProvider;

  public DataSourceModule_ProvideHardwareRDSFactory(Provider<HardwareApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public HardwareRDS get() {
    return provideHardwareRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideHardwareRDSFactory create(
      Provider<HardwareApi> apiProvider) {
    return new DataSourceModule_ProvideHardwareRDSFactory(apiProvider);
  }

  public static HardwareRDS provideHardwareRDS(HardwareApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideHardwareRDS(api));
  }
}
