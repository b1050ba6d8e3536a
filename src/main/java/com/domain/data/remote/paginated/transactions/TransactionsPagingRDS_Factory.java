/*
 * Creates TransactionsPagingRDS objects for Dagger from a TransactionsApi and a
 * GetTransactionsList parameter, the same pair that TransactionsLightPagingRDS_Factory takes. The
 * providers are held as final fields and read only in get, which passes their values through
 * newInstance.
 */
package com.domain.data.remote.paginated.transactions;

import com.domain.data.params.TransactionsParam;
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
public final class TransactionsPagingRDS_Factory implements Factory<TransactionsPagingRDS> {
  private final Provider<TransactionsApi> apiProvider;

  private final Provider<TransactionsParam.GetTransactionsList> networkParamProvider;

  public TransactionsPagingRDS_Factory(Provider<TransactionsApi> apiProvider,
      Provider<TransactionsParam.GetTransactionsList> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public TransactionsPagingRDS get() {
    // Each call yields a distinct TransactionsPagingRDS. Whether the API or the parameter is
    // shared between objects depends on what the providers return.
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  public static TransactionsPagingRDS_Factory create(Provider<TransactionsApi> apiProvider,
      Provider<TransactionsParam.GetTransactionsList> networkParamProvider) {
    return new TransactionsPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  // Usable without Dagger providers when both values are already at hand.
  public static TransactionsPagingRDS newInstance(TransactionsApi api,
      TransactionsParam.GetTransactionsList networkParam) {
    return new TransactionsPagingRDS(api, networkParam);
  }
}
