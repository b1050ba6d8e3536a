/*
 * Supplies a SaleRDS for injection. The stored SaleApi provider is resolved on each get() and its
 * result is handed to DataSourceModule.provideSaleRDS, which must return non-null.
 */
package com.domain.di;

import com.domain.data.remote.SaleRDS;
import com.domain.network.api.SaleApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideSaleRDSFactory implements Factory<SaleRDS> {
  private final Provider<SaleApi> apiProvider;

  public DataSourceModule_ProvideSaleRDSFactory(Provider<SaleApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SaleRDS get() {
    // The SaleApi is resolved first, so a failure in that provider surfaces before the module is
    // ever called.
    return provideSaleRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideSaleRDSFactory create(Provider<SaleApi> apiProvider) {
    return new DataSourceModule_ProvideSaleRDSFactory(apiProvider);
  }

  public static SaleRDS provideSaleRDS(SaleApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideSaleRDS(api));
  }
}
