/*
 * Dagger factory that builds PayoutThresholdRDS from a ConfigApi rather than a type of its own.
 * get asks the provider for the ConfigApi and passes it to newInstance.
 */
package com.domain.data.remote;

import com.domain.network.api.ConfigApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PayoutThresholdRDS_Factory implements Factory<PayoutThresholdRDS> {
  private final Provider<ConfigApi> apiProvider;

  public PayoutThresholdRDS_Factory(Provider<ConfigApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayoutThresholdRDS get() {
    // A new PayoutThresholdRDS is returned on every call, and this factory caches nothing between
    // calls.
    return newInstance(apiProvider.get());
  }

  public static PayoutThresholdRDS_Factory create(Provider<ConfigApi> apiProvider) {
    return new PayoutThresholdRDS_Factory(apiProvider);
  }

  public static PayoutThresholdRDS newInstance(ConfigApi api) {
    return new PayoutThresholdRDS(api);
  }
}
