/*
 * Supplies a PublicRepository by passing a PublicApi, taken from the provider stored at
 * construction, to the shared RepositoryModule instance.
 */
package com.domain.di;

import com.domain.data.repository.PublicRepository;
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
public final class RepositoryModule_ProvidePublicRepositoryFactory implements Factory<PublicRepository> {
  private final Provider<PublicApi> apiProvider;

  public RepositoryModule_ProvidePublicRepositoryFactory(Provider<PublicApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublicRepository get() {
    // This class stores no result, so each call asks the provider for an api and builds through
    // the module again.
    return providePublicRepository(apiProvider.get());
  }

  // Only wraps the provider; no api is fetched until get() runs.
  public static RepositoryModule_ProvidePublicRepositoryFactory create(
      Provider<PublicApi> apiProvider) {
    return new RepositoryModule_ProvidePublicRepositoryFactory(apiProvider);
  }

  public static PublicRepository providePublicRepository(PublicApi api) {
    // checkNotNullFromProvides refuses a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePublicRepository(api));
  }
}
