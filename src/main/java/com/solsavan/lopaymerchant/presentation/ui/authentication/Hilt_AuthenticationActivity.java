/*
 * Activity base that wires the screen into Hilt. It registers an injector that runs once a context
 * is available, lazily builds the activity component manager, routes ViewModel creation through
 * Hilt's factory, and keeps a saved-state holder from onCreate until onDestroy. componentManager()
 * is the one place the component comes from, and generatedComponent() reads it through that
 * method.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication;

import app.injector.ActivityInjector;

public abstract class Hilt_AuthenticationActivity<VB extends androidx.viewbinding.ViewBinding> extends com.solsavan.lopaymerchant.presentation.base.BaseActivity<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final java.lang.Object componentManagerLock = new java.lang.Object();
    public boolean injected = false;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_AuthenticationActivity(kotlin.jvm.functions.Function1 bindingFactory) {
        super(bindingFactory);
        // Registered in the constructor so that injection fires when the context becomes
        // available, which happens during super.onCreate and so before any code a subclass places
        // after that call.
        addOnContextAvailableListener(new ActivityInjector((AuthenticationActivity) this, 23));
    }

    @Override
    public final java.lang.Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that ViewModels Hilt knows how to build are created with
        // injected dependencies, while other ViewModels fall back to the wrapped factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the Application hosts a Hilt component; otherwise
        // savedStateHandleHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder has no extras yet, so it receives the activity's default creation
            // extras, which it needs before it can serve SavedStateHandle values.
            if (holder.isInvalid()) {
                holder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second null check inside the lock stops two threads from each creating
        // one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
