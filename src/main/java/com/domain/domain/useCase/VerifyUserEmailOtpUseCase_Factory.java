/*
 * Supplies VerifyUserEmailOtpUseCase objects to Dagger. The factory keeps a UserRepository
 * provider and asks it for a repository when get is invoked. It passes that repository to
 * newInstance, which returns a newly built use case each time.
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
public final class VerifyUserEmailOtpUseCase_Factory implements Factory<VerifyUserEmailOtpUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  public VerifyUserEmailOtpUseCase_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public VerifyUserEmailOtpUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static VerifyUserEmailOtpUseCase_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new VerifyUserEmailOtpUseCase_Factory(userRepositoryProvider);
  }

  /**
   * Can be used on its own with any UserRepository instance, without building a factory or a
   * provider.
   */
  public static VerifyUserEmailOtpUseCase newInstance(UserRepository userRepository) {
    return new VerifyUserEmailOtpUseCase(userRepository);
  }
}
