/*
 * Sets up Hilt injection for the cash payment bottom sheet. Either attach callback builds one
 * fragment-bound context wrapper and then fills the sheet's service fields once from the app-wide
 * component. A lazily built component manager supplies that component and the default view-model
 * factory. Both getContext and the layout inflater hand out the shared wrapper instead of the raw
 * host context.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui;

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
import com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelBottomSheet;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashPaymentBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
    extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL>
    implements GeneratedComponentManagerHolder {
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
   * Set before any field is filled, so a second onAttach call through either overload skips
   * injection.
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
    // A sheet that already holds a wrapper may only be reattached to the same activity; a
    // different activity fails this check with IllegalStateException.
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
    // After detach the parent context is null, so null is returned unless the fix flag is
    // disabled, in which case the wrapper from first attach is still handed out.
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
    // Cloning the inflater with a fragment-bound wrapper gives views inflated through it the same
    // fragment scope as the sheet.
    return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, /* fragment= */ this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later readers skip the lock, and the second
    // null test stops two threads that both saw null from building two managers.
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
      // The flag is read only alongside the first wrapper, so it reflects the context present at
      // first attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      CashPaymentBottomSheetEntryPoint entryPoint = (CashPaymentBottomSheetEntryPoint) generatedComponent();
      CashPaymentBottomSheet ui = (CashPaymentBottomSheet) UnsafeCasts.unsafeCast(this);
      // The object from generatedComponent is cast to its implementation class to reach
      // singletonComponent, which holds the service providers; dialog utilities come from a static
      // provider instead.
      AppComponent component = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
      ui.localisationService = component.localisationServiceProvider.get();
      ui.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
      ui.networkMonitor = component.networkMonitorProvider.get();
      ui.supportService = component.supportServiceProvider.get();
      ui.analyticsService = component.analyticsServiceProvider.get();
    }
  }
}
