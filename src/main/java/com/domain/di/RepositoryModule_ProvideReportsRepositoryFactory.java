/*
 * Supplies a ReportsRepository to the dependency graph by pulling a ReportsRDS from the injected
 * provider and handing it to RepositoryModule.INSTANCE. Each get() repeats that whole path, and
 * the class holds no built repository of its own.
 */
package com.domain.di;

import com.domain.data.remote.ReportsRDS;
import com.domain.data.repository.ReportsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata, so reuse of one repository depends on
 * whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideReportsRepositoryFactory implements Factory<ReportsRepository> {
  private final Provider<ReportsRDS> reportsRDSProvider;

  public RepositoryModule_ProvideReportsRepositoryFactory(
      Provider<ReportsRDS> reportsRDSProvider) {
    this.reportsRDSProvider = reportsRDSProvider;
  }

  @Override
  public ReportsRepository get() {
    return provideReportsRepository(reportsRDSProvider.get());
  }

  public static RepositoryModule_ProvideReportsRepositoryFactory create(
      Provider<ReportsRDS> reportsRDSProvider) {
    return new RepositoryModule_ProvideReportsRepositoryFactory(reportsRDSProvider);
  }

  public static ReportsRepository provideReportsRepository(ReportsRDS reportsRDS) {
    // A null from the module method fails fast with a NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideReportsRepository(reportsRDS));
  }
}
