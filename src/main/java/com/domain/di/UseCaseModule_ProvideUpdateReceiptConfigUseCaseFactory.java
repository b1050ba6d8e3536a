package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.UpdateReceiptConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateReceiptConfigUseCase through the module method provideUpdateReceiptConfigUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateReceiptConfigUseCaseFactory {
  private UseCaseModule_ProvideUpdateReceiptConfigUseCaseFactory() {
  }

  public static UpdateReceiptConfigUseCase provideUpdateReceiptConfigUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateReceiptConfigUseCase(configRepository));
  }
}
