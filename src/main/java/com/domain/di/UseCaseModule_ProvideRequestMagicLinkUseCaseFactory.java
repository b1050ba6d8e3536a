package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.RequestMagicLinkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies RequestMagicLinkUseCase through the module method provideRequestMagicLinkUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideRequestMagicLinkUseCaseFactory {
  private UseCaseModule_ProvideRequestMagicLinkUseCaseFactory() {
  }

  public static RequestMagicLinkUseCase provideRequestMagicLinkUseCase(
      UserRepository userRepository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRequestMagicLinkUseCase(userRepository));
  }
}
