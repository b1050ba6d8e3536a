/*
 * Dagger factory that yields SaleRDS objects, each built around a SaleApi taken from the stored
 * provider at the moment get is called.
 */
package com.domain.data.remote;

import com.domain.network.api.SaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SaleRDS_Factory implements Factory<SaleRDS> {
  private final Provider<SaleApi> saleApiProvider;

  public SaleRDS_Factory(Provider<SaleApi> saleApiProvider) {
    this.saleApiProvider = saleApiProvider;
  }

  @Override
  public SaleRDS get() {
    return newInstance(saleApiProvider.get());
  }

  public static SaleRDS_Factory create(Provider<SaleApi> saleApiProvider) {
    return new SaleRDS_Factory(saleApiProvider);
  }

  /**
   * Shared constructor path: get delegates here, and it may also be called directly with a
   * SaleApi.
   */
  public static SaleRDS newInstance(SaleApi saleApi) {
    return new SaleRDS(saleApi);
  }
}
