/*
 * Supplies a PayoutThresholdRepository built from a PayoutThresholdRDS, which get() pulls from the
 * provider stored at construction and passes to the shared RepositoryModule instance. The static
 * provide method does the same build when a data source is already at hand, and create() is the
 * usual way to obtain the factory.
 */
package com.domain.di;

import com.domain.data.remote.PayoutThresholdRDS;
import com.domain.data.repository.PayoutThresholdRepository;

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
public final class RepositoryModule_ProvidePayoutThresholdRepositoryFactory implements Factory<PayoutThresholdRepository> {
  private final Provider<PayoutThresholdRDS> payoutThresholdRDSProvider;

  public RepositoryModule_ProvidePayoutThresholdRepositoryFactory(
      Provider<PayoutThresholdRDS> payoutThresholdRDSProvider) {
    this.payoutThresholdRDSProvider = payoutThresholdRDSProvider;
  }

  @Override
  public PayoutThresholdRepository get() {
    // Each call resolves the provider and reruns the module method; this class does not apply the
    // Singleton scope named above.
    return providePayoutThresholdRepository(payoutThresholdRDSProvider.get());
  }

  public static RepositoryModule_ProvidePayoutThresholdRepositoryFactory create(
      Provider<PayoutThresholdRDS> payoutThresholdRDSProvider) {
    return new RepositoryModule_ProvidePayoutThresholdRepositoryFactory(payoutThresholdRDSProvider);
  }

  public static PayoutThresholdRepository providePayoutThresholdRepository(
      PayoutThresholdRDS payoutThresholdRDS) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePayoutThresholdRepository(payoutThresholdRDS));
  }
}
