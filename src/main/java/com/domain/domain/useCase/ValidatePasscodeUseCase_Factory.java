/*
 * Supplies ValidatePasscodeUseCase instances to Dagger from a ProfileRepository provider. get asks
 * the provider for a repository and passes it to newInstance, so every call builds a new use case
 * rather than reusing an earlier one.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidatePasscodeUseCase_Factory implements Factory<ValidatePasscodeUseCase> {
  private final Provider<ProfileRepository> repositoryProvider;

  public ValidatePasscodeUseCase_Factory(Provider<ProfileRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidatePasscodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidatePasscodeUseCase_Factory create(
      Provider<ProfileRepository> repositoryProvider) {
    return new ValidatePasscodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a ProfileRepository build the use case directly, without
   * going through a provider.
   */
  public static ValidatePasscodeUseCase newInstance(ProfileRepository repository) {
    return new ValidatePasscodeUseCase(repository);
  }
}
