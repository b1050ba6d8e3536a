package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.GetTransactionReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetTransactionReportUseCase through the module method provideGetTransactionReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetTransactionReportUseCaseFactory {
  private UseCaseModule_ProvideGetTransactionReportUseCaseFactory() {
  }

  public static GetTransactionReportUseCase provideGetTransactionReportUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetTransactionReportUseCase(repository));
  }
}
