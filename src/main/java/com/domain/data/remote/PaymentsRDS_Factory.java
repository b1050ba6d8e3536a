/*
 * Dagger factory that constructs PaymentsRDS around a PaymentsApi. create stores the provider, get
 * resolves it on demand, and newInstance performs the constructor call that both paths share.
 */
package com.domain.data.remote;

import com.domain.network.api.PaymentsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentsRDS_Factory implements Factory<PaymentsRDS> {
  /**
   * Kept unresolved, so obtaining the PaymentsApi is deferred to each get call.
   */
  private final Provider<PaymentsApi> paymentsApiProvider;

  public PaymentsRDS_Factory(Provider<PaymentsApi> paymentsApiProvider) {
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public PaymentsRDS get() {
    return newInstance(paymentsApiProvider.get());
  }

  public static PaymentsRDS_Factory create(Provider<PaymentsApi> paymentsApiProvider) {
    return new PaymentsRDS_Factory(paymentsApiProvider);
  }

  public static PaymentsRDS newInstance(PaymentsApi paymentsApi) {
    return new PaymentsRDS(paymentsApi);
  }
}
