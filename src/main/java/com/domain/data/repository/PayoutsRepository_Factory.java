/*
 * Hands Dagger a fresh PayoutsRepository per get() call, built from the PayoutsApi that the held
 * provider supplies at that moment and passed through newInstance.
 */
package com.domain.data.repository;

import com.domain.network.api.PayoutsApi;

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
public final class PayoutsRepository_Factory implements Factory<PayoutsRepository> {
  private final Provider<PayoutsApi> apiProvider;

  public PayoutsRepository_Factory(Provider<PayoutsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PayoutsRepository get() {
    // An exception from the provider propagates unchanged, since get() adds no handling of its
    // own.
    return newInstance(apiProvider.get());
  }

  public static PayoutsRepository_Factory create(Provider<PayoutsApi> apiProvider) {
    return new PayoutsRepository_Factory(apiProvider);
  }

  // Constructs directly from an existing PayoutsApi, skipping the provider.
  public static PayoutsRepository newInstance(PayoutsApi api) {
    return new PayoutsRepository(api);
  }
}
