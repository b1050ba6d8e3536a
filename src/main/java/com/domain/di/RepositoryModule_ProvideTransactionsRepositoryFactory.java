/*
 * Turns a TransactionsApi into a TransactionsRepository through
 * RepositoryModule.INSTANCE.provideTransactionsRepository. get() pulls the api from apiProvider
 * each time and routes it through the static method, which refuses a null result.
 */
package com.domain.di;

import com.domain.data.repository.TransactionsRepository;
import com.domain.network.api.TransactionsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is singleton in the metadata, but nothing in this class stores the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTransactionsRepositoryFactory implements Factory<TransactionsRepository> {
  // The only state, set once in the constructor and final afterwards.
  private final Provider<TransactionsApi> apiProvider;

  public RepositoryModule_ProvideTransactionsRepositoryFactory(
      Provider<TransactionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionsRepository get() {
    // Any exception from apiProvider.get() propagates unchanged, and the module method is then not
    // called.
    return provideTransactionsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideTransactionsRepositoryFactory create(
      Provider<TransactionsApi> apiProvider) {
    return new RepositoryModule_ProvideTransactionsRepositoryFactory(apiProvider);
  }

  public static TransactionsRepository provideTransactionsRepository(
      TransactionsApi api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTransactionsRepository(api));
  }
}
