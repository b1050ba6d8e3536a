/*
 * Wires Hilt injection into the passcode setup fragment. Either onAttach overload builds a context
 * wrapper that carries this fragment's component, then fills the fragment's fields once, including
 * a dispatcher. getContext and the layout inflater hand out component-bearing contexts, and the
 * default view model factory goes through Hilt. The cached wrapper and the injected flag keep
 * repeated attach calls from redoing work.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui;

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

/**
 * Hilt base class that injects the dependencies of {@link SetupPasscodeFragment}.
 */
public abstract class Hilt_SetupPasscodeFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
  /**
   * The ContextWrapper for this Fragment that provides the Hilt-generated component.
   * It is created once and then reused.
   */
  public ContextWrapper contextWrapper;

  /**
   * Whether the fragment get-context fix is disabled.
   */
  public boolean contextFixDisabled;

  /**
   * Lazily created component manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  /**
   * Lock used to guard the component manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Whether we've been injected.
   */
  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectMembers();
  }

  @SuppressWarnings("deprecation")
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A wrapper built at an earlier attach must belong to this same activity; attaching again to
    // another activity fails here with the message below.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectMembers();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null once detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // While detached this line is reached only with the fix disabled, and it then returns the
    // wrapper from the first attach instead of null.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wraps the superclass factory as a fallback, so view models from the
    // default provider can get injected dependencies.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater uses a wrapper context, so views inflated from it can reach this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the generated component used for injecting members. */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
    // check keeps racing threads from creating two managers.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = new FragmentComponentManager(this);
        }
      }
    }

    return cachedComponentManager;
  }

  public final void ensureContextWrapper() {
    // Only the first call builds the wrapper and reads the fix flag, both from the context present
    // at that moment; later calls change nothing.
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectMembers() {
    if (!injected) {
      // Marked first, so a second attach through the other overload skips injection, and a failure
      // while reading the component is not retried.
      injected = true;
      SetupPasscodeFragmentEntryPoint entryPoint = (SetupPasscodeFragmentEntryPoint) generatedComponent();
      // The explicit cast throws ClassCastException unless this instance really is a
      // SetupPasscodeFragment.
      SetupPasscodeFragment fragment = (SetupPasscodeFragment) UnsafeCasts.unsafeCast(this);
      // Holds only if the component is a ViewWithFragmentComponentImpl, whose singletonComponent
      // supplies the shared providers read below.
      AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      fragment.localisationService = appComponent.localisationServiceProvider.get();
      // dialogUtils and dispatcher come from static providers, and the rest come from
      // appComponent.
      fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      fragment.networkMonitor = appComponent.networkMonitorProvider.get();
      fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
      fragment.supportService = appComponent.intercomSupportServiceProvider.get();
      fragment.analyticsService = appComponent.analyticsServiceProvider.get();
    }
  }
}
