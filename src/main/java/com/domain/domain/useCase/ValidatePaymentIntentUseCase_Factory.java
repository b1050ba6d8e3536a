/*
 * Creates ValidatePaymentIntentUseCase objects for Dagger, pulling a PaymentsRepository from the
 * held provider each time get is called. No instance is cached here; each get builds a new use
 * case through newInstance.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePaymentIntentUseCase_Factory implements Factory<ValidatePaymentIntentUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public ValidatePaymentIntentUseCase_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePaymentIntentUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor; it neither calls the provider nor checks it for
   * null.
   */
  public static ValidatePaymentIntentUseCase_Factory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new ValidatePaymentIntentUseCase_Factory(repositoryProvider);
  }

  public static ValidatePaymentIntentUseCase newInstance(PaymentsRepository repository) {
    return new ValidatePaymentIntentUseCase(repository);
  }
}
