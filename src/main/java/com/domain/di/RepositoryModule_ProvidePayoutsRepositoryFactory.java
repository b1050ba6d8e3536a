/*
 * Supplies a PayoutsRepository by passing a PayoutsApi from the stored provider to the shared
 * RepositoryModule instance.
 */
package com.domain.di;

import com.domain.data.repository.PayoutsRepository;
import com.domain.network.api.PayoutsApi;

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
public final class RepositoryModule_ProvidePayoutsRepositoryFactory implements Factory<PayoutsRepository> {
  // Set once at construction; the factory never replaces it.
  private final Provider<PayoutsApi> apiProvider;

  public RepositoryModule_ProvidePayoutsRepositoryFactory(Provider<PayoutsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayoutsRepository get() {
    // This class keeps no instance between calls, so every call queries the provider and builds a
    // repository.
    return providePayoutsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvidePayoutsRepositoryFactory create(
      Provider<PayoutsApi> apiProvider) {
    return new RepositoryModule_ProvidePayoutsRepositoryFactory(apiProvider);
  }

  public static PayoutsRepository providePayoutsRepository(PayoutsApi api) {
    // A null return from the module surfaces here as a NullPointerException rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePayoutsRepository(api));
  }
}
