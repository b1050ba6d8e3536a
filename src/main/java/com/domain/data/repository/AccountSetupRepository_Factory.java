/*
 * Supplies AccountSetupRepository objects for Dagger from one AccountSetupApi provider. The
 * constructor and create just store the provider, while get resolves it and newInstance builds a
 * new repository on every call.
 */
package com.domain.data.repository;

import com.domain.network.api.AccountSetupApi;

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
public final class AccountSetupRepository_Factory implements Factory<AccountSetupRepository> {
  private final Provider<AccountSetupApi> apiProvider;

  public AccountSetupRepository_Factory(Provider<AccountSetupApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountSetupRepository get() {
    return newInstance(apiProvider.get());
  }

  public static AccountSetupRepository_Factory create(Provider<AccountSetupApi> apiProvider) {
    return new AccountSetupRepository_Factory(apiProvider);
  }

  // Direct construction path that skips the provider, for callers already holding an
  // AccountSetupApi.
  public static AccountSetupRepository newInstance(AccountSetupApi api) {
    return new AccountSetupRepository(api);
  }
}
