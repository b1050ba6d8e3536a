package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.DeleteProductUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteProductUseCase through the module method provideDeleteProductUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteProductUseCaseFactory {
  private UseCaseModule_ProvideDeleteProductUseCaseFactory() {
  }

  public static DeleteProductUseCase provideDeleteProductUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteProductUseCase(repository));
  }
}
