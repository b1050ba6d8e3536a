package com.domain.di;

import com.domain.data.repository.PaymentsRepository;
import com.domain.domain.useCase.ValidatePaymentIntentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies ValidatePaymentIntentUseCase through the module method provideValidatePaymentIntentUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideValidatePaymentIntentUseCaseFactory {
  private UseCaseModule_ProvideValidatePaymentIntentUseCaseFactory() {
  }

  public static ValidatePaymentIntentUseCase provideValidatePaymentIntentUseCase(
      PaymentsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideValidatePaymentIntentUseCase(repository));
  }
}
