package com.domain.di;

import com.domain.data.repository.PayoutThresholdRepository;
import com.domain.domain.useCase.PayoutThresholdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies PayoutThresholdUseCase through the module method providePayoutThresholdUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvidePayoutThresholdUseCaseFactory {
  private UseCaseModule_ProvidePayoutThresholdUseCaseFactory() {
  }

  public static PayoutThresholdUseCase providePayoutThresholdUseCase(
      PayoutThresholdRepository payoutThresholdRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePayoutThresholdUseCase(payoutThresholdRepository));
  }
}
