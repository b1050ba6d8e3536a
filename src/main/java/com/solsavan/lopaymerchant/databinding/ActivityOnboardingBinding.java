/*
 * Binds the activity_onboarding layout. inflate looks up composeView and then
 * onboarding_nav_host_fragment, and returns them with the root. If either is absent, it throws
 * naming the first one it did not find.
 */
package com.solsavan.lopaymerchant.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solsavan.lopaymerchant.R;

/** View binding of res/layout/activity_onboarding.xml. */
public final class ActivityOnboardingBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ComposeView composeView;
   @NonNull
   public final FragmentContainerView onboardingNavHostFragment;

   /**
    * No checks here; inflate is the path that guarantees the views are non-null.
    */
   public ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull FragmentContainerView onboardingNavHostFragment) {
      this.rootView = rootView;
      this.composeView = composeView;
      this.onboardingNavHostFragment = onboardingNavHostFragment;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and attachToRoot false: the root is handed back detached for the caller to
      // attach.
      View view = inflater.inflate(R.layout.activity_onboarding, null, false);
      // missingId follows the current lookup, so an absent composeView is reported by its id and
      // the nav host is then never searched.
      int missingId = R.id.composeView;
      ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(view, R.id.composeView);
      if (composeView != null) {
         missingId = R.id.onboarding_nav_host_fragment;
         FragmentContainerView onboardingNavHostFragment = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.onboarding_nav_host_fragment);
         if (onboardingNavHostFragment != null) {
            // Casts the root to ConstraintLayout; a different root type fails with
            // ClassCastException.
            return new ActivityOnboardingBinding((ConstraintLayout)view, composeView, onboardingNavHostFragment);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
