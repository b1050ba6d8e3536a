/*
 * Supplies AddExternalAccountUseCase instances: get() obtains a BankAccountRepository from
 * repositoryProvider and passes it to UseCaseModule.INSTANCE.provideAddExternalAccountUseCase,
 * then rejects a null result. No scope is recorded, so nothing in the binding asks for the use
 * case to be reused.
 */
package com.domain.di;

import com.domain.data.repository.BankAccountRepository;
import com.domain.domain.useCase.AddExternalAccountUseCase;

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
public final class UseCaseModule_ProvideAddExternalAccountUseCaseFactory implements Factory<AddExternalAccountUseCase> {
  // Final and set once, and a null provider is only noticed when get() calls it.
  private final Provider<BankAccountRepository> repositoryProvider;

  public UseCaseModule_ProvideAddExternalAccountUseCaseFactory(
      Provider<BankAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddExternalAccountUseCase get() {
    return provideAddExternalAccountUseCase(repositoryProvider.get());
  }

  public static UseCaseModule_ProvideAddExternalAccountUseCaseFactory create(
      Provider<BankAccountRepository> repositoryProvider) {
    return new UseCaseModule_ProvideAddExternalAccountUseCaseFactory(repositoryProvider);
  }

  // Callers holding a BankAccountRepository can invoke this directly without the factory object.
  public static AddExternalAccountUseCase provideAddExternalAccountUseCase(
      BankAccountRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideAddExternalAccountUseCase(repository));
  }
}
