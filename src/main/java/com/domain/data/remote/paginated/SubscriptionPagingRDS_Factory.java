/*
 * Creates SubscriptionPagingRDS objects for Dagger by combining a SubscriptionsApi with a
 * GetSubscriptions parameter. The two providers stay unresolved until get, which fetches one value
 * from each in declaration order and passes them through newInstance.
 */
package com.domain.data.remote.paginated;

import com.domain.data.params.SubscriptionParams;
import com.domain.network.api.SubscriptionsApi;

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
public final class SubscriptionPagingRDS_Factory implements Factory<SubscriptionPagingRDS> {
  private final Provider<SubscriptionsApi> apiProvider;

  private final Provider<SubscriptionParams.GetSubscriptions> networkParamProvider;

  public SubscriptionPagingRDS_Factory(Provider<SubscriptionsApi> apiProvider,
      Provider<SubscriptionParams.GetSubscriptions> networkParamProvider) {
    this.apiProvider = apiProvider;
    this.networkParamProvider = networkParamProvider;
  }

  @Override
  public SubscriptionPagingRDS get() {
    // Two calls to get produce two distinct objects, because newInstance always uses new.
    return newInstance(apiProvider.get(), networkParamProvider.get());
  }

  public static SubscriptionPagingRDS_Factory create(Provider<SubscriptionsApi> apiProvider,
      Provider<SubscriptionParams.GetSubscriptions> networkParamProvider) {
    return new SubscriptionPagingRDS_Factory(apiProvider, networkParamProvider);
  }

  public static SubscriptionPagingRDS newInstance(SubscriptionsApi api,
      SubscriptionParams.GetSubscriptions networkParam) {
    // The argument order here must match the SubscriptionPagingRDS constructor, with the API first
    // and the parameter second.
    return new SubscriptionPagingRDS(api, networkParam);
  }
}
