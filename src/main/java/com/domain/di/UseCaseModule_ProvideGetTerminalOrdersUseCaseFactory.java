package com.domain.di;

import com.domain.data.repository.TerminalsRepository;
import com.domain.domain.useCase.GetTerminalOrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Supplies GetTerminalOrdersUseCase through the module method provideGetTerminalOrdersUseCase; callers that already hold its
 * arguments call the static method directly.
 */
@DaggerGenerated
public final class UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory {
  private UseCaseModule_ProvideGetTerminalOrdersUseCaseFactory() {
  }

  public static GetTerminalOrdersUseCase provideGetTerminalOrdersUseCase(
      TerminalsRepository repository) {
    return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideGetTerminalOrdersUseCase(repository));
  }
}
