/*
 * Builds TransactionsRepository objects by fetching a TransactionsApi from the stored provider
 * each time get() runs and handing it to the repository constructor through newInstance.
 */
package com.domain.data.repository;

import com.domain.network.api.TransactionsApi;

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
public final class TransactionsRepository_Factory implements Factory<TransactionsRepository> {
  // The factory's only state; final and fixed at construction.
  private final Provider<TransactionsApi> apiProvider;

  public TransactionsRepository_Factory(Provider<TransactionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TransactionsRepository get() {
    return newInstance(apiProvider.get());
  }

  public static TransactionsRepository_Factory create(Provider<TransactionsApi> apiProvider) {
    return new TransactionsRepository_Factory(apiProvider);
  }

  // Constructs straight from a TransactionsApi; get() and direct callers both go through this
  // method.
  public static TransactionsRepository newInstance(TransactionsApi api) {
    return new TransactionsRepository(api);
  }
}
