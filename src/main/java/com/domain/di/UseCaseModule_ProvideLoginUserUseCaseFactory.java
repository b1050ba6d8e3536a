package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.LoginUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies LoginUserUseCase through the module method provideLoginUserUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideLoginUserUseCaseFactory {
  private UseCaseModule_ProvideLoginUserUseCaseFactory() {
  }

  public static LoginUserUseCase provideLoginUserUseCase(
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideLoginUserUseCase(userRepository));
  }
}
