/*
 * Dagger factory that creates ProfileRDS instances, each built from a ProfileApi that is pulled
 * from the injected provider when get runs.
 */
package com.domain.data.remote;

import com.domain.network.api.ProfileApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileRDS_Factory implements Factory<ProfileRDS> {
  private final Provider<ProfileApi> apiProvider;

  public ProfileRDS_Factory(Provider<ProfileApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ProfileRDS get() {
    return newInstance(apiProvider.get());
  }

  public static ProfileRDS_Factory create(Provider<ProfileApi> apiProvider) {
    return new ProfileRDS_Factory(apiProvider);
  }

  /**
   * Static entry point used by get. It can also build a ProfileRDS from an api that is already in
   * hand, without any provider.
   */
  public static ProfileRDS newInstance(ProfileApi api) {
    return new ProfileRDS(api);
  }
}
