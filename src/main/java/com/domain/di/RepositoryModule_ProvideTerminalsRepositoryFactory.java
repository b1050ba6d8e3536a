/*
 * Supplies TerminalsRepository objects: get() resolves a TerminalsRDS from the stored provider and
 * passes it through RepositoryModule.INSTANCE.provideTerminalsRepository, with a null check on the
 * way out. The class keeps no repository between calls.
 */
package com.domain.di;

import com.domain.data.remote.TerminalsRDS;
import com.domain.data.repository.TerminalsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The javax.inject.Singleton value is metadata only, so caching one repository is left to the code
 * that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTerminalsRepositoryFactory implements Factory<TerminalsRepository> {
  private final Provider<TerminalsRDS> terminalsRDSProvider;

  public RepositoryModule_ProvideTerminalsRepositoryFactory(
      Provider<TerminalsRDS> terminalsRDSProvider) {
    this.terminalsRDSProvider = terminalsRDSProvider;
  }

  @Override
  public TerminalsRepository get() {
    return provideTerminalsRepository(terminalsRDSProvider.get());
  }

  public static RepositoryModule_ProvideTerminalsRepositoryFactory create(
      Provider<TerminalsRDS> terminalsRDSProvider) {
    return new RepositoryModule_ProvideTerminalsRepositoryFactory(terminalsRDSProvider);
  }

  // Usable without any provider when a TerminalsRDS is already at hand, and a null result still
  // throws NullPointerException.
  public static TerminalsRepository provideTerminalsRepository(TerminalsRDS terminalsRDS) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTerminalsRepository(terminalsRDS));
  }
}
