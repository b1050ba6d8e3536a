/*
 * Produces RewardsActivitiesPagingRDS objects for Dagger from a RewardsApi provider and a
 * GetRewardsActivitiesList parameter provider. create wraps the providers in a new factory, get
 * resolves them, and newInstance does the construction, so every path ends in the same constructor
 * call.
 */
package com.domain.data.remote.paginated;

import com.domain.data.params.RewardsParams;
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
public final class RewardsActivitiesPagingRDS_Factory implements Factory<RewardsActivitiesPagingRDS> {
  private final Provider<RewardsApi> apiProvider;

  // This provider is read on every get call rather than when the factory is built, so the
  // parameter used is whatever it returns at that moment.
  private final Provider<RewardsParams.GetRewardsActivitiesList> networkParamProvider;

  public RewardsActivitiesPagingRDS_Factory(Provider<RewardsApi> apiProvider,
      Provider<RewardsParams.GetRewardsActivitiesList> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public RewardsActivitiesPagingRDS get() {
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  // Static counterpart of the constructor, and it calls neither provider.
  public static RewardsActivitiesPagingRDS_Factory create(Provider<RewardsApi> apiProvider,
      Provider<RewardsParams.GetRewardsActivitiesList> networkParamProvider) {
    return new RewardsActivitiesPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  public static RewardsActivitiesPagingRDS newInstance(RewardsApi api,
      RewardsParams.GetRewardsActivitiesList networkParam) {
    return new RewardsActivitiesPagingRDS(api, networkParam);
  }
}
