/*
 * Provides CloseSaleUseCase objects by passing a SaleRepository, drawn from repositoryProvider on
 * each get(), to UseCaseModule.INSTANCE.provideCloseSaleUseCase.
 */
package com.domain.di;

import com.domain.data.repository.SaleRepository;
import com.domain.domain.useCase.CloseSaleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding, so the factory keeps no use case between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCloseSaleUseCaseFactory implements Factory<CloseSaleUseCase> {
  private final Provider<SaleRepository> repositoryProvider;

  public UseCaseModule_ProvideCloseSaleUseCaseFactory(
      Provider<SaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CloseSaleUseCase get() {
    return provideCloseSaleUseCase(repositoryProvider.get());
  }

  // Gives the same result as the constructor, and the factory it returns resolves nothing until
  // get() is called.
  public static UseCaseModule_ProvideCloseSaleUseCaseFactory create(
      Provider<SaleRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCloseSaleUseCaseFactory(repositoryProvider);
  }

  public static CloseSaleUseCase provideCloseSaleUseCase(SaleRepository repository) {
    // Throws NullPointerException when the module returns null, so get() never yields null.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCloseSaleUseCase(repository));
  }
}
