/*
 * Dagger factory building StickersRDS from a StickersApi. The provider is kept from create and
 * resolved inside get, which then calls newInstance to run the constructor.
 */
package com.domain.data.remote;

import com.domain.network.api.StickersApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StickersRDS_Factory implements Factory<StickersRDS> {
  private final Provider<StickersApi> apiProvider;

  public StickersRDS_Factory(Provider<StickersApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StickersRDS get() {
    // Every call creates a separate StickersRDS, and this class keeps no reference to earlier
    // results.
    return newInstance(apiProvider.get());
  }

  public static StickersRDS_Factory create(Provider<StickersApi> apiProvider) {
    return new StickersRDS_Factory(apiProvider);
  }

  public static StickersRDS newInstance(StickersApi api) {
    return new StickersRDS(api);
  }
}
