/*
 * Supplies an UpdateCategoryUseCase, obtained from
 * UseCaseModule.INSTANCE.provideCreateCategoryUseCase with a POSRepository taken from
 * repositoryProvider. The type bound is UpdateCategoryUseCase, so injections of that type are
 * served here.
 */
package com.domain.di;

import com.domain.data.repository.POSRepository;
import com.domain.domain.useCase.UpdateCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCreateCategoryUseCaseFactory implements Factory<UpdateCategoryUseCase> {
  private final Provider<POSRepository> repositoryProvider;

  public UseCaseModule_ProvideCreateCategoryUseCaseFactory(
      Provider<POSRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCategoryUseCase get() {
    // Each call resolves the repository anew and asks the module again, so nothing is cached.
    return provideCreateCategoryUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateCategoryUseCaseFactory create(
      Provider<POSRepository> repositoryProvider) {
    return new UseCaseModule_ProvideCreateCategoryUseCaseFactory(repositoryProvider);
  }

  public static UpdateCategoryUseCase provideCreateCategoryUseCase(POSRepository repository) {
    // A null result is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateCategoryUseCase(repository));
  }
}
