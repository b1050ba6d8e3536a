/*
 * Binds the activity_configuration layout. inflate looks up the toolbar, the imgSupport image and
 * the nav_host_config container in that order and, on success, hands all three with the root to
 * the constructor. Otherwise it throws for the first one not found.
 */
package com.solsavan.lopaymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;
import com.solsavan.lopaymerchant.presentation.ui.others.LayoutToolbar;

/** View binding of res/layout/activity_configuration.xml. */
public final class ActivityConfigurationBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final ImageView imgSupport;
   @NonNull
   public final FragmentContainerView navHostConfig;

   /**
    * Does no lookups or checks; callers other than inflate must supply non-null views themselves.
    */
   public ActivityConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull ImageView imgSupport,
      @NonNull FragmentContainerView navHostConfig) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.imgSupport = imgSupport;
      this.navHostConfig = navHostConfig;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent, so the root stays detached and its XML width and height are not
      // yet turned into layout params; that happens only once it is added to a parent.
      View view = inflater.inflate(R.layout.activity_configuration, null, false);
      // Tracks the id being looked up. If imgSupport is absent, missingId is R.id.imgSupport when
      // the null branch falls through, the message names it, and nav_host_config is never
      // searched.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.imgSupport;
         ImageView imgSupport = (ImageView)ViewBindings.findChildViewById(view, R.id.imgSupport);
         if (imgSupport != null) {
            missingId = R.id.nav_host_config;
            FragmentContainerView navHostConfig = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_host_config);
            if (navHostConfig != null) {
               return new ActivityConfigurationBinding((ConstraintLayout)view, layoutToolbar, imgSupport, navHostConfig);
            }
         }
      }

      // Reached only after some lookup returned null; getResourceName turns missingId into its
      // full package:type/entry name for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
