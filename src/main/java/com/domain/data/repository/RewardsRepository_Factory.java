/*
 * Builds RewardsRepository objects for injection: get() reads a RewardsApi from the held provider
 * and constructs a new repository with it via newInstance, so two calls yield two distinct
 * repositories.
 */
package com.domain.data.repository;

import com.domain.network.api.RewardsApi;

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
public final class RewardsRepository_Factory implements Factory<RewardsRepository> {
  private final Provider<RewardsApi> apiProvider;

  public RewardsRepository_Factory(Provider<RewardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardsRepository get() {
    // newInstance is the single place the constructor is called, so get() and direct callers stay
    // in step.
    return newInstance(apiProvider.get());
  }

  public static RewardsRepository_Factory create(Provider<RewardsApi> apiProvider) {
    return new RewardsRepository_Factory(apiProvider);
  }

  public static RewardsRepository newInstance(RewardsApi api) {
    return new RewardsRepository(api);
  }
}
