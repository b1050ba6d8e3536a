/*
 * Hilt base for DevicesFragment that wires dependency injection into the fragment lifecycle. On
 * either onAttach overload it creates a context wrapper, then fills DevicesFragment's fields once
 * from the app's singleton component. The wrapper is built from the base context and this
 * fragment's component manager, and getContext, inflation and view model creation all go through
 * it. The component manager is made lazily and shared, so generatedComponent and inject both see
 * the same one.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.devices.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.BaseViewModel2;
import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.viewModel.BaseViewModel;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DevicesFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * Created once on the first ensureContext call and kept for the fragment's life; getContext
   * returns it.
   */
  public ContextWrapper contextWrapper;

  /**
   * Read from the base context at the same moment the wrapper is made; false until then.
   */
  public boolean contextGetFixDisabled;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final Object lock = new Object();

  /**
   * Guards inject so fields are assigned only once, even though both onAttach overloads call it.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach must reach the same activity as the stored wrapper; otherwise checkState
    // throws IllegalStateException with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The wrapper must exist before inject, which reads the generated component.
    ensureContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Return null while there's no base context, unless the context fix is disabled.
    if (super.getContext() == null && !contextGetFixDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can build view models, and falls back to the default
    // factory for the rest.
    return DefaultViewModelFactories.getFragmentFactory(
        this,  super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated through it get a context tied to this fragment's
    // component manager.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, under the lock,
    // stops two threads from each making one.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContext() {
    // Only the first call does work; later calls keep the wrapper and flag made from the first
    // base context.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextGetFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      // Set before the lookups, so a second attach skips injection even if this one throws
      // partway.
      injected = true;
      DevicesFragmentEntryPoint entryPoint = ((DevicesFragmentEntryPoint) generatedComponent());
      DevicesFragment injectableFragment = (DevicesFragment) UnsafeCasts.unsafeCast(this);
      // The entry point must also be a ViewWithFragmentComponentImpl, or this cast throws
      // ClassCastException.
      ViewWithFragmentComponentImpl impl = (ViewWithFragmentComponentImpl) entryPoint;
      AppComponent appComponent = impl.singletonComponent;
      // Services come from singleton providers through get(), while dialogUtils and dispatcher
      // come from static methods in MemberListViewModelProviders.
      injectableFragment.localisationService = appComponent.localisationService.get();
      injectableFragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      injectableFragment.networkMonitor = appComponent.networkMonitor.get();
      injectableFragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      injectableFragment.supportService = appComponent.intercomSupportService.get();
      injectableFragment.analyticsService = appComponent.analyticsService.get();
    }
  }
}
