package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.CreateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies CreateUserUseCase through the module method provideCreateUserUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideCreateUserUseCaseFactory {
  private UseCaseModule_ProvideCreateUserUseCaseFactory() {
  }

  public static CreateUserUseCase provideCreateUserUseCase(
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateUserUseCase(userRepository));
  }
}
