/*
 * Produces a new PaymentsRepository on each get() by fetching a PaymentsRDS from its provider and
 * passing it to the repository constructor through newInstance.
 */
package com.domain.data.repository;

import com.domain.data.remote.PaymentsRDS;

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
public final class PaymentsRepository_Factory implements Factory<PaymentsRepository> {
  // Set once in the constructor and never reassigned, so one factory always draws from the same
  // provider.
  private final Provider<PaymentsRDS> paymentsRDSProvider;

  public PaymentsRepository_Factory(Provider<PaymentsRDS> paymentsRDSProvider) {
    this.paymentsRDSProvider = paymentsRDSProvider;
  }

  @Override
  public PaymentsRepository get() {
    return newInstance(paymentsRDSProvider.get());
  }

  public static PaymentsRepository_Factory create(Provider<PaymentsRDS> paymentsRDSProvider) {
    return new PaymentsRepository_Factory(paymentsRDSProvider);
  }

  // Lets callers that already hold a PaymentsRDS build the repository without any provider.
  public static PaymentsRepository newInstance(PaymentsRDS paymentsRDS) {
    return new PaymentsRepository(paymentsRDS);
  }
}
