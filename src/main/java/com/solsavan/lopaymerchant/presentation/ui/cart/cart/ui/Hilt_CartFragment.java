/*
 * Base for the cart fragment that ties it to a Hilt fragment component. On attach it builds a
 * context wrapper around the host context, then fills the fragment's service fields once from the
 * component. getContext and onGetLayoutInflater hand out wrapped contexts so code using them
 * reaches the same component. The component manager is created lazily and shared by
 * generatedComponent and inject. The wrapper and injection flag stay set for the fragment's life,
 * so it must not be reattached to a different activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui;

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

public abstract class Hilt_CartFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;
  public boolean contextFixDisabled;
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public final void inject() {
    // Both onAttach overloads call inject, so the flag keeps field filling to the first call.
    if (!injected) {
      injected = true;
      CartFragmentEntryPoint entryPoint = (CartFragmentEntryPoint) generatedComponent();
      CartFragment fragment = (CartFragment) UnsafeCasts.unsafeCast(this);
      // The entry point is the fragment component; its singleton component holds the providers.
      AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = component.localisationServiceProvider.get();
      // The dialog utilities and dispatcher come from static provider methods, not from the
      // singleton component's providers.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = component.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = component.intercomSupportServiceProvider.get();
      fragment.analyticsService = component.analyticsServiceProvider.get();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach the existing wrapper must belong to the same activity; a retained
    // fragment moved to a new activity fails this check instead of keeping a wrapper tied to the
    // old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureCartFragmentContextWrapper();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureCartFragmentContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final void ensureCartFragmentContextWrapper() {
    // Made only once; super.getContext() is read here because this class's getContext returns the
    // wrapper itself.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned into a wrapper so views inflated for this fragment see the
    // component-aware context, not the bare host context.
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public final Context getContext() {
    // With the fix enabled, a detached fragment reports no context; with it disabled, the wrapper
    // built at the first attach is returned even after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureCartFragmentContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }
}
