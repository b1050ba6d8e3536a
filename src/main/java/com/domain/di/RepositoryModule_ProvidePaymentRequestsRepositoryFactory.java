/*
 * Supplies the PaymentLinksRepository that the module's providePaymentRequestsRepository method
 * builds from a LinksApi. The api provider is fixed at construction. get() resolves it and
 * delegates to the static provide method, which can also be used directly.
 */
package com.domain.di;

import com.domain.data.repository.PaymentLinksRepository;
import com.domain.network.api.LinksApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryModule_ProvidePaymentRequestsRepositoryFactory implements Factory<PaymentLinksRepository> {
  private final Provider<LinksApi> apiProvider;

  public RepositoryModule_ProvidePaymentRequestsRepositoryFactory(
      Provider<LinksApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentLinksRepository get() {
    // This class holds no built instance, so each call requests a fresh api and runs the module
    // again.
    return providePaymentRequestsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRequestsRepositoryFactory create(
      Provider<LinksApi> apiProvider) {
    return new RepositoryModule_ProvidePaymentRequestsRepositoryFactory(apiProvider);
  }

  public static PaymentLinksRepository providePaymentRequestsRepository(LinksApi api) {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRequestsRepository(api));
  }
}
