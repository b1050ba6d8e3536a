/*
 * Fragment base that fills LoginOTPFragment's dependency fields from the Hilt component when the
 * fragment attaches. Each onAttach overload first builds the context wrapper once and then calls
 * inject(), which assigns the fields at most once. getContext() and onGetLayoutInflater return
 * wrapper-based contexts, so views and ViewModels resolve through the fragment component.
 * componentManager() lazily creates the single FragmentComponentManager that generatedComponent()
 * reads.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui;

import com.solsavan.lopaymerchant.presentation.base.AppComponent;
import com.solsavan.lopaymerchant.presentation.base.ViewWithFragmentComponentImpl;
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModelProviders;

public abstract class Hilt_LoginOTPFragment<STATE extends com.solsavan.core.base.BaseViewModel2, EVENT extends com.solsavan.core.base.UseCaseKt, VIEW_MODEL extends com.solsavan.core.viewModel.BaseViewModel<STATE,EVENT>> extends com.solsavan.lopaymerchant.presentation.base.BaseErrorViewModelFragment<STATE, EVENT, VIEW_MODEL> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Made once by initializeComponentContext from the host context and reused later; it is null
     * before the first attach.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Read from a Hilt flag alongside the wrapper; when true, getContext() keeps returning the
     * wrapper after the host context is gone.
     */
    public boolean contextFixDisabled;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    /**
     * Stops inject() from reassigning the fields on a repeated onAttach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(@androidx.annotation.NonNull
    android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(@androidx.annotation.NonNull
    android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = contextWrapper;
        // Refuses re-attachment to a different activity. An existing wrapper must resolve to this
        // activity, otherwise checkState throws IllegalStateException with the message given.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null ||
            dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @androidx.annotation.Nullable
    @Override
    public final android.content.Context getContext() {
        // Example: after detach, super.getContext() is null. With the flag off this returns null;
        // with it on, the wrapper built at attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @androidx.annotation.NonNull
    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper so that views inflated for this fragment see the
        // fragment's component rather than only the activity's.
        return superInflater.cloneInContext(
            dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superInflater, this)
        );
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext() calls this method and
            // would recurse into it.
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field allows a lock-free read once the manager is
        // set, and the inner check prevents a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void inject() {
        if (!injected) {
            // Marked before the casts, so if a cast throws, the fragment still counts as injected
            // and a later attach will not retry.
            injected = true;
            // This assumes the component is a ViewWithFragmentComponentImpl implementing the entry point.
            // Any other type throws ClassCastException.
            LoginOTPFragmentEntryPoint entryPoint = (LoginOTPFragmentEntryPoint) generatedComponent();
            LoginOTPFragment fragment = (LoginOTPFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            // The fragment component exposes its singleton parent, and the four service fields
            // below are read from that parent's providers.
            AppComponent appComponent = ((ViewWithFragmentComponentImpl) entryPoint).singletonComponent;
            fragment.localisationService = appComponent.localisationServiceProvider.get();
            // dialogUtils and dispatcher come from static factory methods, not from component
            // providers like the other fields.
            fragment.dialogUtils = MemberListViewModelProviders.provideDialogUtils();
            fragment.networkMonitor = appComponent.networkMonitorProvider.get();
            fragment.dispatcher = MemberListViewModelProviders.provideDefaultDispatcher();
            fragment.supportService = appComponent.supportServiceProvider.get();
            fragment.analyticsService = appComponent.analyticsServiceProvider.get();
        }
    }
}
