package androidx.window.layout;

import android.app.Activity;

import com.solsavan.lopaymerchant.presentation.base.ActivityComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.ActivityRetainedComponentImpl;
import com.solsavan.lopaymerchant.presentation.base.AppComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

/**
 * The activity component builder that a retained component hands out: the activity must be set
 * before build, which returns a new activity component over the two components given here.
 */
public final class m implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public m(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public m activity(Activity activity) {
        this.activity = Preconditions.checkNotNull(activity);
        return this;
    }

    @Override
    public ActivityComponentImpl build() {
        Preconditions.checkBuilderRequirement(this.activity, Activity.class);
        return new ActivityComponentImpl(this.singletonComponent, this.activityRetainedComponent, this.activity);
    }
}
