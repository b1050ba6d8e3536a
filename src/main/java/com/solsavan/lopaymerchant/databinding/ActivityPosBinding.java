/*
 * Binds the activity_pos layout to its toolbar and merchantContainerView. inflate finds both in
 * that order and returns the binding, or throws for the first one absent.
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

/** View binding of res/layout/activity_pos.xml. */
public final class ActivityPosBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final LayoutToolbar layoutToolbar;
   @NonNull
   public final FragmentContainerView merchantContainerView;

   /**
    * Stores the given views; it checks nothing, leaving the non-null contract to the caller.
    */
   public ActivityPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbar layoutToolbar,
      @NonNull FragmentContainerView merchantContainerView) {
      this.rootView = rootView;
      this.layoutToolbar = layoutToolbar;
      this.merchantContainerView = merchantContainerView;
   }

   @NonNull
   @Override
   public View getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityPosBinding inflate(@NonNull LayoutInflater inflater) {
      // The root is inflated with no parent and is not attached, so the caller must place
      // getRoot() itself.
      View view = inflater.inflate(R.layout.activity_pos, null, false);
      // missingId is moved to each id before its lookup, so the exception always names the view
      // whose lookup returned null.
      int missingId = R.id.layout_toolbar;
      LayoutToolbar layoutToolbar = (LayoutToolbar)ViewBindings.findChildViewById(view, R.id.layout_toolbar);
      if (layoutToolbar != null) {
         missingId = R.id.merchantContainerView;
         FragmentContainerView merchantContainerView = (FragmentContainerView)ViewBindings.findChildViewById(view, R.id.merchantContainerView);
         if (merchantContainerView != null) {
            return new ActivityPosBinding((ConstraintLayout)view, layoutToolbar, merchantContainerView);
         }
      }

      // Resolves the id to its full resource name in package:type/entry form for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
