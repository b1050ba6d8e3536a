package com.domain.di;

import com.domain.data.repository.ConfigRepository;
import com.domain.domain.useCase.RegisterFCMTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies RegisterFCMTokenUseCase through the module method provideRegisterFCMTokenUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideRegisterFCMTokenUseCaseFactory {
  private UseCaseModule_ProvideRegisterFCMTokenUseCaseFactory() {
  }

  public static RegisterFCMTokenUseCase provideRegisterFCMTokenUseCase(
      ConfigRepository configRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRegisterFCMTokenUseCase(configRepository));
  }
}
