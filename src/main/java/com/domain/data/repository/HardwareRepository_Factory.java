/*
 * Builds HardwareRepository objects for Dagger from a HardwareRDS data source provider and a
 * PublicApi provider. Both are stored unresolved, then get reads them in that order and
 * newInstance constructs the repository.
 */
package com.domain.data.repository;

import com.domain.data.remote.HardwareRDS;
import com.domain.network.api.PublicApi;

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
public final class HardwareRepository_Factory implements Factory<HardwareRepository> {
  private final Provider<HardwareRDS> rdsProvider;

  // A second dependency alongside the data source, so the repository receives both a HardwareRDS
  // and a PublicApi.
  private final Provider<PublicApi> publicApiProvider;

  public HardwareRepository_Factory(Provider<HardwareRDS> rdsProvider,
      Provider<PublicApi> publicApiProvider) {
    this.rdsProvider = rdsProvider;
    this.publicApiProvider = publicApiProvider;
  }

  @Override
  public HardwareRepository get() {
    // Returns a new HardwareRepository on each call, built from what both providers return at that
    // moment.
    return newInstance(rdsProvider.get(), publicApiProvider.get());
  }

  public static HardwareRepository_Factory create(Provider<HardwareRDS> rdsProvider,
      Provider<PublicApi> publicApiProvider) {
    return new HardwareRepository_Factory(rdsProvider, publicApiProvider);
  }

  public static HardwareRepository newInstance(HardwareRDS rds, PublicApi publicApi) {
    return new HardwareRepository(rds, publicApi);
  }
}
