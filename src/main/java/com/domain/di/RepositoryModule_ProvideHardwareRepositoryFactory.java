/*
 * Supplies a HardwareRepository built from a HardwareRDS and a PublicApi, which the shared
 * RepositoryModule instance receives in that order. The factory stores one provider for each.
 * get() resolves both and delegates to the static provide method, while create() builds the
 * factory from two providers.
 */
package com.domain.di;

import com.domain.data.remote.HardwareRDS;
import com.domain.data.repository.HardwareRepository;
import com.domain.network.api.PublicApi;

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
public final class RepositoryModule_ProvideHardwareRepositoryFactory implements Factory<HardwareRepository> {
  private final Provider<HardwareRDS> rdsProvider;

  private final Provider<PublicApi> publicApiProvider;

  public RepositoryModule_ProvideHardwareRepositoryFactory(Provider<HardwareRDS> rdsProvider,
      Provider<PublicApi> publicApiProvider) {
    this.rdsProvider = rdsProvider;
    this.publicApiProvider = publicApiProvider;
  }

  @Override
  public HardwareRepository get() {
    // The remote data source provider is asked first, then the public api provider; neither the
    // fetched values nor the built repository are kept between calls.
    return provideHardwareRepository(rdsProvider.get(), publicApiProvider.get());
  }

  public static RepositoryModule_ProvideHardwareRepositoryFactory create(
      Provider<HardwareRDS> rdsProvider, Provider<PublicApi> publicApiProvider) {
    return new RepositoryModule_ProvideHardwareRepositoryFactory(rdsProvider, publicApiProvider);
  }

  public static HardwareRepository provideHardwareRepository(HardwareRDS rds, PublicApi publicApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideHardwareRepository(rds, publicApi));
  }
}
