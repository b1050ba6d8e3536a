/*
 * Supplies the StickersRepository that the module's providePayPointsRepository method builds from
 * a StickersRDS, so the factory's name and the type it returns differ. get() resolves the stored
 * provider and passes its value to the static provide method.
 */
package com.domain.di;

import com.domain.data.remote.StickersRDS;
import com.domain.data.repository.StickersRepository;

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
public final class RepositoryModule_ProvidePayPointsRepositoryFactory implements Factory<StickersRepository> {
  private final Provider<StickersRDS> payPointsRDSProvider;

  public RepositoryModule_ProvidePayPointsRepositoryFactory(
      Provider<StickersRDS> payPointsRDSProvider) {
    this.payPointsRDSProvider = payPointsRDSProvider;
  }

  @Override
  public StickersRepository get() {
    // Every call resolves the provider anew and invokes the module again; this class caches
    // nothing.
    return providePayPointsRepository(payPointsRDSProvider.get());
  }

  public static RepositoryModule_ProvidePayPointsRepositoryFactory create(
      Provider<StickersRDS> payPointsRDSProvider) {
    return new RepositoryModule_ProvidePayPointsRepositoryFactory(payPointsRDSProvider);
  }

  public static StickersRepository providePayPointsRepository(StickersRDS payPointsRDS) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePayPointsRepository(payPointsRDS));
  }
}
