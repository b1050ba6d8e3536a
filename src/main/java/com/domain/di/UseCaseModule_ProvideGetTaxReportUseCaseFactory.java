package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.GetTaxReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetTaxReportUseCase through the module method provideGetTaxReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetTaxReportUseCaseFactory {
  private UseCaseModule_ProvideGetTaxReportUseCaseFactory() {
  }

  public static GetTaxReportUseCase provideGetTaxReportUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetTaxReportUseCase(repository));
  }
}
