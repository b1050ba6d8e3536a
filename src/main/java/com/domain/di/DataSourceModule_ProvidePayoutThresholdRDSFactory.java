/*
 * Builds a PayoutThresholdRDS from a ConfigApi for injection. get() pulls the api from the stored
 * provider and hands it to DataSourceModule.providePayoutThresholdRDS, whose result must be
 * non-null.
 */
package com.domain.di;

import com.domain.data.remote.PayoutThresholdRDS;
import com.domain.network.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here. get() calls the module again on every
 * call, so any reuse of one instance must come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvidePayoutThresholdRDSFactory implements Factory<PayoutThresholdRDS> {
  private final Provider<ConfigApi> apiProvider;

  public DataSourceModule_ProvidePayoutThresholdRDSFactory(Provider<ConfigApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayoutThresholdRDS get() {
    return providePayoutThresholdRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvidePayoutThresholdRDSFactory create(
      Provider<ConfigApi> apiProvider) {
    return new DataSourceModule_ProvidePayoutThresholdRDSFactory(apiProvider);
  }

  public static PayoutThresholdRDS providePayoutThresholdRDS(ConfigApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePayoutThresholdRDS(api));
  }
}
