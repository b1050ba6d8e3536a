/*
 * Builds a SaleRepository on demand: get() asks saleRDSProvider for a SaleRDS, then passes it to
 * RepositoryModule.INSTANCE.provideSaleRepository. The only state is that provider, fixed at
 * construction.
 */
package com.domain.di;

import com.domain.data.remote.SaleRDS;
import com.domain.data.repository.SaleRepository;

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
public final class RepositoryModule_ProvideSaleRepositoryFactory implements Factory<SaleRepository> {
  private final Provider<SaleRDS> saleRDSProvider;

  public RepositoryModule_ProvideSaleRepositoryFactory(Provider<SaleRDS> saleRDSProvider) {
    this.saleRDSProvider = saleRDSProvider;
  }

  @Override
  public SaleRepository get() {
    // The SaleRDS is fetched anew on every call, so the scope of its provider decides whether the
    // same data source is shared.
    return provideSaleRepository(saleRDSProvider.get());
  }

  public static RepositoryModule_ProvideSaleRepositoryFactory create(
      Provider<SaleRDS> saleRDSProvider) {
    return new RepositoryModule_ProvideSaleRepositoryFactory(saleRDSProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a SaleRDS.
  public static SaleRepository provideSaleRepository(SaleRDS saleRDS) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSaleRepository(saleRDS));
  }
}
