/*
 * Supplies a ConfigRepository built from a ConfigApi and a DeviceLDS, both drawn from providers
 * stored at construction and passed to the shared RepositoryModule instance. get() resolves the
 * two providers and delegates to the static provide method, which can also be called on its own
 * when both dependencies are already at hand.
 */
package com.domain.di;

import com.domain.data.local.DeviceLDS;
import com.domain.data.repository.ConfigRepository;
import com.domain.network.api.ConfigApi;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final Provider<ConfigApi> apiProvider;

  private final Provider<DeviceLDS> deviceLDSProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(Provider<ConfigApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    this.apiProvider = apiProvider;
    this.deviceLDSProvider = deviceLDSProvider;
  }

  @Override
  public ConfigRepository get() {
    // Java evaluates arguments left to right, so on every call the api provider is asked before
    // the device provider.
    return provideConfigRepository(apiProvider.get(), deviceLDSProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(Provider<ConfigApi> apiProvider,
      Provider<DeviceLDS> deviceLDSProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(apiProvider, deviceLDSProvider);
  }

  public static ConfigRepository provideConfigRepository(ConfigApi api, DeviceLDS deviceLDS) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConfigRepository(api, deviceLDS));
  }
}
