/*
 * Produces BankAccountRepository objects for Dagger from a BankAccountApi provider. The
 * constructor and create only capture the provider, and get resolves it once per call and passes
 * it through newInstance.
 */
package com.domain.data.repository;

import com.domain.network.api.BankAccountApi;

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
public final class BankAccountRepository_Factory implements Factory<BankAccountRepository> {
  private final Provider<BankAccountApi> apiProvider;

  public BankAccountRepository_Factory(Provider<BankAccountApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BankAccountRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BankAccountRepository_Factory create(Provider<BankAccountApi> apiProvider) {
    return new BankAccountRepository_Factory(apiProvider);
  }

  // Constructs the repository from an already-resolved BankAccountApi without touching any
  // provider.
  public static BankAccountRepository newInstance(BankAccountApi api) {
    return new BankAccountRepository(api);
  }
}
