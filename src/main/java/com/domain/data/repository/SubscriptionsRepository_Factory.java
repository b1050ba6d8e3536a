/*
 * Produces SubscriptionsRepository objects for Dagger by taking a SubscriptionsApi from the held
 * provider whenever get() is called and constructing the repository with it through newInstance.
 */
package com.domain.data.repository;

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
public final class SubscriptionsRepository_Factory implements Factory<SubscriptionsRepository> {
  private final Provider<SubscriptionsApi> apiProvider;

  public SubscriptionsRepository_Factory(Provider<SubscriptionsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SubscriptionsRepository get() {
    // Nothing is cached between calls; the returned repository is always newly constructed.
    return newInstance(apiProvider.get());
  }

  public static SubscriptionsRepository_Factory create(Provider<SubscriptionsApi> apiProvider) {
    return new SubscriptionsRepository_Factory(apiProvider);
  }

  // Lets a caller with an existing SubscriptionsApi build the repository without a provider.
  public static SubscriptionsRepository newInstance(SubscriptionsApi api) {
    return new SubscriptionsRepository(api);
  }
}
