package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.DeleteCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteCategoryUseCase through the module method provideDeleteCategoryUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteCategoryUseCaseFactory {
  private UseCaseModule_ProvideDeleteCategoryUseCaseFactory() {
  }

  public static DeleteCategoryUseCase provideDeleteCategoryUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteCategoryUseCase(repository));
  }
}
