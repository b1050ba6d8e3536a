/*
 * Supplies PaymentLinksPagingRDS objects to Dagger by pairing a LinksApi with a
 * RequestsParam.GetRequests parameter. Both providers are kept as final fields and resolved only
 * inside get, so building this factory triggers no lookups.
 */
package com.domain.data.remote.paginated;

import com.domain.data.params.RequestsParam;
import com.domain.network.api.LinksApi;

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
public final class PaymentLinksPagingRDS_Factory implements Factory<PaymentLinksPagingRDS> {
  private final Provider<LinksApi> apiProvider;

  private final Provider<RequestsParam.GetRequests> networkParamProvider;

  public PaymentLinksPagingRDS_Factory(Provider<LinksApi> apiProvider,
      Provider<RequestsParam.GetRequests> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public PaymentLinksPagingRDS get() {
    // Each call resolves both providers afresh and constructs a new object, because this class
    // keeps no cached instance between calls.
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  public static PaymentLinksPagingRDS_Factory create(Provider<LinksApi> apiProvider,
      Provider<RequestsParam.GetRequests> networkParamProvider) {
    return new PaymentLinksPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  // Takes already-resolved values, so a caller holding a LinksApi and a GetRequests can build the
  // object without any Provider.
  public static PaymentLinksPagingRDS newInstance(LinksApi api,
      RequestsParam.GetRequests networkParam) {
    return new PaymentLinksPagingRDS(api, networkParam);
  }
}
