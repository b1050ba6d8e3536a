/*
 * Binds the activity_unavailable layout to a toolbar and the fbkNavHostBlockScreenActivity
 * container. inflate finds both in that order and either returns the binding or throws for the
 * first one absent.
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

/** View binding of res/layout/activity_unavailable.xml. */
public final class ActivityUnavailableBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   /**
    * Looked up under R.id.toolbar, not layout_toolbar as in the other toolbar bindings, so this
    * layout's toolbar must carry that id.
    */
   @NonNull
   public final LayoutToolbar toolbar;
   @NonNull
   public final FragmentContainerView fbkNavHostBlockScreenActivity;

   public ActivityUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar toolbar,
      @NonNull FragmentContainerView fbkNavHostBlockScreenActivity) {
      this.rootView = rootView;
      this.toolbar = toolbar;
      this.fbkNavHostBlockScreenActivity = fbkNavHostBlockScreenActivity;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflated without a parent, so the root returns detached.
      View view = inflater.inflate(R.layout.activity_unavailable, null, false);
      // missingId follows the lookup in progress. With the toolbar present and the container
      // absent, it ends at R.id.fbkNavHostBlockScreenActivity and the message names that view.
      int missingId = R.id.toolbar;
      LayoutToolbar toolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.toolbar);
      if (toolbar != null) {
         missingId = R.id.fbkNavHostBlockScreenActivity;
         FragmentContainerView fbkNavHostBlockScreenActivity = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.fbkNavHostBlockScreenActivity);
         if (fbkNavHostBlockScreenActivity != null) {
            // Both lookups succeeded; the root cast throws ClassCastException if the layout has
            // another root type.
            return new ActivityUnavailableBinding((ConstraintLayout)view, toolbar, fbkNavHostBlockScreenActivity);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
