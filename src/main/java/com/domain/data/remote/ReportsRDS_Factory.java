/*
 * Dagger factory for ReportsRDS: create wraps a ReportsApi provider, and get resolves that
 * provider and forwards the api to newInstance for construction.
 */
package com.domain.data.remote;

import com.domain.network.api.ReportsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ReportsRDS_Factory implements Factory<ReportsRDS> {
  private final Provider<ReportsApi> apiProvider;

  public ReportsRDS_Factory(Provider<ReportsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportsRDS get() {
    // Calls the provider on every get, so this factory caches neither a ReportsRDS nor an api
    // reference.
    return newInstance(apiProvider.get());
  }

  public static ReportsRDS_Factory create(Provider<ReportsApi> apiProvider) {
    return new ReportsRDS_Factory(apiProvider);
  }

  public static ReportsRDS newInstance(ReportsApi api) {
    return new ReportsRDS(api);
  }
}
