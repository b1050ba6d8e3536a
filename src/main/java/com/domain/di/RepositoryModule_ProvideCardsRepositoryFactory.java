package com.domain.di;

import com.domain.data.repository.CardsRepository;
import com.domain.network.api.CardsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideCardsRepositoryFactory implements Factory<CardsRepository> {
  private final Provider<CardsApi> apiProvider;

  public RepositoryModule_ProvideCardsRepositoryFactory(Provider<CardsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CardsRepository get() {
    // The scope is recorded as Singleton only in metadata. This call builds through the module
    // every time it runs.
    return provideCardsRepository(apiProvider.get());
  }

  public static RepositoryModule_ProvideCardsRepositoryFactory create(
      Provider<CardsApi> apiProvider) {
    return new RepositoryModule_ProvideCardsRepositoryFactory(apiProvider);
  }

  public static CardsRepository provideCardsRepository(CardsApi api) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCardsRepository(api));
  }
}
