package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.GetCategoriesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetCategoriesUseCase through the module method provideGetCategoriesUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetCategoriesUseCaseFactory {
  private UseCaseModule_ProvideGetCategoriesUseCaseFactory() {
  }

  public static GetCategoriesUseCase provideGetCategoriesUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetCategoriesUseCase(repository));
  }
}
