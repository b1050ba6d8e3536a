package androidx.datastore.core;

import android.view.View;

import com.solsavan.lopaymerchant.presentation.base.ServiceComponentImpl;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The app's class under a library short name; kind 6 builds the component of a view inside a
 * fragment: the view must be set before build, and the component holds no members of its own.
 */
public final class m implements ViewWithFragmentComponentBuilder {
    public final int kind;
    public final boolean flag;
    public View view;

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
}
