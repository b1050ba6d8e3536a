/*
 * Supplies a CashAdvanceRepository through the module method provideCapitalRepository. Unlike the
 * account-setup and cards factories, which take an api, it builds from a CashAdvanceRDS. On each
 * get() the RDS is resolved from its provider and passed to RepositoryModule, and a null result is
 * rejected.
 */
package com.domain.di;

import com.domain.data.remote.CashAdvanceRDS;
import com.domain.data.repository.CashAdvanceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCapitalRepositoryFactory implements Factory<CashAdvanceRepository> {
  /**
   * Depends on the data-source binding for CashAdvanceRDS, not on a network api.
   */
  private final Provider<CashAdvanceRDS> rdsProvider;

  public RepositoryModule_ProvideCapitalRepositoryFactory(Provider<CashAdvanceRDS> rdsProvider) {
    this.rdsProvider = rdsProvider;
  }

  @Override
  public CashAdvanceRepository get() {
    return provideCapitalRepository(rdsProvider.get());
  }

  public static RepositoryModule_ProvideCapitalRepositoryFactory create(
      Provider<CashAdvanceRDS> rdsProvider) {
    return new RepositoryModule_ProvideCapitalRepositoryFactory(rdsProvider);
  }

  public static CashAdvanceRepository provideCapitalRepository(CashAdvanceRDS rds) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCapitalRepository(rds));
  }
}
