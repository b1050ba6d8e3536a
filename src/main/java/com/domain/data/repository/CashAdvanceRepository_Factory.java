/*
 * Builds CashAdvanceRepository objects for Dagger. Unlike the other repository factories here, it
 * depends on a CashAdvanceRDS data source rather than on an API interface. get resolves that
 * provider and newInstance wraps the result.
 */
package com.domain.data.repository;

import com.domain.data.remote.CashAdvanceRDS;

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
public final class CashAdvanceRepository_Factory implements Factory<CashAdvanceRepository> {
  private final Provider<CashAdvanceRDS> rdsProvider;

  public CashAdvanceRepository_Factory(Provider<CashAdvanceRDS> rdsProvider) {
    this.rdsProvider = rdsProvider;
  }

  @Override
  public CashAdvanceRepository get() {
    // Asks rdsProvider once per call and returns a new repository each time.
    return newInstance(rdsProvider.get());
  }

  public static CashAdvanceRepository_Factory create(Provider<CashAdvanceRDS> rdsProvider) {
    return new CashAdvanceRepository_Factory(rdsProvider);
  }

  public static CashAdvanceRepository newInstance(CashAdvanceRDS rds) {
    return new CashAdvanceRepository(rds);
  }
}
