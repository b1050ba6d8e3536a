/*
 * Creates a CapturePaymentIntentUseCase from a PaymentsRepository through UseCaseModule.INSTANCE.
 * The factory stores only the repository provider: each get() resolves it again and calls the
 * module, and the static method applies the null check that both paths share.
 */
package com.domain.di;

import com.domain.data.repository.PaymentsRepository;
import com.domain.domain.useCase.CapturePaymentIntentUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata, so the use case is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory implements Factory<CapturePaymentIntentUseCase> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory(
      Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CapturePaymentIntentUseCase get() {
    // The repository is requested before the module runs, so a failure there stops construction of
    // the use case.
    return provideCapturePaymentIntentUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory create(
      Provider<PaymentsRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCapturePaymentIntentUseCaseFactory(repositoryProvider);
  }

  public static CapturePaymentIntentUseCase provideCapturePaymentIntentUseCase(
      PaymentsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCapturePaymentIntentUseCase(repository));
  }
}
