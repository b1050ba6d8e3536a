/*
 * Supplies a TeamsRDS by asking the stored provider for a TeamsApi on each get(). The api is
 * passed to DataSourceModule.provideTeamsRDS, and a null return is rejected.
 */
package com.domain.di;

import com.domain.data.remote.TeamsRDS;
import com.domain.network.api.TeamsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataSourceModule_ProvideTeamsRDSFactory implements Factory<TeamsRDS> {
  private final Provider<TeamsApi> apiProvider;

  public DataSourceModule_ProvideTeamsRDSFactory(Provider<TeamsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamsRDS get() {
    return provideTeamsRDS(apiProvider.get());
  }

  public static DataSourceModule_ProvideTeamsRDSFactory create(Provider<TeamsApi> apiProvider) {
    // Adds nothing over the public constructor. Each call returns a new factory that shares the
    // given provider.
    return new DataSourceModule_ProvideTeamsRDSFactory(apiProvider);
  }

  public static TeamsRDS provideTeamsRDS(TeamsApi api) {
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideTeamsRDS(api));
  }
}
