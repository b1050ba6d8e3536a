package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.UploadProductImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies UploadProductImageUseCase through the module method provideUploadProductImageUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideUploadProductImageUseCaseFactory {
  private UseCaseModule_ProvideUploadProductImageUseCaseFactory() {
  }

  public static UploadProductImageUseCase provideUploadProductImageUseCase(
      POSRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideUploadProductImageUseCase(repository));
  }
}
