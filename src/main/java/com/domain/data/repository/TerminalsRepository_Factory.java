/*
 * Serves TerminalsRepository instances to the dependency graph, reading a TerminalsRDS from its
 * provider on each get() call and building a fresh repository from it via newInstance.
 */
package com.domain.data.repository;

import com.domain.data.remote.TerminalsRDS;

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
public final class TerminalsRepository_Factory implements Factory<TerminalsRepository> {
  private final Provider<TerminalsRDS> terminalsRDSProvider;

  public TerminalsRepository_Factory(Provider<TerminalsRDS> terminalsRDSProvider) {
    this.terminalsRDSProvider = terminalsRDSProvider;
  }

  @Override
  public TerminalsRepository get() {
    // get() does no checking of its own; the provider's value goes straight to the constructor.
    return newInstance(terminalsRDSProvider.get());
  }

  // Equivalent to the constructor; the provider is stored, not called.
  public static TerminalsRepository_Factory create(Provider<TerminalsRDS> terminalsRDSProvider) {
    return new TerminalsRepository_Factory(terminalsRDSProvider);
  }

  public static TerminalsRepository newInstance(TerminalsRDS terminalsRDS) {
    return new TerminalsRepository(terminalsRDS);
  }
}
