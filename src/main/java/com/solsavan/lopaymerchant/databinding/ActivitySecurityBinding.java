/*
 * Binds the activity_security layout to its toolbar and navHost container. inflate looks them up
 * in that order and either builds the binding or throws naming the first absent view.
 */
package com.solsavan.lopaymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

/** View binding of res/layout/activity_security.xml. */
public final class ActivitySecurityBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final FragmentContainerView navHost;

   /**
    * Plain assignment of views that are already found; no lookup or check.
    */
   public ActivitySecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView navHost) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.navHost = navHost;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated detached, without a parent; the caller must attach the root.
      View view = inflater.inflate(R.layout.activity_security, null, false);
      // missingId stays on layout_toolbar until that lookup succeeds, then moves to navHost, so
      // the message always names the failed lookup.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.navHost;
         FragmentContainerView navHost = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.navHost);
         if (navHost != null) {
            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here.
            return new ActivitySecurityBinding((ConstraintLayout)view, layoutToolbar, navHost);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
