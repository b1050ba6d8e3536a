/*
 * Supplies a ReportsRDS by resolving a ReportsApi from the stored provider on each get() and
 * passing it to DataSourceModule.provideReportsRDS. It returns the result only once a null check
 * passes.
 */
package com.domain.di;

import com.domain.data.remote.ReportsRDS;
import com.domain.network.api.ReportsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideReportsRDSFactory implements Factory<ReportsRDS> {
  private final Provider<ReportsApi> apiProvider;

  public DataSourceModule_ProvideReportsRDSFactory(Provider<ReportsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReportsRDS get() {
    return provideReportsRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideReportsRDSFactory create(Provider<ReportsApi> apiProvider) {
    return new DataSourceModule_ProvideReportsRDSFactory(apiProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws a NullPointerException here, so
   * null never reaches the injection site.
   */
  public static ReportsRDS provideReportsRDS(ReportsApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideReportsRDS(api));
  }
}
