/*
 * Builds UploadProductImageUseCase objects for Dagger from a POSRepository provider. The create
 * method and the constructor only wrap the provider. get resolves the repository and hands it to
 * newInstance, which calls the constructor, so each get call yields a new use case.
 */
package com.domain.domain.useCase;

import com.domain.data.repository.POSRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadProductImageUseCase_Factory implements Factory<UploadProductImageUseCase> {
  /**
   * This provider is not read until get runs, so the repository is fetched lazily, once per get
   * call.
   */
  private final Provider<POSRepository> repositoryProvider;

  public UploadProductImageUseCase_Factory(Provider<POSRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadProductImageUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UploadProductImageUseCase_Factory create(
      Provider<POSRepository> repositoryProvider) {
    return new UploadProductImageUseCase_Factory(repositoryProvider);
  }

  public static UploadProductImageUseCase newInstance(POSRepository repository) {
    return new UploadProductImageUseCase(repository);
  }
}
