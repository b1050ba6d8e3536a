package com.domain.di;

import com.domain.data.repository.GridRepository;
import com.domain.domain.useCase.UpdateFolderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateFolderUseCase through the module method provideUpdateFolderUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateFolderUseCaseFactory {
  private UseCaseModule_ProvideUpdateFolderUseCaseFactory() {
  }

  public static UpdateFolderUseCase provideUpdateFolderUseCase(
      GridRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateFolderUseCase(repository));
  }
}
