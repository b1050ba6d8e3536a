/*
 * Supplies OffersRepository objects to Dagger: get() asks the held provider for an OfferRDS and
 * passes it to the repository constructor, so every call builds a fresh repository.
 */
package com.domain.data.repository;

import com.domain.data.remote.OfferRDS;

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
public final class OffersRepository_Factory implements Factory<OffersRepository> {
  // Nothing is fetched from this provider until get() runs.
  private final Provider<OfferRDS> offersRDSProvider;

  public OffersRepository_Factory(Provider<OfferRDS> offersRDSProvider) {
    this.offersRDSProvider = offersRDSProvider;
  }

  @Override
  public OffersRepository get() {
    return newInstance(offersRDSProvider.get());
  }

  public static OffersRepository_Factory create(Provider<OfferRDS> offersRDSProvider) {
    return new OffersRepository_Factory(offersRDSProvider);
  }

  // Builds the repository from an OfferRDS the caller already holds, with no provider involved.
  public static OffersRepository newInstance(OfferRDS offersRDS) {
    return new OffersRepository(offersRDS);
  }
}
