/*
 * Dagger factory producing OfferRDS objects from an OffersApi provider. The provider is queried
 * only inside get, not when the factory is created.
 */
package com.domain.data.remote;

import com.domain.network.api.OffersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OfferRDS_Factory implements Factory<OfferRDS> {
  private final Provider<OffersApi> apiProvider;

  public OfferRDS_Factory(Provider<OffersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRDS get() {
    // The api is fetched on every call, so each get yields a new OfferRDS built around whatever
    // the provider returns at that moment.
    return newInstance(apiProvider.get());
  }

  public static OfferRDS_Factory create(Provider<OffersApi> apiProvider) {
    return new OfferRDS_Factory(apiProvider);
  }

  public static OfferRDS newInstance(OffersApi api) {
    return new OfferRDS(api);
  }
}
