/*
 * Supplies a PaymentsRDS to the dependency graph. It takes a PaymentsApi from its provider, passes
 * it to DataSourceModule.providePaymentsRDS and rejects a null result. get() serves injection
 * through the stored provider. The static providePaymentsRDS lets a caller that already holds an
 * api skip the factory.
 */
package com.domain.di;

import com.domain.data.remote.PaymentsRDS;
import com.domain.network.api.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePaymentsRDSFactory implements Factory<PaymentsRDS> {
  /**
   * Only stored by the constructor and queried on each get(), so the api is not resolved until a
   * PaymentsRDS is requested.
   */
  private final Provider<PaymentsApi> apiProvider;

  public DataSourceModule_ProvidePaymentsRDSFactory(Provider<PaymentsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentsRDS get() {
    return providePaymentsRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvidePaymentsRDSFactory create(
      Provider<PaymentsApi> apiProvider) {
    return new DataSourceModule_ProvidePaymentsRDSFactory(apiProvider);
  }

  public static PaymentsRDS providePaymentsRDS(PaymentsApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePaymentsRDS(api));
  }
}
