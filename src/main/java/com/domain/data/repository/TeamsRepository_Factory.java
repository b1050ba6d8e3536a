/*
 * Creates a TeamsRepository per get() call: the TeamsRDS comes from the provider set at
 * construction, and newInstance passes it to the repository constructor.
 */
package com.domain.data.repository;

import com.domain.data.remote.TeamsRDS;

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
public final class TeamsRepository_Factory implements Factory<TeamsRepository> {
  // Final field set once by the constructor, which create calls.
  private final Provider<TeamsRDS> teamsRDSProvider;

  public TeamsRepository_Factory(Provider<TeamsRDS> teamsRDSProvider) {
    this.teamsRDSProvider = teamsRDSProvider;
  }

  @Override
  public TeamsRepository get() {
    return newInstance(teamsRDSProvider.get());
  }

  public static TeamsRepository_Factory create(Provider<TeamsRDS> teamsRDSProvider) {
    return new TeamsRepository_Factory(teamsRDSProvider);
  }

  // Builds from a given TeamsRDS with no provider involved; get() delegates here.
  public static TeamsRepository newInstance(TeamsRDS teamsRDS) {
    return new TeamsRepository(teamsRDS);
  }
}
