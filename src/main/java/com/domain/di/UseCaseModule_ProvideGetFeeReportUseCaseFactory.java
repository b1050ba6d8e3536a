package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.GetFeeReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetFeeReportUseCase through the module method provideGetFeeReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetFeeReportUseCaseFactory {
  private UseCaseModule_ProvideGetFeeReportUseCaseFactory() {
  }

  public static GetFeeReportUseCase provideGetFeeReportUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetFeeReportUseCase(repository));
  }
}
