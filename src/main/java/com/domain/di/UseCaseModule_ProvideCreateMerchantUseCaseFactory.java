/*
 * Builds a CreateMerchantUseCase around a UserRepository, which get() takes from
 * userRepositoryProvider and hands to UseCaseModule.INSTANCE.provideCreateMerchantUseCase. The
 * binding carries no scope, and the factory holds nothing beyond the provider.
 */
package com.domain.di;

import com.domain.data.repository.UserRepository;
import com.domain.domain.useCase.CreateMerchantUseCase;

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
public final class UseCaseModule_ProvideCreateMerchantUseCaseFactory implements Factory<CreateMerchantUseCase> {
  // Because this is a provider, the UserRepository is not requested until the first get().
  private final Provider<UserRepository> userRepositoryProvider;

  public UseCaseModule_ProvideCreateMerchantUseCaseFactory(
      Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public CreateMerchantUseCase get() {
    return provideCreateMerchantUseCase(userRepositoryProvider.get());
  }

  public static UseCaseModule_ProvideCreateMerchantUseCaseFactory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UseCaseModule_ProvideCreateMerchantUseCaseFactory(userRepositoryProvider);
  }

  public static CreateMerchantUseCase provideCreateMerchantUseCase(
      UserRepository userRepository) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCreateMerchantUseCase(userRepository));
  }
}
