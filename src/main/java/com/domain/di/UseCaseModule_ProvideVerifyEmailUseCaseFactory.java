package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.VerifyEmailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies VerifyEmailUseCase through the module method provideVerifyEmailUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideVerifyEmailUseCaseFactory {
  private UseCaseModule_ProvideVerifyEmailUseCaseFactory() {
  }

  public static VerifyEmailUseCase provideVerifyEmailUseCase(
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideVerifyEmailUseCase(userRepository));
  }
}
