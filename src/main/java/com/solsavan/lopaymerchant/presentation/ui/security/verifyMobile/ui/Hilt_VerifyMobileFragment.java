/*
 * Base class for the mobile verification fragment: it binds the fragment to a Hilt fragment
 * component and injects its services. Attaching creates one context wrapper tied to this fragment,
 * then fills the fields once from a component manager that is built on first use. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups through them reach the same component.
 * None of this state is cleared, so it spans every attach of the instance.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.verifyMobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.solsavan.core.base.UseCaseKt;
import com.solsavan.core.base.BaseViewModel2;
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

public abstract class Hilt_VerifyMobileFragment<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>>
        extends BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
   /**
    * Created on the first attach from the host context; it is kept afterwards, and
    * onAttach(Activity) uses it to detect a change of activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Captured together with the wrapper; when true, getContext returns the wrapper even after the
    * fragment loses its host context.
    */
   public boolean contextWrapperDisabled;
   /**
    * Volatile so that a thread skipping the lock in componentManager never sees a partly built
    * manager.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Flipped before injection starts, so the paired onAttach callbacks for an activity host inject
    * only once.
    */
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final void onAttach(Context context) {
      // The superclass attach must run first so that super.getContext() is available to build the
      // wrapper; injection then runs on the attached fragment.
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectMembers();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameActivity;
      // If a wrapper already exists, the activity it unwraps to must be the one passed in; a
      // retained fragment moved to a new activity fails checkState here.
      if (this.contextWrapper != null) {
         sameActivity = FragmentComponentManager.findActivity(this.contextWrapper) == activity;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectMembers();
   }

   @Override
   public final Context getContext() {
      // Gives null only while detached with the fix enabled; otherwise the wrapper is ensured and
      // returned.
      if (super.getContext() == null && !this.contextWrapperDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the superclass default, so the default provider routes view
      // model creation through Hilt.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a context wrapper bound to this fragment, so inflated views
      // resolve dependencies against the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the first check skips synchronization once the manager is set, and
      // the second prevents a duplicate manager under a race.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   public final void ensureContextWrapper() {
      // Guarded by the null check, so repeated calls from either onAttach or from getContext build
      // the wrapper once.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Field injection from the Hilt component, done only once.
   public final void injectMembers() {
      if (!this.injected) {
         this.injected = true;
         // Fails with ClassCastException if the component is not this entry point, or on the next
         // cast, if it is not a ViewWithFragmentComponentImpl.
         VerifyMobileFragmentEntryPoint entryPoint = (VerifyMobileFragmentEntryPoint) this.generatedComponent();
         // Views this generic base as the concrete fragment that declares the injected fields.
         VerifyMobileFragment fragment = (VerifyMobileFragment) UnsafeCasts.unsafeCast(this);
         // App-wide services come from AppComponent; dialogUtils and dispatcher come from
         // static providers.
         AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
         // Values are taken once at first attach; the injected flag stops later attaches from
         // replacing them.
         fragment.localisationService = appComponent.localisationServiceProvider.get();
         fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
         fragment.networkMonitor = appComponent.networkMonitorProvider.get();
         fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
         fragment.supportService = appComponent.supportServiceProvider.get();
         fragment.analyticsService = appComponent.analyticsServiceProvider.get();
      }
   }
}
