/*
 * Acts as the Hilt base for the payment terms bottom sheet: it gives the sheet a fragment-scoped
 * component, wraps its context and fills the sheet's service fields. Attachment drives the flow,
 * since each onAttach overload first builds the context wrapper and then injects. Injection
 * reaches the component through componentManager, which creates it lazily on first use. getContext
 * hands out the same cached wrapper, and inflaters and the default view model factory are also
 * wrapped so views and view models resolve through Hilt.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentTerms.ui;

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

public abstract class Hilt_PaymentTermsBottomSheet<STATE extends BaseViewModel2, EVENT extends UseCaseKt, VIEW_MODEL extends BaseViewModel<STATE, EVENT>> extends BaseErrorViewModelBottomSheet<STATE, EVENT, VIEW_MODEL> implements GeneratedComponentManagerHolder {
   public boolean contextFixDisabled;
   public ContextWrapper contextWrapper;
   /**
    * Being volatile and paired with componentLock, the field lets componentManager use
    * double-checked locking, so racing threads still create only one manager.
    */
   public volatile FragmentComponentManager cachedComponentManager;
   public final Object componentLock = new Object();
   /**
    * Both onAttach overloads call injectIfNecessary, and this flag limits field injection to the
    * first of those calls.
    */
   public boolean injected = false;

   @Override
   public final FragmentComponentManager componentManager() {
      if (this.cachedComponentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   public final Context getContext() {
      // When the host context is null and the fix flag is not disabled, null is returned rather
      // than the cached wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public final void ensureContextWrapper() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // The flag is read only once, together with building the wrapper, and later getContext
         // calls keep using that value.
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      // A wrapper kept from an earlier attach must belong to this same activity, so attaching to a
      // different activity fails here.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   // Injects the sheet's fields from the application component on first attach.
   public final void injectIfNecessary() {
      if (!this.injected) {
         this.injected = true;
         // The generated component is cast to this sheet's entry point, and the singleton
         // AppComponent is read from its implementation to supply each provider.
         PaymentTermsBottomSheetEntryPoint entryPoint = (PaymentTermsBottomSheetEntryPoint) this.generatedComponent();
         PaymentTermsBottomSheet sheet = (PaymentTermsBottomSheet) UnsafeCasts.unsafeCast(this);
         AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
         sheet.localisationService = appComponent.localisationServiceProvider.get();
         // Dialog utils come from a static provider rather than from the app component.
         sheet.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
         sheet.networkMonitor = appComponent.networkMonitorProvider.get();
         sheet.supportService = appComponent.intercomSupportServiceProvider.get();
         sheet.analyticsService = appComponent.analyticsServiceProvider.get();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.injectIfNecessary();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned around a Hilt context wrapper, so views inflated for this sheet
      // resolve dependencies through the fragment component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory wraps the superclass default, which lets Hilt-injected view models be created
      // for this sheet.
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
