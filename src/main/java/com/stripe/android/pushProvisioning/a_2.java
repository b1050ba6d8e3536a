package com.stripe.android.pushProvisioning;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Starts a target activity for a result, handing it its arguments under "extra_activity_args" (the
 * key the target reads them back by), from an activity or a fragment.
 */
public abstract class a_2<TargetActivityType extends Activity, ArgsType extends a_2.a_3> {

    /** The arguments a started activity receives. */
    public interface a_3 extends Parcelable {
    }

    private final Activity activity;
    private final Fragment fragment;
    private final Class<TargetActivityType> targetClass;
    private final ArgsType args;
    private final int requestCode;

    a_2(@NonNull Activity activity, @NonNull Class<TargetActivityType> targetClass, @NonNull ArgsType args, int requestCode) {
        this.activity = activity;
        this.fragment = null;
        this.targetClass = targetClass;
        this.args = args;
        this.requestCode = requestCode;
    }

    a_2(@NonNull Fragment fragment, @NonNull Class<TargetActivityType> targetClass, @NonNull ArgsType args, int requestCode) {
        this.activity = fragment.requireActivity();
        this.fragment = fragment;
        this.targetClass = targetClass;
        this.args = args;
        this.requestCode = requestCode;
    }

    public final void startForResult() {
        Intent intent = new Intent(activity, targetClass).putExtra("extra_activity_args", args);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
