/*
 * Binds the activity_teams layout to its toolbar and nav_host_teams container. inflate looks up
 * both in that order and returns the binding only when both exist.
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

/** View binding of res/layout/activity_teams.xml. */
public final class ActivityTeamsBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final FragmentContainerView navHostTeams;

   /**
    * Holds what it is given; inflate is where the views are found and null-checked.
    */
   public ActivityTeamsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView navHostTeams) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.navHostTeams = navHostTeams;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityTeamsBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and attachToRoot false: the returned root is detached.
      View view = inflater.inflate(R.layout.activity_teams, null, false);
      // Example: if nav_host_teams is absent, missingId has already moved to R.id.nav_host_teams
      // when its lookup returns null, so the exception names that view rather than the toolbar.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.nav_host_teams;
         FragmentContainerView navHostTeams = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.nav_host_teams);
         if (navHostTeams != null) {
            return new ActivityTeamsBinding((ConstraintLayout)view, layoutToolbar, navHostTeams);
         }
      }

      // Reached only after a failed lookup; turns missingId into its full resource name for the
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
