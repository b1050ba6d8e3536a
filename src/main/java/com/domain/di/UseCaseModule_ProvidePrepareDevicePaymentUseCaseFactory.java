package com.domain.di;

import com.domain.data.repository.StickersRepository;
import com.domain.domain.useCase.PrepareDevicePaymentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies PrepareDevicePaymentUseCase through the module method providePrepareDevicePaymentUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory {
  private UseCaseModule_ProvidePrepareDevicePaymentUseCaseFactory() {
  }

  public static PrepareDevicePaymentUseCase providePrepareDevicePaymentUseCase(
      StickersRepository stickersRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.providePrepareDevicePaymentUseCase(stickersRepository));
  }
}
