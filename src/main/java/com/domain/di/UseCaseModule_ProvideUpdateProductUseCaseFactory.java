package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.UpdateProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UpdateProductUseCase through the module method provideUpdateProductUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUpdateProductUseCaseFactory {
  private UseCaseModule_ProvideUpdateProductUseCaseFactory() {
  }

  public static UpdateProductUseCase provideUpdateProductUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUpdateProductUseCase(repository));
  }
}
