package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.GetRefundReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetRefundReportUseCase through the module method provideGetRefundReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetRefundReportUseCaseFactory {
  private UseCaseModule_ProvideGetRefundReportUseCaseFactory() {
  }

  public static GetRefundReportUseCase provideGetRefundReportUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetRefundReportUseCase(repository));
  }
}
