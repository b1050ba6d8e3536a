package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.UpdateUserUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateUserUseCase through the module method provideUpdateUserUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateUserUseCaseFactory {
  private UseCaseModule_ProvideUpdateUserUseCaseFactory() {
  }

  public static UpdateUserUseCase provideUpdateUserUseCase(
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateUserUseCase(userRepository));
  }
}
