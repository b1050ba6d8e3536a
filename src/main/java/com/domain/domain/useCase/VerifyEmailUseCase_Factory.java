/*
 * Builds VerifyEmailUseCase objects for Dagger from a UserRepository provider. get fetches a
 * repository and delegates construction to newInstance, returning a separate use case each time.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  /**
   * The provider is set once in the constructor and never replaced, so all get calls draw from
   * this same provider.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyEmailUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyEmailUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyEmailUseCase_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new VerifyEmailUseCase_Factory(userRepositoryProvider);
  }

  public static VerifyEmailUseCase newInstance(UserRepository userRepository) {
    return new VerifyEmailUseCase(userRepository);
  }
}
