/*
 * Produces a ScreenRepository from two dependencies, a ScreenApi and a DeviceLDS, each read from
 * its own provider and passed to RepositoryModule.INSTANCE.provideScreenRepository. The two
 * providers are the only state and never change after construction.
 */
package com.domain.di;

import com.domain.data.local.DeviceLDS;
import com.domain.data.repository.ScreenRepository;
import com.domain.network.api.ScreenApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideScreenRepositoryFactory implements Factory<ScreenRepository> {
  private final Provider<ScreenApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public RepositoryModule_ProvideScreenRepositoryFactory(Provider<ScreenApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public ScreenRepository get() {
    // Java evaluates arguments left to right, so apiProvider is resolved before deviceLDSProvider,
    // and if the first throws, the second is never asked.
    return provideScreenRepository(apiProvider.get(), deviceLDSProvider.get());
  }

  public static RepositoryModule_ProvideScreenRepositoryFactory create(
      Provider<ScreenApi> apiProvider, Provider<DeviceLDS> deviceLDSProvider) {
    return new RepositoryModule_ProvideScreenRepositoryFactory(apiProvider, deviceLDSProvider);
  }

  public static ScreenRepository provideScreenRepository(ScreenApi api, DeviceLDS deviceLDS) {
    // A null result throws here, so callers of get() never receive a null ScreenRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideScreenRepository(api, deviceLDS));
  }
}
