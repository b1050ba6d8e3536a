/*
 * Creates a TeamsRepository by taking a TeamsRDS from teamsRDSProvider and passing it to
 * RepositoryModule.INSTANCE.provideTeamsRepository, then rejecting a null result.
 */
package com.domain.di;

import com.domain.data.remote.TeamsRDS;
import com.domain.data.repository.TeamsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideTeamsRepositoryFactory implements Factory<TeamsRepository> {
  // Held instead of a TeamsRDS so the data source is resolved lazily, once per get().
  private final Provider<TeamsRDS> teamsRDSProvider;

  public RepositoryModule_ProvideTeamsRepositoryFactory(Provider<TeamsRDS> teamsRDSProvider) {
    this.teamsRDSProvider = teamsRDSProvider;
  }

  @Override
  public TeamsRepository get() {
    return provideTeamsRepository(teamsRDSProvider.get());
  }

  // Equivalent to the constructor; a null provider is accepted here and only fails when get()
  // dereferences it.
  public static RepositoryModule_ProvideTeamsRepositoryFactory create(
      Provider<TeamsRDS> teamsRDSProvider) {
    return new RepositoryModule_ProvideTeamsRepositoryFactory(teamsRDSProvider);
  }

  public static TeamsRepository provideTeamsRepository(TeamsRDS teamsRDS) {
    // Calling this directly with a TeamsRDS bypasses the provider but keeps the null check.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideTeamsRepository(teamsRDS));
  }
}
