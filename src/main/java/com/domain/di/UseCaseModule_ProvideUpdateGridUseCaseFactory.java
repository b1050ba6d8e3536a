package com.domain.di;

import com.domain.data.repository.GridRepository;
import com.domain.domain.useCase.UpdateGridUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateGridUseCase through the module method provideUpdateGridUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateGridUseCaseFactory {
  private UseCaseModule_ProvideUpdateGridUseCaseFactory() {
  }

  public static UpdateGridUseCase provideUpdateGridUseCase(
      GridRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateGridUseCase(repository));
  }
}
