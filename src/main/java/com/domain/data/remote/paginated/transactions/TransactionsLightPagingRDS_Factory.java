/*
 * Produces TransactionsLightPagingRDS objects for Dagger from a TransactionsApi and a
 * GetTransactionsList parameter. It takes the same two dependency types as
 * TransactionsPagingRDS_Factory, so the same providers could feed both paging sources. get
 * resolves the providers and newInstance constructs the object.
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
public final class TransactionsLightPagingRDS_Factory implements Factory<TransactionsLightPagingRDS> {
  private final Provider<TransactionsApi> apiProvider;

  private final Provider<TransactionsParam.GetTransactionsList> networkParamProvider;

  public TransactionsLightPagingRDS_Factory(Provider<TransactionsApi> apiProvider,
      Provider<TransactionsParam.GetTransactionsList> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public TransactionsLightPagingRDS get() {
    // The providers are asked only here, once each per call, so a new TransactionsLightPagingRDS
    // is made every time.
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  // Wraps the providers in a new factory without resolving either of them.
  public static TransactionsLightPagingRDS_Factory create(
      Provider<TransactionsApi> apiProvider,
      Provider<TransactionsParam.GetTransactionsList> networkParamProvider) {
    return new TransactionsLightPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  public static TransactionsLightPagingRDS newInstance(TransactionsApi api,
      TransactionsParam.GetTransactionsList networkParam) {
    return new TransactionsLightPagingRDS(api, networkParam);
  }
}
