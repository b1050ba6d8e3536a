package androidx.datastore.core;

import android.view.View;

import com.nimbusds.jose.Header;
import com.nimbusds.jose.crypto.impl.CriticalHeaderParamsDeferral;

import java.util.Set;

import com.solsavan.lopaymerchant.presentation.base.ServiceComponentImpl;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The app's class under a library short name; kind 6 builds the component of a view inside a
 * fragment: the view must be set before build, and the component holds no members of its own.
 * Kind 24: the critical header parameters a signature verifier defers to its caller; [b] holds
 * their names, and [o] passes a header whose critical parameters are all among them.
 */
public final class m implements ViewWithFragmentComponentBuilder {
    public final int kind;
    public final boolean flag;
    public View view;
    public Set<String> b;

    public m(int kind) {
        this(kind, false);
    }

    /** Kind 0: the analytics helper a view model keeps beside its analytics service. */
    public m(Object analyticsService) {
        this(0, false);
    }

    public m(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public m view(View view) {
        this.view = Preconditions.checkNotNull(view);
        return this;
    }

    @Override
    public ServiceComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.view, View.class);
        return new ServiceComponentImpl();
    }

    public boolean o(Header header) {
        CriticalHeaderParamsDeferral deferral = new CriticalHeaderParamsDeferral();
        deferral.setDeferredCriticalHeaderParams(b);
        return deferral.headerPasses(header);
    }
}
