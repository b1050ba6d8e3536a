package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.GetProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetProductUseCase through the module method provideGetProductUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetProductUseCaseFactory {
  private UseCaseModule_ProvideGetProductUseCaseFactory() {
  }

  public static GetProductUseCase provideGetProductUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetProductUseCase(repository));
  }
}
