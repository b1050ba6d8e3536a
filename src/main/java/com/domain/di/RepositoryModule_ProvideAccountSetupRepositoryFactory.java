/*
 * Supplies an AccountSetupRepository by resolving an AccountSetupApi from the stored provider on
 * each get(). It passes the api to RepositoryModule.provideAccountSetupRepository and returns the
 * result only if it is non-null.
 */
package com.domain.di;

import com.domain.data.repository.AccountSetupRepository;
import com.domain.network.api.AccountSetupApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAccountSetupRepositoryFactory implements Factory<AccountSetupRepository> {
  private final Provider<AccountSetupApi> apiProvider;

  public RepositoryModule_ProvideAccountSetupRepositoryFactory(
      Provider<AccountSetupApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountSetupRepository get() {
    return provideAccountSetupRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideAccountSetupRepositoryFactory create(
      Provider<AccountSetupApi> apiProvider) {
    return new RepositoryModule_ProvideAccountSetupRepositoryFactory(apiProvider);
  }

  public static AccountSetupRepository provideAccountSetupRepository(AccountSetupApi api) {
    // Callers holding an api can use this directly. A null from the module still throws through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideAccountSetupRepository(api));
  }
}
