package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.GetReportSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetReportSummaryUseCase through the module method provideGetReportSummaryUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetReportSummaryUseCaseFactory {
  private UseCaseModule_ProvideGetReportSummaryUseCaseFactory() {
  }

  public static GetReportSummaryUseCase provideGetReportSummaryUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetReportSummaryUseCase(repository));
  }
}
