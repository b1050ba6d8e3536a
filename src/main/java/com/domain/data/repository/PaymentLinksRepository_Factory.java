/*
 * Creates PaymentLinksRepository objects on demand: get() pulls a LinksApi from the provider given
 * at construction and routes it through newInstance, so the Dagger path and direct callers share
 * one construction step.
 */
package com.domain.data.repository;

import com.domain.network.api.LinksApi;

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
public final class PaymentLinksRepository_Factory implements Factory<PaymentLinksRepository> {
  private final Provider<LinksApi> apiProvider;

  public PaymentLinksRepository_Factory(Provider<LinksApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentLinksRepository get() {
    return newInstance(apiProvider.get());
  }

  // Same effect as calling the constructor; the provider is only stored, not called.
  public static PaymentLinksRepository_Factory create(Provider<LinksApi> apiProvider) {
    return new PaymentLinksRepository_Factory(apiProvider);
  }

  public static PaymentLinksRepository newInstance(LinksApi api) {
    return new PaymentLinksRepository(api);
  }
}
