/*
 * Hands out SubscriptionsRepository instances built by RepositoryModule.INSTANCE from a
 * SubscriptionsApi taken from apiProvider at call time. get() delegates to the static
 * provideSubscriptionsRepository, so both routes share the same null check.
 */
package com.domain.di;

import com.domain.data.repository.SubscriptionsRepository;
import com.domain.network.api.SubscriptionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata, and this class calls the module again on every
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideSubscriptionsRepositoryFactory implements Factory<SubscriptionsRepository> {
  private final Provider<SubscriptionsApi> apiProvider;

  public RepositoryModule_ProvideSubscriptionsRepositoryFactory(
      Provider<SubscriptionsApi> apiProvider) {
    // Only the provider is stored, so no SubscriptionsApi is requested until get() runs.
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    return provideSubscriptionsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideSubscriptionsRepositoryFactory create(
      Provider<SubscriptionsApi> apiProvider) {
    return new RepositoryModule_ProvideSubscriptionsRepositoryFactory(apiProvider);
  }

  public static SubscriptionsRepository provideSubscriptionsRepository(
      SubscriptionsApi api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSubscriptionsRepository(api));
  }
}
