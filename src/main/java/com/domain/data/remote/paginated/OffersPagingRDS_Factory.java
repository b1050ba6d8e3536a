/*
 * Builds OffersPagingRDS objects for Dagger from two providers, an OffersApi and a
 * GetAllOffersParam. The constructor and create only store the providers, so nothing is resolved
 * until get runs. get pulls one value from each provider and hands both to newInstance.
 */
package com.domain.data.remote.paginated;

import com.domain.data.params.OffersParams;
import com.domain.network.api.OffersApi;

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
public final class OffersPagingRDS_Factory implements Factory<OffersPagingRDS> {
  private final Provider<OffersApi> apiProvider;

  private final Provider<OffersParams.GetAllOffersParam> networkParamProvider;

  public OffersPagingRDS_Factory(Provider<OffersApi> apiProvider,
      Provider<OffersParams.GetAllOffersParam> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public OffersPagingRDS get() {
    // Java evaluates arguments left to right, so the API provider is asked before the param
    // provider. Every call yields a new OffersPagingRDS.
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  public static OffersPagingRDS_Factory create(Provider<OffersApi> apiProvider,
      Provider<OffersParams.GetAllOffersParam> networkParamProvider) {
    return new OffersPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  public static OffersPagingRDS newInstance(OffersApi api,
      OffersParams.GetAllOffersParam networkParam) {
    return new OffersPagingRDS(api, networkParam);
  }
}
