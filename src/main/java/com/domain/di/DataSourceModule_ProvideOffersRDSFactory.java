/*
 * Produces an OfferRDS from an OffersApi. get() resolves the API, then the static provideOffersRDS
 * asks DataSourceModule.INSTANCE for the data source and rejects a null result.
 */
package com.domain.di;

import com.domain.data.remote.OfferRDS;
import com.domain.network.api.OffersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataSourceModule_ProvideOffersRDSFactory implements Factory<OfferRDS> {
  private final Provider<OffersApi> apiProvider;

  public DataSourceModule_ProvideOffersRDSFactory(Provider<OffersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferRDS get() {
    // No OfferRDS is stored, so each call resolves the API again and runs the module method again.
    return provideOffersRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideOffersRDSFactory create(Provider<OffersApi> apiProvider) {
    return new DataSourceModule_ProvideOffersRDSFactory(apiProvider);
  }

  public static OfferRDS provideOffersRDS(OffersApi api) {
    // checkNotNullFromProvides throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideOffersRDS(api));
  }
}
