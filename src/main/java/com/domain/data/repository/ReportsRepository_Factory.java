/*
 * Creates a ReportsRepository each time get() is called, by pulling a ReportsRDS from the provider
 * stored at construction and giving it to the repository constructor through newInstance.
 */
package com.domain.data.repository;

import com.domain.data.remote.ReportsRDS;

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
public final class ReportsRepository_Factory implements Factory<ReportsRepository> {
  // Not dereferenced until get(), so passing the provider in fetches nothing yet.
  private final Provider<ReportsRDS> reportsRDSProvider;

  public ReportsRepository_Factory(Provider<ReportsRDS> reportsRDSProvider) {
    this.reportsRDSProvider = reportsRDSProvider;
  }

  @Override
  public ReportsRepository get() {
    return newInstance(reportsRDSProvider.get());
  }

  public static ReportsRepository_Factory create(Provider<ReportsRDS> reportsRDSProvider) {
    return new ReportsRepository_Factory(reportsRDSProvider);
  }

  // Direct construction from a ready ReportsRDS; get() delegates here as well.
  public static ReportsRepository newInstance(ReportsRDS reportsRDS) {
    return new ReportsRepository(reportsRDS);
  }
}
