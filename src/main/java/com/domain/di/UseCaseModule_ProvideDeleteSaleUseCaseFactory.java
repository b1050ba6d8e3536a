package com.domain.di;

import com.domain.data.repository.SaleRepository;
import com.domain.domain.useCase.DeleteSaleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DeleteSaleUseCase through the module method provideDeleteSaleUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDeleteSaleUseCaseFactory {
  private UseCaseModule_ProvideDeleteSaleUseCaseFactory() {
  }

  public static DeleteSaleUseCase provideDeleteSaleUseCase(
      SaleRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDeleteSaleUseCase(repository));
  }
}
