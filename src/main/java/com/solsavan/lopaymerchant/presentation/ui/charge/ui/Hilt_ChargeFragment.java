/*
 * Wires Hilt into the charge fragment. Either onAttach overload builds one fragment-bound context
 * wrapper and then injects the fragment's service fields a single time from the app-wide
 * component. A lazily built component manager supplies that component and the default view-model
 * factory. Both getContext and the layout inflater expose the wrapper rather than the bare host
 * context.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui;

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

public abstract class Hilt_ChargeFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {
  /**
   * Stays non-null once built, so later attaches reuse it and the attach check can find its
   * activity.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the Fragment.getContext() fix is disabled.
   */
  public boolean contextFixDisabled;

  /**
   * The lazily-initialized generated component manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  /**
   * A lock to make sure the fragmentComponentManager is only initialized one time.
   */
  public final Object componentLock = new Object();

  /**
   * Flipped to true before any field is assigned, so repeated attaches never inject twice.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = this.contextWrapper;
    // Only a first attach or a reattach to the same activity passes; any other host activity
    // throws IllegalStateException.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Once the host context is gone this returns null, unless the fix is disabled, in which case
    // the wrapper built at first attach keeps being returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater get the fragment-bound wrapper as their context.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, /* fragment= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read avoids locking once the field is set; the repeat check inside the lock
    // keeps two racing threads from creating separate managers.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read together with the first wrapper only, from the context present at that attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      ChargeFragmentEntryPoint entryPoint = (ChargeFragmentEntryPoint) generatedComponent();
      ChargeFragment ui = (ChargeFragment) UnsafeCasts.unsafeCast(this);
      // The entry point is cast to the component implementation to reach the app-wide component
      // holding the providers; unlike the cash payment sheet, this fragment also gets a default
      // dispatcher from a static provider.
      AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      ui.localisationService = component.localisationServiceProvider.get();
      ui.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      ui.networkMonitor = component.networkMonitorProvider.get();
      ui.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      ui.supportService = component.supportServiceProvider.get();
      ui.analyticsService = component.analyticsServiceProvider.get();
    }
  }
}
