/*
 * Turns a Provider of SaleRDS into a source of SaleRepository objects, fetching the data source on
 * each get() and constructing a new repository from it through newInstance.
 */
package com.domain.data.repository;

import com.domain.data.remote.SaleRDS;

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
public final class SaleRepository_Factory implements Factory<SaleRepository> {
  // The factory's only state; final, so it stays fixed for the factory's lifetime.
  private final Provider<SaleRDS> saleRDSProvider;

  public SaleRepository_Factory(Provider<SaleRDS> saleRDSProvider) {
    this.saleRDSProvider = saleRDSProvider;
  }

  @Override
  public SaleRepository get() {
    return newInstance(saleRDSProvider.get());
  }

  public static SaleRepository_Factory create(Provider<SaleRDS> saleRDSProvider) {
    return new SaleRepository_Factory(saleRDSProvider);
  }

  // Builds a SaleRepository straight from an existing SaleRDS.
  public static SaleRepository newInstance(SaleRDS saleRDS) {
    return new SaleRepository(saleRDS);
  }
}
