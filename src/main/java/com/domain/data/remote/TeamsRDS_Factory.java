/*
 * Dagger factory producing TeamsRDS. get pulls a TeamsApi from the stored provider and passes it
 * to newInstance, which calls the constructor.
 */
package com.domain.data.remote;

import com.domain.network.api.TeamsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TeamsRDS_Factory implements Factory<TeamsRDS> {
  /**
   * Resolved lazily, once per get call, rather than when the factory is constructed.
   */
  private final Provider<TeamsApi> apiProvider;

  public TeamsRDS_Factory(Provider<TeamsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TeamsRDS get() {
    return newInstance(apiProvider.get());
  }

  public static TeamsRDS_Factory create(Provider<TeamsApi> apiProvider) {
    return new TeamsRDS_Factory(apiProvider);
  }

  public static TeamsRDS newInstance(TeamsApi api) {
    return new TeamsRDS(api);
  }
}
