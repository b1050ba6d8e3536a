package com.domain.di;

import com.domain.data.repository.ReportsRepository;
import com.domain.domain.useCase.DownloadReportUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies DownloadReportUseCase through the module method provideDownloadReportUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideDownloadReportUseCaseFactory {
  private UseCaseModule_ProvideDownloadReportUseCaseFactory() {
  }

  public static DownloadReportUseCase provideDownloadReportUseCase(
      ReportsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideDownloadReportUseCase(repository));
  }
}
