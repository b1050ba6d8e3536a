package com.domain.di;

import com.domain.data.repository.SaleRepository;
import com.domain.domain.useCase.GetSaleInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetSaleInfoUseCase through the module method provideGetSaleInfoUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetSaleInfoUseCaseFactory {
  private UseCaseModule_ProvideGetSaleInfoUseCaseFactory() {
  }

  public static GetSaleInfoUseCase provideGetSaleInfoUseCase(
      SaleRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetSaleInfoUseCase(repository));
  }
}
