/*
 * Supplies the RewardsRepository that the module's provideReferralsRepository method builds from a
 * RewardsApi, so the factory's name and its returned type differ. get() resolves the stored
 * provider and delegates to the static provide method.
 */
package com.domain.di;

import com.domain.data.repository.RewardsRepository;
import com.domain.network.api.RewardsApi;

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
public final class RepositoryModule_ProvideReferralsRepositoryFactory implements Factory<RewardsRepository> {
  private final Provider<RewardsApi> apiProvider;

  public RepositoryModule_ProvideReferralsRepositoryFactory(Provider<RewardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardsRepository get() {
    // No instance is cached, so each call fetches an api and runs the module method again.
    return provideReferralsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideReferralsRepositoryFactory create(
      Provider<RewardsApi> apiProvider) {
    return new RepositoryModule_ProvideReferralsRepositoryFactory(apiProvider);
  }

  public static RewardsRepository provideReferralsRepository(RewardsApi api) {
    // A null module result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReferralsRepository(api));
  }
}
