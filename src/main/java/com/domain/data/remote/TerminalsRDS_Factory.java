/*
 * Dagger factory that creates TerminalsRDS data sources from a TerminalsApi. create stores the
 * provider, and get resolves it and builds through newInstance.
 */
package com.domain.data.remote;

import com.domain.network.api.TerminalsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TerminalsRDS_Factory implements Factory<TerminalsRDS> {
  private final Provider<TerminalsApi> apiProvider;

  public TerminalsRDS_Factory(Provider<TerminalsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TerminalsRDS get() {
    // Each call asks the provider for the api and returns a new TerminalsRDS, so this class shares
    // nothing between calls.
    return newInstance(apiProvider.get());
  }

  public static TerminalsRDS_Factory create(Provider<TerminalsApi> apiProvider) {
    return new TerminalsRDS_Factory(apiProvider);
  }

  public static TerminalsRDS newInstance(TerminalsApi api) {
    return new TerminalsRDS(api);
  }
}
