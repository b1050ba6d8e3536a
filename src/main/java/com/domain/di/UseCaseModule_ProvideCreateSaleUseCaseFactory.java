/*
 * Supplies UpdateSaleUseCase instances, each built by
 * UseCaseModule.INSTANCE.provideCreateSaleUseCase from a SaleRepository pulled out of
 * repositoryProvider at call time.
 */
package com.domain.di;

import com.domain.data.repository.SaleRepository;
import com.domain.domain.useCase.UpdateSaleUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, so nothing here or in the metadata asks for the use case to be reused.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCreateSaleUseCaseFactory implements Factory<UpdateSaleUseCase> {
  private final Provider<SaleRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateSaleUseCaseFactory(
      Provider<SaleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateSaleUseCase get() {
    // Whether successive use cases share one SaleRepository depends on the scope of that provider,
    // not on this class.
    return provideCreateSaleUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateSaleUseCaseFactory create(
      Provider<SaleRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateSaleUseCaseFactory(repositoryProvider);
  }

  public static UpdateSaleUseCase provideCreateSaleUseCase(SaleRepository repository) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateSaleUseCase(repository));
  }
}
