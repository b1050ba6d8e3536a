/*
 * Supplies a PaymentsRepository by handing a PaymentsRDS, taken from the provider stored at
 * construction, to the shared RepositoryModule instance. create() builds the factory, and either
 * get() or the static provide method produces the repository.
 */
package com.domain.di;

import com.domain.data.remote.PaymentsRDS;
import com.domain.data.repository.PaymentsRepository;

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
public final class RepositoryModule_ProvidePaymentsRepositoryFactory implements Factory<PaymentsRepository> {
  private final Provider<PaymentsRDS> paymentsRDSProvider;

  public RepositoryModule_ProvidePaymentsRepositoryFactory(
      Provider<PaymentsRDS> paymentsRDSProvider) {
    this.paymentsRDSProvider = paymentsRDSProvider;
  }

  @Override
  public PaymentsRepository get() {
    // Nothing is cached here, so each call queries the provider and builds a new repository.
    return providePaymentsRepository(paymentsRDSProvider.get());
  }

  public static RepositoryModule_ProvidePaymentsRepositoryFactory create(
      Provider<PaymentsRDS> paymentsRDSProvider) {
    return new RepositoryModule_ProvidePaymentsRepositoryFactory(paymentsRDSProvider);
  }

  public static PaymentsRepository providePaymentsRepository(PaymentsRDS paymentsRDS) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentsRepository(paymentsRDS));
  }
}
