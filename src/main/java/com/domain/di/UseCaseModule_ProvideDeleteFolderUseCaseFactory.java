package com.domain.di;

import com.domain.data.repository.GridRepository;
import com.domain.domain.useCase.DeleteFolderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteFolderUseCase through the module method provideDeleteFolderUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteFolderUseCaseFactory {
  private UseCaseModule_ProvideDeleteFolderUseCaseFactory() {
  }

  public static DeleteFolderUseCase provideDeleteFolderUseCase(
      GridRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteFolderUseCase(repository));
  }
}
