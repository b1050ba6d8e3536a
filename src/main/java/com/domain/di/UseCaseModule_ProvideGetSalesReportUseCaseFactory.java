package com.domain.di;

import com.domain.data.repository.SaleRepository;
import com.domain.domain.useCase.GetSalesReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetSalesReportUseCase through the module method provideGetSalesReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetSalesReportUseCaseFactory {
  private UseCaseModule_ProvideGetSalesReportUseCaseFactory() {
  }

  public static GetSalesReportUseCase provideGetSalesReportUseCase(
      SaleRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetSalesReportUseCase(repository));
  }
}
